/*
 * A pending result built around a Result that already exists, bound to the main looper.
 * createFailedResult returns the stored result only when the requested status code equals the
 * stored result's own code; for any other code it throws UnsupportedOperationException.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StoredResult<R extends Result> extends BasePendingResult<R> {
    public final Result result;

    public StoredResult(Result result) {
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        if (status.getStatusCode() == this.result.getStatus().getStatusCode()) {
            return (R) this.result;
        }
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
