/*
 * Runs when the transition of a fragment operation finishes. It logs the completion when verbose
 * fragment logging is on, then marks the operation's effect complete for the given controller.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

/** Runnable that is executed once an operation's special effects have completed. */
class EffectCompletionRunnable(
    private val operation: SpecialEffectsController.Operation,
    private val controller: DefaultSpecialEffectsController.b
) : Runnable {

    override fun run() {
        // The log message is built only when verbose logging is enabled for FragmentManager.
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v(
                FragmentManager.TAG,
                "Transition for operation $operation has completed"
            )
        }

        operation.completeEffect(controller)
    }
}
