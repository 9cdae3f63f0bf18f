/*
 * Receives the connection Disposable when a ref-counted Flowable connects, records it, and wires
 * the waiting subscriber to the upstream.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableRefCount;

import java.util.concurrent.atomic.AtomicBoolean;

import org.reactivestreams.Subscriber;

public final class ConnectConsumer implements Consumer {

    public final AtomicBoolean connecting;
    public final FlowableRefCount refCount;
    public final Subscriber subscriber;

    public ConnectConsumer(FlowableRefCount refCount, Subscriber subscriber, AtomicBoolean connecting) {
        this.refCount = refCount;
        this.subscriber = subscriber;
        this.connecting = connecting;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        try {
            // The connection joins refCount.c, and the disconnect action built next receives that
            // same composite.
            this.refCount.c.add(disposable);
            CompositeDisposable compositeDisposable = this.refCount.c;
            Disposable disconnect = Disposables.fromRunnable(new RefCountDisconnectAction(this.refCount, compositeDisposable));
            FlowableRefCount.a_2 connectionSubscriber = this.refCount.new a_2(this.subscriber, compositeDisposable, disconnect);
            // onSubscribe runs before the upstream subscription so the subscriber holds its
            // Subscription before any item can arrive.
            this.subscriber.onSubscribe(connectionSubscriber);
            this.refCount.b.subscribe(connectionSubscriber);
        } finally {
            // Runs in finally, so refCount.e is unlocked and connecting is cleared even when a
            // step above throws.
            this.refCount.e.unlock();
            this.connecting.set(false);
        }
    }
}
