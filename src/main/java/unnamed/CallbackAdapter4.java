/*
 * Lets one delegate act as a success listener, passing the result list to a barcode result
 * handler, or as a continuation, calling a Callable for the next Task; each method casts the
 * delegate to the type it needs.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallbackAdapter4 implements Continuation, OnSuccessListener {
    public final Object delegate;

    public CallbackAdapter4(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((BarcodeScanResultHandler) this.delegate).invoke((java.util.List) obj);
    }

    @Override
    public final Object then(Task task) throws Exception {
        return (Task) ((Callable) this.delegate).call();
    }
}
