package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Marks the future's work as cancelled, so a task not yet started is skipped. */
class CancellationListener(private val cancelled: AtomicBoolean) : Runnable {
    override fun run() {
        cancelled.set(true)
    }
}
