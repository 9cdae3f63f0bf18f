/*
 * Runnable that queries the given WorkDatabase for the ids of unfinished work specs carrying tag,
 * then passes each id, together with workManager, to CancelWorkRunnable.a.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class CancelWorkByTagRunnable implements Runnable {

    public final WorkDatabase database;
    public final String tag;
    public final WorkManagerImpl workManager;

    public CancelWorkByTagRunnable(WorkDatabase workDatabase, String tag, WorkManagerImpl workManager) {
        this.database = workDatabase;
        this.tag = tag;
        this.workManager = workManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Finished work is excluded by the query itself, and an empty result means nothing is
        // passed on.
        for (String workSpecId : this.database.workSpecDao().getUnfinishedWorkWithTag(this.tag)) {
            CancelWorkRunnable.a(workSpecId, this.workManager);
        }
    }
}
