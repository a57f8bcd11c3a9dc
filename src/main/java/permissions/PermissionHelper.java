package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

// Asks for a permission that the API level needs and that is not granted yet.
public class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, TIRAMISU; below that,
        // nothing is asked.
        request(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU, 1001);
    }

    /**
     * Asked only on API 23 to 28; from Q, API 29, no request is made.
     */
    public void requestStoragePermission() {
        // Runtime permissions exist from API 23; before that they are granted at install.
        request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q, 1002);
    }

    /**
     * Asks only when the permission is needed and not yet granted; 1001 and 1002 tell the results
     * apart.
     */
    private void request(String permission, boolean needed, int requestCode) {
        if (needed && this.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            this.activity.requestPermissions(new String[] { permission }, requestCode);
        }
    }
}
