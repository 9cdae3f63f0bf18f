/*
 * Supplies one value chosen by kind, and each case casts target to its type. The cases are a
 * schedule abort message, channelCreated, ComponentActivity.l, the accessibility manager and
 * layout coordinates, and any kind other than 0 to 3 takes the last case.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.modifiers.SelectionController
import com.urbanairship.audience.CachingDeviceInfoProvider
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.messagecenter.ui.MessageCenterListFragment

class SwitchSupplier (val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when(kind) {
        0 -> { "Aborting processing schedule ${((target as AutomationScheduleData))}, no longer triggered." }
        1 -> { ((target as CachingDeviceInfoProvider)).a.channelCreated }
        2 -> { androidx.activity.ComponentActivity.l(target as ComponentActivity) }
        // "accessibility" is the platform's accessibility service name.
        3 -> { ((target as MessageCenterListFragment)).requireContext().getSystemService("accessibility") as AccessibilityManager }
        else -> { ((target as SelectionController)).d.layoutCoordinates }
    }
}
