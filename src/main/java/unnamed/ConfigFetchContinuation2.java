/*
 * One object serving two unrelated callbacks, with the field casts decided by which interface
 * method runs. As a CallbackToFutureAdapter resolver it publishes the completer through the
 * AtomicReference and returns a debug label built from the request's hash code. As a Play services
 * Task continuation it records a remote config fetch outcome under last_fetch_status and hands the
 * same task back unchanged on every path.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchContinuation2 implements Continuation, CallbackToFutureAdapter.Resolver
{
    // SurfaceRequest or ConfigFetchHandler, depending on which interface is used
    public final Object receiver;
    // AtomicReference or Date, depending on which interface is used
    public final Serializable value;
    
    public ConfigFetchContinuation2(final Serializable value, final Object receiver) {
        this.receiver = receiver;
        this.value = value;
    }
    
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final SurfaceRequest surfaceRequest = (SurfaceRequest)this.receiver;
        final AtomicReference atomicReference = (AtomicReference)this.value;
        final Range<Integer> unspecifiedRange = SurfaceRequest.FRAME_RATE_RANGE_UNSPECIFIED;
        surfaceRequest.getClass();
        // Code holding the same reference can later complete the future through this completer.
        atomicReference.set(completer);
        // The returned string only labels the future; a request whose hashCode is 42 gives
        // SurfaceRequest-surface-recreation(42).
        return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
    }
    
    @Override
    public Object then(final Task task) {
        final ConfigFetchHandler configFetchHandler = (ConfigFetchHandler)this.receiver;
        final Date date = (Date)this.value;
        final int[] values = ConfigFetchHandler.j;
        configFetchHandler.getClass();
        // Success writes status -1 and the captured Date as epoch milliseconds in one edit chain,
        // so both values are stored together.
        if (task.isSuccessful()) {
            final ConfigSharedPrefsClient prefsClient = configFetchHandler.h;
            // Each write here synchronizes on the client's b field, so writes from these branches
            // do not interleave with other code holding the same monitor.
            synchronized (prefsClient.b) {
                prefsClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return task;
        }
        final Exception exception = task.getException();
        // An unsuccessful task without an exception leaves the stored status and time untouched.
        if (exception == null) {
            return task;
        }
        // Throttled failures are stored as 2 and any other exception as 1; neither failure branch
        // updates the fetch time.
        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
            final ConfigSharedPrefsClient throttledPrefsClient = configFetchHandler.h;
            synchronized (throttledPrefsClient.b) {
                throttledPrefsClient.a.edit().putInt("last_fetch_status", 2).apply();
            }
        }
        else {
            final ConfigSharedPrefsClient failedPrefsClient = configFetchHandler.h;
            synchronized (failedPrefsClient.b) {
                failedPrefsClient.a.edit().putInt("last_fetch_status", 1).apply();
            }
        }
        return task;
    }
}
