// Stand-in for Play's in-app update info.
package updates;
public final class UpdateInfo {
    public static final int UPDATE_AVAILABLE = 2;
    public static final int UPDATE_IN_PROGRESS = 3;
    public final int availability;
    public UpdateInfo(int availability) { this.availability = availability; }
}
