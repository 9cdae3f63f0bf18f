/*
 * Background task that calls zzN on the held measurement service when executed on a worker thread;
 * the host goes to the BackgroundTask superclass.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzlw;

public final class WorkerTaskHandler extends BackgroundTask {
    public final zzlw measurementService;

    public WorkerTaskHandler(zzlw service, TaskHost host) {
        super(host);
        this.measurementService = service;
    }

    @Override
    @WorkerThread
    public final void execute() {
        this.measurementService.zzN();
    }
}
