/*
 * Flowable source that emits whenever the observed Room tables change. It registers an
 * invalidation observer for tableNames and removes it again when the subscription is disposed. It
 * then emits RxRoom.NOTHING once, so subscribers can query right away.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.rxjava3.`RxRoom$createFlowable$1$observer$1`

import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable

internal class RxRoomFlowableSubscriber(
    private val database: RoomDatabase,
    private val tableNames: Array<String>,
) : FlowableOnSubscribe<Any> {
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val observer = `RxRoom$createFlowable$1$observer$1`(tableNames, emitter)
        // Skipping registration when already cancelled avoids adding an observer that no
        // disposable would remove.
        if (!emitter.isCancelled) {
            database.invalidationTracker.addObserver(observer)
            emitter.setDisposable(
                Disposable.fromAction(
                    ObserverRemover(
                        database,
                        observer,
                    ),
                ),
            )
        }
        // Checked again, because cancellation can arrive while the observer is being registered.
        if (!emitter.isCancelled) {
            emitter.onNext(RxRoom.NOTHING)
        }
    }
}
