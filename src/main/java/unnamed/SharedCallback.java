/*
 * Callback that fills one of three interface roles depending on which method is called, casting
 * its single target to match. As a future resolver, the target must be a LiveDataObservable. As a
 * critical section, it must be an Uploader. As a Media3 event, it must be an EventTime.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class SharedCallback implements ListenerSet.Event, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
    public final Object target;

    public SharedCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The fetch itself is posted to the main-thread executor, so the completer is completed
        // later on that thread.
        LiveDataObservable observable = (LiveDataObservable) this.target;
        Executor executorMainThreadExecutor = CameraXExecutors.mainThreadExecutor();
        executorMainThreadExecutor.execute(new LiveDataFetchTask(observable, completer));
        // The returned string labels the future for debugging, e.g. "observable [fetch@12345]"
        // with the uptime in milliseconds.
        StringBuilder sb = new StringBuilder();
        sb.append(observable);
        sb.append(" [fetch@");
        sb.append(SystemClock.uptimeMillis());
        sb.append(']');
        return sb.toString();
    }

    @Override
    public Object execute() {
        ((Uploader) this.target).i.resetClientMetrics();
        return null;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
    }
}
