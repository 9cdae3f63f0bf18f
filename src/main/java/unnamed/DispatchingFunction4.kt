/*
 * Packs several unrelated one-argument callbacks into one class, chosen by kind, and each casts
 * the captured payload and the argument to its own types. Kind 0 turns a collection element into
 * text, kind 1 validates a checkbox selection set and kind 2 wraps a flow-row overflow builder in
 * a composable lambda. Kind 3 records a download failure for an HPBSFragment, and any other kind
 * sets a semantics content description. Only kinds 0, 1 and 2 return a real value; the rest return
 * Unit.
 */
package unnamed

import androidx.compose.foundation.layout.`ContextualFlowRowOverflow$Companion$b`
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_utils.Jet2FileUtils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.utils.downloadCompleted
import com.callarix.ui_homescreen.utils.downloadFailed
import com.callarix.ui_homescreen.utils.downloadFailedStorage
import com.callarix.ui_homescreen.utils.downloadStarted
import com.urbanairship.android.layout.model.CheckboxController

class DispatchingFunction4(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Comparing by identity with the captured collection prints a placeholder instead of
            // the collection itself. This keeps a collection that contains itself from recursing
            // forever while it is turned into text.
            0 -> return if (p1 === payload) "(this Collection)" else p1.toString()
            1 -> {
                val b1 = payload as CheckboxController
                val p1 = p1 as Set<*>
                return b1.isValid(p1)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val b1 = payload as (Any?, Any?, Any?) -> Any?
                val p1 = p1 as FlowLayoutOverflowState
                return composableLambdaInstance(-628801663, true, `ContextualFlowRowOverflow$Companion$b`(p1, b1))
            }
            3 -> {
                val b1 = payload as HPBSFragment
                val p1 = p1 as Exception
                // Both download flags are cleared first. Then exactly one failure flag is set:
                // downloadFailedStorage for a full-storage error, otherwise downloadFailed.
                downloadStarted = false
                downloadCompleted = false
                if (Jet2FileUtils.isStorageFullError(p1)) {
                    downloadFailedStorage = true
                    val firebaseAnalyticsHelper = b1.firebaseAnalyticsHelper
                    val utils = AnalyticsUtils
                    val booking: SingleAppBooking? = b1.singleAppBooking
                    val str = "impression"
                    val str2 = "null"
                    val str3 = " hpbs_homepage"
                    // Only the storage-full case sends an analytics event. Its brand is looked up
                    // from the booking reference, which is passed as null when the fragment has no
                    // booking.
                    val brandName = utils.getBrandNameByBookingRef(booking?.bookingReference)
                    firebaseAnalyticsHelper.sendTranslationTrackingEvent(
                        str,
                        "device_storage_full",
                        brandName,
                        str3,
                        b1.trackingLabel,
                        str2,
                        b1.getViewModel().leadTimeForAnalytics,
                        b1.getViewModel().journeyType
                    )
                } else {
                    downloadFailed = true
                }
            }
            else -> {
                val b1 = payload as String
                val p1 = p1 as SemanticsPropertyReceiver
                p1.contentDescription = b1
            }
        }
        return Unit
    }
}
