/*
 * Runnable that delivers a ConstantObservable's value to one observer. It blocks on get() of the
 * observable's a field and passes the result to onNewData. An ExecutionException or
 * InterruptedException is reported to onError instead.
 */
package unnamed;

import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;

import java.util.concurrent.ExecutionException;

public final class ObservableDataPoster implements Runnable
{
    public final Observable.Observer observer;
    public final ConstantObservable observable;
    
    public ObservableDataPoster(final ConstantObservable observable, final Observable.Observer observer) {
        this.observer = observer;
        this.observable = observable;
    }
    
    @Override
    public final void run() {
        final ConstantObservable<Object> sharedObservable = ConstantObservable.b;
        // A null observable throws NullPointerException here, before the observer is called.
        this.observable.getClass();
        try {
            this.observer.onNewData(this.observable.a.get());
        }
        catch (ExecutionException | InterruptedException e) {
            this.observer.onError(e);
        }
    }
}
