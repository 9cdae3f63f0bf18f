/*
 * Handles the Bundle reply of a warm-up call: after the base handling and a log entry, it
 * completes the task. The task fails with the ApiException returned by integrityManager.e.a(data)
 * or, when that is null, succeeds with the long stored under "warm.up.sid".
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WarmUpIntegrityTokenCallback extends IntegrityTokenCallback {
    public final com.google.android.play.core.integrity.f integrityManager;
    public final com.google.android.play.integrity.internal.s logger;

    public WarmUpIntegrityTokenCallback(com.google.android.play.core.integrity.f integrityManager, TaskCompletionSource completer) {
        super(integrityManager, completer);
        this.logger = new com.google.android.play.integrity.internal.s("OnWarmUpIntegrityTokenCallback");
        this.integrityManager = integrityManager;
    }

    @Override
    public final void e(Bundle data) {
        super.e(data);
        Object[] args = new Object[0];
        this.logger.d("onWarmUpExpressIntegrityToken", args);
        ApiException error = this.integrityManager.e.a(data);
        if (error != null) {
            // trySetException and trySetResult leave an already-completed task unchanged instead
            // of throwing.
            this.completer.trySetException(error);
        } else {
            // A missing key yields 0 from getLong, so the task then completes with 0.
            this.completer.trySetResult(Long.valueOf(data.getLong("warm.up.sid")));
        }
    }
}
