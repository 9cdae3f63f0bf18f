/*
 * Runs one action chosen by kind when called with no arguments. Kind 0 sends a recently-viewed
 * refresh event to a callback. Kind 1 builds an image button for a stack view and returns it. Any
 * other kind logs a back click and leaves the bag-weighing screen.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent
import com.urbanairship.android.layout.util.ifNotEmpty
import com.urbanairship.android.layout.view.StackImageButtonView
import com.urbanairship.android.layout.widget.CropImageButton

class MultiSupplier(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke() = when (kind) {
        0 -> (target as (HomeEvent) -> Unit).invoke(HomeEvent.RecentlyViewedRefreshed)

        1 -> (target as StackImageButtonView).let { view ->
            val model = view.a
            view.context.run {
                val context = this
                // The button fills its parent, has no padding and keeps its image's aspect ratio;
                // it is returned but not attached to any parent here.
                CropImageButton(this).apply {
                    id = model.buttonViewId
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    adjustViewBounds = true
                    setPadding(0, 0, 0, 0)
                    // A null or empty description leaves the button's content description unset.
                    model.resolveContentDescription(context, null)?.ifNotEmpty {
                        setContentDescription(it)
                    }
                }
            }
        }

        else -> (target as WeightYourBagFragment).let { fragment ->
            fragment.firebaseAnalyticsHelper
                .sendDorvotiaAnalyticsTrackEvent(
                    "Click",
                    "back",
                    WeightYourBagFragment.pageRefForWeighBag,
                    "bag_checkin",
                    componentName = WeightYourBagFragment.pageRefForWeighBag,
                    bookingRef = fragment.dorvoTiaViewModel.currentBookingRefForAnalytics ?: "null"
                )
            // Navigation happens only after the analytics event is sent, and a missing booking
            // reference is sent as the text "null".
            fragment.navigateBackToBagCheckIn()
        }
    }
}
