/*
 * A task continuation that discards the Void result of a successful task and returns an already
 * completed task holding Boolean.TRUE.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class VoidToTrueContinuation implements SuccessContinuation {
    @Override
    @NonNull
    public final Task then(@Nullable Object result) {
        Void ignored = (Void) result;
        return Tasks.forResult(Boolean.TRUE);
    }
}
