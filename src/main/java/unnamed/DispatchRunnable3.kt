/*
 * Runs one action on the target, picked by kind. Kind 0 completes a PendingResult with null. Kind
 * 1 hands the target to completeEffect on each operation in its collection. Kind 2 cancels a
 * ScheduledFuture. Any other kind collapses a Toolbar's action view. Each branch casts the target,
 * so a target of the wrong type throws ClassCastException.
 */
package unnamed

import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager

import com.urbanairship.PendingResult

import java.util.concurrent.ScheduledFuture

class DispatchRunnable3(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The result is null because Void has no instance.
                val dispatchPush = target as PendingResult<Void>
                dispatchPush.setResult(null)
                return
            }

            1 -> {
                val effect = target as DefaultSpecialEffectsController.b

                // The message is logged only when FragmentManager has verbose logging enabled.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                val operationEffects = effect.c.iterator()
                while (operationEffects.hasNext()) {
                    val operationEffect = operationEffects.next()
                    operationEffect.operation.completeEffect(effect)
                }

                return
            }

            2 -> {
                val future = target as ScheduledFuture<*>
                // Passing true lets the task be interrupted if it is already running.
                future.cancel(true)
                return
            }

            else -> {
                val toolbar = target as Toolbar
                toolbar.collapseActionView()
                return
            }
        }
    }
}
