// Stand-in for Glide's Reader.EndOfFileException.
package imageheader;
public final class EndOfFileException extends java.io.IOException {
}
