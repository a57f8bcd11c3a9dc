// Stand-in for Play's in-app updates: the store answers that no update is available.
package updates;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
public final class UpdateManager {
    public Task<UpdateInfo> fetch() { return Tasks.forResult(new UpdateInfo(1)); }
    public void startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        // Opens the store page, not Play's update flow.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
    }
}
