// Stand-in for an ad SDK's banner size.
package ads;
public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize();
}
