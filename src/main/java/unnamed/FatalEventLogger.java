/*
 * Callable that, when called, logs one "_ae" event whose bundle holds fatal set to 1 and the
 * stored timestamp, through logEvent on field k of the held object, and returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventLogger implements Callable {
    public final com.google.firebase.crashlytics.internal.common.c crashlytics;
    public final long timestamp;

    @Override
	public final Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.crashlytics.k.logEvent("_ae", bundle);
        return null;
    }

    public FatalEventLogger(com.google.firebase.crashlytics.internal.common.c crashlytics, long timestamp) {
        this.crashlytics = crashlytics;
        this.timestamp = timestamp;
    }
}
