// Stand-in for Glide's local URI fetcher (kind 1, the only one used: a stream).
package com.bumptech.glide.load.data;
import android.content.ContentResolver;
import android.net.Uri;
import java.io.*;
public final class LocalUriFetcher implements DataFetcher<InputStream> {
    private final Uri uri;
    private final ContentResolver resolver;
    public LocalUriFetcher(int kind, Uri uri, ContentResolver resolver) { this.uri = uri; this.resolver = resolver; }
    public InputStream loadData() throws IOException { return this.resolver.openInputStream(this.uri); }
}
