// Stand-in for Glide's asset fetcher (kind 1, the only one used: a stream).
package com.bumptech.glide.load.data;
import android.content.res.AssetManager;
import java.io.*;
public final class AssetPathFetcher implements DataFetcher<InputStream> {
    private final AssetManager assets;
    private final String path;
    public AssetPathFetcher(AssetManager assets, String path, int kind) { this.assets = assets; this.path = path; }
    public InputStream loadData() throws IOException { return this.assets.open(this.path); }
}
