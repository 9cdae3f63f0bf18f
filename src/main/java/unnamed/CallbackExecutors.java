/*
 * Builds one shared executor when the class loads; it runs submitted callbacks one at a time, in
 * submission order, on threads made by a NamedThreadFactory given "CallbackExecutor".
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.common.zzf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CallbackExecutors {
    public static final ExecutorService callbackExecutor;

    static {
        zzf.zza();
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("CallbackExecutor");
        // One core and one maximum thread with an unbounded queue: tasks wait in order and are
        // never rejected for lack of space.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        // The single thread may end after 60 idle seconds; the next task starts a new one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper exposes only ExecutorService methods, so callers cannot change the pool's
        // settings.
        callbackExecutor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
