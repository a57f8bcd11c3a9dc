package permissions;

import android.app.Activity;
import android.os.Build;

// Asks for a permission that the API level needs and that is not granted yet.
public class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestNotificationPermission() {
        request("android.permission.POST_NOTIFICATIONS", Build.VERSION.SDK_INT >= 33, 1001);
    }

    public void requestStoragePermission() {
        // Runtime permissions exist from API 23; before that they are granted at install.
        request("android.permission.WRITE_EXTERNAL_STORAGE", Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29, 1002);
    }

    private void request(String permission, boolean needed, int requestCode) {
        if (needed && this.activity.checkSelfPermission(permission) != 0) {
            this.activity.requestPermissions(new String[] { permission }, requestCode);
        }
    }
}
