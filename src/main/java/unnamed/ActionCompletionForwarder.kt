/*
 * Turns an action's completion status into an error text, or null when it completed, and passes it
 * with the executor, the result value and the callback id to NativeBridge.c; it then forwards the
 * same arguments and result to whatever callback bridge.d currently holds.
 */
package unnamed

import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionCompletionCallback
import com.urbanairship.actions.ActionResult
import com.urbanairship.javascript.JavaScriptExecutor
import com.urbanairship.javascript.NativeBridge
import kotlin.NoWhenBranchMatchedException

internal class ActionCompletionForwarder(
    private val actionName: String,
    private val bridge: NativeBridge,
    private val executor: JavaScriptExecutor,
    private val callbackId: String
) : ActionCompletionCallback {

    override fun onFinish(arguments: ActionArguments, result: ActionResult) {
        // Status order: completed, rejected arguments, action not found, execution error
        val error = when (result.status.ordinal) {
            1 -> "Action $actionName rejected its arguments"
            2 -> "Action $actionName not found"
            // An Error result reports its exception message; without one, the unspecified error text.
            3 -> (if (result is ActionResult.Error) result.exception.message else null) ?: "Action $actionName failed with unspecified error"
            0 -> null
            else -> throw NoWhenBranchMatchedException()
        }

        NativeBridge.c(executor, error, result.value, callbackId)

        // This forwarding runs only after NativeBridge.c returns, and is skipped when bridge.d
        // holds no value.
        bridge.d.value?.onFinish(arguments, result)
    }
}
