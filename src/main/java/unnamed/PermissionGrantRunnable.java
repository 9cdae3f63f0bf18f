/*
 * When run, hands a granted permission-request result to the stored consumer, on whichever thread
 * runs it.
 */
package unnamed;

import androidx.core.util.Consumer;

import com.urbanairship.permission.PermissionRequestResult;

public final class PermissionGrantRunnable implements Runnable {
    public final Consumer consumer;

    public PermissionGrantRunnable(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        this.consumer.accept(PermissionRequestResult.Companion.granted());
    }
}
