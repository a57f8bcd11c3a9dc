/*
 * Decides from an update check result whether to start the update flow. The flow runs through the
 * checker's UpdateManager with the checker's activity and request code 12312.
 */
package helpers;

import com.google.android.gms.tasks.OnSuccessListener;

import updates.UpdateChecker;
import updates.UpdateInfo;
import updates.UpdateManager;

// Kind 1 (onCreate) starts an available update, kind 0 (onResume) resumes one in progress.
public class UpdateSuccessListener implements OnSuccessListener<UpdateInfo> {
    public final UpdateChecker checker;
    public final int kind;

    public UpdateSuccessListener(UpdateChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        // Any other kind leaves start false, so nothing is launched.
        boolean start = false;
        switch (this.kind) {
            case 0:
                start = info.availability == UpdateInfo.UPDATE_IN_PROGRESS;
                break;
            case 1:
                start = info.availability == UpdateInfo.UPDATE_AVAILABLE;
                break;
        }
        if (start) {
            ((UpdateManager) this.checker.manager).startUpdateFlowForResult(info, this.checker.activity, 12312);
        }
    }
}
