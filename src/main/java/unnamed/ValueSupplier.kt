/*
 * Produces a value chosen by kind: a message about a schedule no longer in the database, the
 * behavior of a fragment's bottom sheet dialog, the platform from the provider's a, Unit after
 * calling a function, or a selection end handle position.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Offset
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment
import com.urbanairship.audience.CachingDeviceInfoProvider
import kotlin.jvm.functions.Function0

class ValueSupplier(private val source: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> StringConcat.concat("Aborting processing schedule ", source as String, ", no longer in database.")
        1 -> ((source as BoardingPassImageFragment).bottomSheetDialog as BottomSheetDialog).behavior
        2 -> (source as CachingDeviceInfoProvider).a.platform
        3 -> {
            (source as Function0<*>).invoke()
            kotlin.Unit
        }
        else -> (source as SelectionManager).endHandlePosition ?: Offset.Unspecified
    }
}
