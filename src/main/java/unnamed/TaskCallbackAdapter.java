/*
 * Adapts one stored callback to two task roles. onSuccess forwards the result to it as a
 * FragmentIntegerCallback, and then ignores the finished task and returns the Task the callback
 * yields as a Callable.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class TaskCallbackAdapter implements OnSuccessListener, Continuation {
    public final Object callback;

    public TaskCallbackAdapter(Object object) {
        this.callback = object;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object object) {
        ((FragmentIntegerCallback) this.callback).invoke(object);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // The callback must implement the interface this role needs, or the cast throws.
        return (Task) ((Callable) this.callback).call();
    }
}
