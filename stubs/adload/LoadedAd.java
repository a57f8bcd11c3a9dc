// Stand-in for a loaded ad.
package adload;
public final class LoadedAd {
}
