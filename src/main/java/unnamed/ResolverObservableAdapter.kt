/*
 * Serves two roles, chosen by which interface method is called. As a future resolver, it posts a
 * screen-flash task to the main thread together with the completer and an atomic expiration
 * holder. As an Observable source, it registers a Room invalidation observer for the given tables.
 * The payload and source are cast differently for each role, so an instance only suits the role
 * matching its arguments.
 */
package unnamed

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.rxjava3.`RxRoom$createObservable$1$observer$1`

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

class ResolverObservableAdapter(val payload: Serializable, val source: Any): CallbackToFutureAdapter.Resolver<Any>,
    ObservableOnSubscribe<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val context = source as androidx.camera.camera2.internal.f.g
        val flashToExpirationNanos = payload as AtomicReference<Long>
        CameraXExecutors.mainThreadExecutor().execute(
            ScreenFlashTaskRunnable(
                context,
                flashToExpirationNanos, completer
            )
        )
        // The returned string only labels the future for debugging. Completion happens later,
        // through the completer passed to the posted task.
        return "OnScreenFlashStart"
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val db = source as RoomDatabase
        val tableNames = payload as Array<String>
        val observer = `RxRoom$createObservable$1$observer$1`(tableNames, emitter)
        db.invalidationTracker.addObserver(observer)
        // Hands the database and the observer to RoomObserverDisposer, which runs when the
        // subscription is disposed.
        emitter.setDisposable(Disposable.fromAction(RoomObserverDisposer(db, observer)))
        // Emits a first item at subscription time, before any table invalidation.
        emitter.onNext(RxRoom.NOTHING)

    }
}
