/*
 * Five unrelated actions share one callback class, and the kind fixed at construction picks among
 * them. Each branch casts captured and value to the types it expects, so a mismatched pair throws
 * ClassCastException. Kinds 0 to 3 return Unit, and any other kind returns whatever
 * TextInputView.a yields.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment
import com.urbanairship.android.layout.view.TextInputView

// Shared callback; `kind` selects which action runs on the captured object.
class DispatchLambda(private val captured: Any, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Here value is a video URL. The branch shows the bottom sheet on the parent fragment
            // manager, then logs analytics. A missing booking makes the brand argument the text
            // "null" through toString.
            0 -> {
                val fragment = captured as CustomerHelperVisitFragment
                val url = value as String
                val parentFragmentManager = fragment.parentFragmentManager
                VideoBottomSheetFragment.newInstance(url).show(parentFragmentManager, "VideoBottomSheetFragment")
                fragment.firebaseAnalyticsHelper.sendCustomerHelperVisitEvent(fragment.extraRef, "customer_helper_video", "click", fragment.bookingData?.holidayType?.bradNameForAnalytics.toString(), fragment.pageRef, "meet_your_customer_helper_page", fragment.bookingData)
                return Unit
            }
            // Sets the semantics content description to the captured string.
            1 -> {
                val description = captured as String
                (value as SemanticsPropertyReceiver).contentDescription = description
                return Unit
            }
            2 -> {
                (captured as FlightsTabFragment).onFlightSummaryUpdated()
                return Unit
            }
            // Copies the animatable's current value into the layer's Z rotation, in degrees; a
            // value of 90 turns it a quarter turn. A non-numeric value fails the cast.
            3 -> {
                val animatable = captured as Animatable<*, *>
                (value as GraphicsLayerScope).rotationZ = (animatable.value as Number).toFloat()
                return Unit
            }
            else -> return TextInputView.a(captured as TextInputView, value as String)
        }
    }
}
