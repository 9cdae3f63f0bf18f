package unnamed;

import com.dorvotia.airwareapplianceapi.DorvotiaPassengerAPI;
import com.google.common.util.concurrent.ListenableFuture;

public final class RunnableTask implements Runnable {
    public final int action;
    public final Object target;

    public RunnableTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 passes the target to DorvotiaPassengerAPI.b. Any other value cancels it as a
        // ListenableFuture, allowing interruption. A target of the wrong type throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                DorvotiaPassengerAPI.b((DorvotiaPassengerAPI) this.target);
                return;
            default:
                ((ListenableFuture) this.target).cancel(true);
                return;
        }
    }
}
