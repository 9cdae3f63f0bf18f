/*
 * Runs once a service binder is available. It wraps the binder as the service interface, stores it
 * on the held session and registers the session's death recipient. It then sets the session's g
 * flag to false and runs and clears every queued task.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.play.core.review.internal.zze;
import com.google.android.play.core.review.internal.zzf;
import com.google.android.play.core.review.internal.zzi;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

import java.util.ArrayList;

public final class ReviewBinderConnector
        extends zzj {
    public final IBinder binder;
    public final ReviewSessionHolder holder;

    public ReviewBinderConnector(ReviewSessionHolder session, IBinder binder) {
        this.binder = binder;
        this.holder = session;
    }

    @Override
    public final void zza() {
        zzf service = zze.zzb(this.binder);
        zzt session = this.holder.session;
        session.m = service;
        zzi logger = session.b;
        logger.zzc("linkToDeath");
        try {
            // A RemoteException here is only logged, and the queued tasks still run afterwards.
            session.m.asBinder().linkToDeath(session.j, 0);
        } catch (RemoteException remoteException) {
            logger.zzb(remoteException, "linkToDeath failed");
        }
        session.g = false;
        // Tasks run in queue order on the calling thread. The list is cleared only after all of
        // them have run, so a task that throws leaves the queue untouched.
        for (Runnable runnable : (ArrayList<Runnable>) session.d) {
            runnable.run();
        }
        session.d.clear();
    }
}
