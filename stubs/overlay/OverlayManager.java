// Stand-in for the ads SDK's overlay manager: the overlay session.
package overlay;
public final class OverlayManager {
    public String sessionToken;
    public Object session;
    public boolean active;
}
