/*
 * Turns a TokenStore into an already completed task that holds its token string, so it can be
 * chained with onSuccessTask.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import store.TokenStore;

public class TokenContinuation implements SuccessContinuation<TokenStore, String> {
    @Override
    public Task<String> then(TokenStore store) {
        return Tasks.forResult(store.token);
    }
}
