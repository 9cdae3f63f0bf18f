package unnamed

import com.urbanairship.http.RequestResult
import com.urbanairship.wallet.PassRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Builds the log message for a finished pass request.
 */
internal class PassRequestStatusTask(
    private val request: PassRequest,
    private val result: RequestResult<*>
) : () -> String {

    override fun invoke(): String {
        // The message is built on each invoke, not when the task is created.
        return "Pass ${request.b} request finished with status ${result.status}"
    }
}

/**
 * Launches the given block in the scope without dispatching first.
 */
internal class UndispatchedLaunchTask(
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit
) : () -> Unit {

    override fun invoke() {
        // UNDISPATCHED runs the block at once on the calling thread until its first suspension
        // point.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }
    }
}
