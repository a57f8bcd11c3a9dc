// Stand-in for Glide's image header Reader.
package imageheader;
import java.io.IOException;
public interface HeaderReader {
    short readUInt8() throws IOException;
    int readUInt16() throws IOException;
    long skipBytes(long count) throws IOException;
}
