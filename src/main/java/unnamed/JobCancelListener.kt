package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/**
 * Listener that cancels a Job when cancellation is signaled.
 * Links CancellationSignal to coroutine cancellation.
 *
 * @param job The job to cancel
 */
internal class JobCancelListener(private val job: Job) : CancellationSignal.OnCancelListener {
    /**
     * Cancels without a cause; cancelling an already finished or cancelled Job has no effect.
     */
    override fun onCancel() {
        job.cancel()
    }
}
