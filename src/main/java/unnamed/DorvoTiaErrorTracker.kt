/*
 * Acts as a close-click callback for DorvoTia screens: invoke first runs the supplied router
 * action, then sends one analytics track event chosen by the currentScreen string. Four screen
 * names are recognised, each with its own fixed event name, category and sub-category; any other
 * screen value runs the router and tracks nothing. Tracking is skipped when the analytics helper
 * is null, and the booking reference is read from the view model at click time.
 */
package unnamed

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

/**
 * Runs the close action and tracks the close click for the current DorvoTia screen.
 */
class DorvoTiaErrorTracker(
    private val router: () -> Unit,
    private val currentScreen: String,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper?,
    private val viewModel: DorvoTiaViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The router runs first and regardless of tracking, so navigation is triggered even when
        // no event is sent.
        this.router.invoke()
        // Screen names must match exactly, case included; e.g. "bag_checkin" matches but
        // "Bag_checkin" falls through and sends no event.
        when (this.currentScreen) {
            "main_dorvotia_error_page" -> {
                if (this.firebaseAnalyticsHelper != null) {
                    val eventName: String = "Click"
                    val pageName: String = "close"
                    val category: String = "error_screen_customer_helper"
                    val subCategory: String = "homepage"
                    // A missing booking reference is sent as the literal text "null", so the event
                    // always carries a non-null value.
                    val bookingReference: String = this.viewModel.getCurrentBookingRefForAnalytics() ?: "null"
                    // pageType reuses the category, here "error_screen_customer_helper".
                    this.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        eventName = eventName,
                        pageName = pageName,
                        category = category,
                        subCategory = subCategory,
                        bookingReference = bookingReference,
                        pageType = category,
                    )
                }
            }

            "bag_checkin" -> {
                if (this.firebaseAnalyticsHelper != null) {
                    // This branch sends the lower-case event name "click", while the error page
                    // and welcome branches send "Click"; the values go to the helper unchanged.
                    val eventName: String = "click"
                    val pageName: String = "close"
                    val category: String = "bag_checkin"
                    val subCategory: String = "homepage"
                    val bookingReference: String = this.viewModel.getCurrentBookingRefForAnalytics() ?: "null"
                    this.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        eventName = eventName,
                        pageName = pageName,
                        category = category,
                        subCategory = subCategory,
                        bookingReference = bookingReference,
                        pageType = category,
                    )
                }

            }

            "dangerous_goodsFragment" -> {
                // Same shape as the bag check-in branch, differing only in its category.
                if (this.firebaseAnalyticsHelper != null) {
                    val eventName: String = "click"
                    val pageName: String = "close"
                    val category: String = "dangerous_goods_customer_helper"
                    val subCategory: String = "homepage"
                    val bookingReference: String = this.viewModel.getCurrentBookingRefForAnalytics() ?: "null"
                    this.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        eventName = eventName,
                        pageName = pageName,
                        category = category,
                        subCategory = subCategory,
                        bookingReference = bookingReference,
                        pageType = category,
                    )
                }
            }

            "dorvotiaWelcomeFragment" -> {
                if (this.firebaseAnalyticsHelper != null) {
                    val eventName: String = "Click"
                    val pageName: String = "close"
                    val category: String = "self_serve_bag_drop"
                    // Unlike the other three branches, the welcome screen reports the sub-category
                    // "exit_bag_drop_popup" instead of "homepage".
                    val subCategory: String = "exit_bag_drop_popup"
                    val bookingReference: String = this.viewModel.getCurrentBookingRefForAnalytics() ?: "null"
                    this.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                        eventName = eventName,
                        pageName = pageName,
                        category = category,
                        subCategory = subCategory,
                        bookingReference = bookingReference,
                        pageType = category,
                    )
                }

            }
        }
    }
}
