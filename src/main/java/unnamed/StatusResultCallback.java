/*
 * Bridges an integer status code to a Status result: each zab call wraps the code in a new Status
 * and delivers it to the held ResultHolder through setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;

public final class StatusResultCallback extends com.google.android.gms.common.internal.service.zaa {
    public final ResultHolder resultHolder;

    public StatusResultCallback(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zab(int statusCode) {
        Status status = new Status(statusCode);
        this.resultHolder.setResult(status);
    }
}
