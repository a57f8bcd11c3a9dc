// Stand-in for Glide's Encoder.
package encoding;
public interface Encoder {
    boolean encode(Object data, java.io.File file, Options options);
}
