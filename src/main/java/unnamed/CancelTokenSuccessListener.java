/*
 * Success listener that reports a cancellation: each success it receives calls onCanceled on the
 * stored listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CancelTokenSuccessListener implements OnSuccessListener<Void> {

    public final OnTokenCanceledListener cancellationListener;

    /**
     * Only the cancellation listener is kept from the two arguments.
     */
    public CancelTokenSuccessListener(
            TaskOwner request, OnTokenCanceledListener cancellationListener) {
        this.cancellationListener = cancellationListener;
    }

    @Override
    public final void onSuccess(Void unused) {
        this.cancellationListener.onCanceled();
    }
}
