/*
 * Turns a stream of Retrofit responses into a stream of their bodies. Subscribing wraps the
 * downstream observer in a BodyObserver. Successful responses pass on their body. An unsuccessful
 * one becomes an HttpException error and sets the terminated flag, which then stops later
 * completion or error signals from reaching downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

public final class ResponseBodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    public static final class BodyObserver<R> implements Observer {
        public final Observer<? super R> observer;
        /**
         * Set once an HTTP error has gone downstream; read by onComplete and onError.
         */
        public boolean terminated;

        public BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override // io.reactivex.Observer
        public void onComplete() {
            if (this.terminated) {
                return;
            }
            this.observer.onComplete();
        }

        @Override // io.reactivex.Observer
        public void onError(Throwable throwable) {
            if (!this.terminated) {
                this.observer.onError(throwable);
                return;
            }
            // Downstream already got the HttpException, so this error goes to the global handler,
            // keeping its cause.
            AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(throwable);
            RxJavaPlugins.onError(assertionError);
        }

        @Override // io.reactivex.Observer
        public void onNext(Object obj) {
            Response response = (Response) obj;
            // Success means a 2xx status; a 404, for example, takes the error path below.
            if (response.isSuccessful()) {
                this.observer.onNext((R) response.body());
                return;
            }
            this.terminated = true;
            HttpException httpException = new HttpException(response);
            try {
                this.observer.onError(httpException);
            } catch (Throwable throwable) {
                // Fatal errors are rethrown. Others are combined with the HttpException and
                // reported globally, since the observer cannot take a second error.
                Exceptions.throwIfFatal(throwable);
                RxJavaPlugins.onError(new CompositeException(httpException, throwable));
            }
        }

        @Override // io.reactivex.Observer
        public void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }
    }

    public ResponseBodyObservable(Observable<Response<T>> observable) {
        this.source = observable;
    }

    @Override // io.reactivex.Observable
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new BodyObserver(observer));
    }
}
