/*
 * Completion listener that removes its completion source from the owner's collection b when its
 * task finishes with any outcome; the task's result is never read.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.zaaa;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTaskRemover implements OnCompleteListener {

    public final TaskCompletionSource completionSource;
    public final zaaa owner;

    public PendingTaskRemover(zaaa owner, com.google.android.gms.tasks.TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        this.owner = owner;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        this.owner.b.remove(this.completionSource);
    }
}
