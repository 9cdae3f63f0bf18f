package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicBoolean

/** Runs [task] unless cancelled and completes the future with its result or its failure. */
class CompleterRunnable(
    private val cancelled: AtomicBoolean,
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val task: () -> Unit
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(task())
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
