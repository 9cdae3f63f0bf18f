/*
 * A one-argument function that picks one of seven unrelated actions by variant. Each branch casts
 * target and p1 to the types it needs, and a mismatch throws ClassCastException. Branches 0 and 5
 * return the value of the call they make, while all others return Unit. The actions cover
 * automation schedule data, a boarding pass download error dialog, semantics and button
 * descriptions, and state writes.
 */
package unnamed

import androidx.compose.foundation.text.selection.`SelectionContainerKt$SelectionContainer$lambda$14$lambda$13$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment
import com.urbanairship.android.layout.widget.CropImageButton
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData

class MultiActionFunction1(val target: Any, val variant: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // variant selects which action this function performs
        return when (variant) {
            0 -> {
                val engine = target as AutomationEngine
                val data = p1 as AutomationScheduleData
                // Passes the current time in milliseconds from engine.i and returns whatever
                // executionInvalidated returns.
                data.executionInvalidated(engine.i.currentTimeMillis())
            }
            1 -> {
                val fragment = target as BoardingPassImageFragment
                // p1 must be a non-null Boolean. The dialog appears only when p1 is true and the
                // boarding pass is not cached; for example, true with a cached pass shows nothing.
                if (p1 as Boolean && !fragment.isBoardingPassInCache) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    val context = fragment.requireActivity()
                    Jet2AlertDialog.showDialog(
                        context,
                        R.string.boarding_passes_download_error_title,
                        R.string.boarding_passes_download_error_message,
                        R.string.boarding_passes_download_error_positive_action,
                        R.string.boarding_passes_download_error_negative_action,
                        DownloadErrorPositiveAction(fragment),
                        DownloadErrorNegativeAction(fragment),
                        false
                    )
                }
                Unit
            }
            2 -> {
                val value = target as String?
                val receiver = p1 as SemanticsPropertyReceiver
                // A null target leaves the existing content description unchanged.
                if (value != null) {
                    receiver.contentDescription = value
                }
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<String>).value = p1 as String
                Unit
            }
            4 -> {
                (target as CropImageButton).contentDescription = p1 as String
                Unit
            }
            5 -> {
                val manager = target as SelectionManager
                // Returns the newly built dispose object for the selection manager.
                `SelectionContainerKt$SelectionContainer$lambda$14$lambda$13$$inlined$onDispose$1`(manager)
            }
            else -> {
                (target as SnapshotMutableLongStateImpl).longValue = p1 as Long
                Unit
            }
        }
    }
}
