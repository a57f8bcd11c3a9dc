/*
 * Logs a completed task for kind 20, the messaging token fetch: the token on success, a warning
 * with the exception on failure. Other kinds are ignored.
 */
package tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskListener implements OnCompleteListener {
    public final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 20:
                // getResult throws for a failed task, so success is checked first.
                if (task.isSuccessful()) {
                    Log.d("FCM", "Token: " + task.getResult());
                } else {
                    Log.w("FCM", "Fetching the messaging token failed", task.getException());
                }
                break;
        }
    }
}
