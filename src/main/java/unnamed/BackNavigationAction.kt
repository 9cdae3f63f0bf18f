/*
 * Runs a back navigation and then, only on the dangerous goods route, logs a back-click analytics
 * event. The back callback always runs first, even when no analytics helper is supplied.
 */
package unnamed

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.utils.ComposeUtils
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

class BackNavigationAction(
    private val onBack: () -> Unit,
    private val route: String,
    private val analyticsHelper: FirebaseAnalyticsHelper?,
    private val viewModel: DorvoTiaViewModel
) : Function0<Unit> {
    override fun invoke() {
        ComposeUtils.apply {
            onBack()
            if (route == "dangerous_goodsFragment" && analyticsHelper != null) {
                analyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                    "Click",
                    "back",
                    "dangerous_goods",
                    "self_serve_bag_drop",
                    bookingRef = viewModel.currentBookingRefForAnalytics ?: "null",
                    screenName = "dangerous_goods"
                )
            }
        }
    }
}
