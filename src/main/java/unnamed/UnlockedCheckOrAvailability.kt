/*
 * Two two-argument callbacks share one class: mode 0 tells whether the display coordinator lock is
 * unlocked and a readiness flag is true, and any other mode asks an execution window for its next
 * availability for a given date.
 */
package unnamed

import com.urbanairship.automation.ExecutionWindow
import com.urbanairship.iam.coordinator.DefaultDisplayCoordinator
import java.util.Date

// `mode` selects which of the bundled callbacks runs.
class UnlockedCheckOrAvailability(val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (mode) {
            0 -> {
                val lockState = obj as DefaultDisplayCoordinator.LockState
                val isReady = obj2 as Boolean
                // Any lock state other than UNLOCKED gives false, even when isReady is true.
                lockState == DefaultDisplayCoordinator.LockState.UNLOCKED && isReady
            }
            else -> {
                (obj as ExecutionWindow).nextAvailability(obj2 as Date)
            }
        }
    }
}
