/*
 * Runs one of three deferred actions chosen by kind, casting target to the type each one needs:
 * kind 0 returns getAppVersionCode() through the provider's a, kind 1 launches
 * InboxUnreadCountUpdater in a MainActivity's lifecycleScope, and any other kind returns the
 * SelectionManager start handle position, or Offset.Unspecified when it is null.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.lifecycleScope
import com.callarix.holidays.ui.activity.MainActivity
import com.urbanairship.audience.CachingDeviceInfoProvider
import kotlinx.coroutines.launch

class DeferredInvoker2(
    private val target: Any?,
    private val kind: Int
) : () -> Any?{

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as CachingDeviceInfoProvider).a.getAppVersionCode()
            1 -> {
                target as MainActivity
                target.lifecycleScope.launch(block = InboxUnreadCountUpdater(target, null))
            }
            else -> return (target as SelectionManager).startHandlePosition ?: Offset.Unspecified
        }
        // Only kind 1 reaches this line, so its caller gets Unit rather than the launched Job.
        return Unit
    }
}
