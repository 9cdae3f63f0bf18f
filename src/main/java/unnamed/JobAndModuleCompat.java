/*
 * Two static helpers. One looks up a virtual method named redefineModule on the given class with
 * the given MethodType and throws if it is absent or inaccessible. The other passes a job and a
 * work item straight to JobScheduler.enqueue.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class JobAndModuleCompat {

    public static MethodHandle findRedefineModuleHandle(MethodHandles.Lookup lookup, Class forName, MethodType methodType) throws IllegalAccessException, NoSuchMethodException {
        return lookup.findVirtual(forName, "redefineModule", methodType);
    }

    public static void enqueueWork(JobScheduler scheduler, JobInfo info, JobWorkItem item) {
        scheduler.enqueue(info, item);
    }
}
