// Stand-in for Glide's Options of a load.
package encoding;
public final class Options {
}
