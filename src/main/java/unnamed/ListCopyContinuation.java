/*
 * Task continuation that ignores the finished task, whether it succeeded or failed, and returns an
 * already completed task holding a new ArrayList copy of the captured collection, in the
 * collection's iteration order at the time then runs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class ListCopyContinuation implements Continuation
{
    public final Collection items;
    
    public ListCopyContinuation(final Collection items) {
        this.items = items;
    }
    
    @Override
    public final Object then(@NonNull final Task task) {
        final ArrayList list = new ArrayList();
        list.addAll(this.items);
        return Tasks.forResult(list);
    }
}
