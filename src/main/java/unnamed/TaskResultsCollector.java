/*
 * Continuation that ignores the task it is chained on and returns a new list holding the result of
 * each task in the captured collection, in iteration order.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TaskResultsCollector implements Continuation {
    public final Collection tasks;

    public TaskResultsCollector(Collection collection) {
        this.tasks = collection;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(@NonNull Task task) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            // getResult throws if any task is unfinished or failed, so every task must have
            // succeeded before this runs; an empty collection gives an empty list.
            arrayList.add(((Task) it.next()).getResult());
        }
        return arrayList;
    }
}
