/*
 * A handler on the given looper for state-manager messages. what 1 runs a queued task under the
 * manager's lock. what 2 rethrows the RuntimeException the message carries, on this looper's
 * thread. Any other id is logged as a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.internal.base.zao;

public final class StateManagerHandler extends zao {
    public final zabd stateManager;

    public StateManagerHandler(zabd stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            BaseApiTask baseApiTask = (BaseApiTask) message.obj;
            // Forces a NullPointerException at this point if the message carries no task.
            baseApiTask.getClass();
            this.stateManager.a.lock();
            try {
                // The task runs only when its apiHelper is the same object as the manager's k
                // field; otherwise it is skipped, and finally still releases the lock.
                if (this.stateManager.k == baseApiTask.apiHelper) {
                    baseApiTask.execute();
                }
                return;
            } finally {
                this.stateManager.a.unlock();
            }
        }
        if (i == 2) {
            throw ((RuntimeException) message.obj);
        }
        int i2 = message.what;
        // The capacity is the id's digit count plus 20, the length of the prefix; for example, id
        // 7 gives 21.
        StringBuilder sb = new StringBuilder(String.valueOf(i2).length() + 20);
        sb.append("Unknown message id: ");
        sb.append(i2);
        Log.w("GACStateManager", sb.toString());
    }
}
