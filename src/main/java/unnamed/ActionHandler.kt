/*
 * Handles one callback in one of three ways, chosen by kind, casting target and the argument to
 * the types that branch expects; a wrong type for the kind throws ClassCastException. For kind 0
 * the argument is a loading flag for a MainActivity. True shows the busy dialog. False dismisses
 * it and, if an app link value is pending, records analytics and then opens DorvotiaActivity as
 * either the normal screen or an error page. Kind 1 cancels a CancellationTokenSource, and any
 * other kind forwards a recent-viewed web event to a WebViewFragment's view model.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.CancellationTokenSource
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import kotlin.jvm.functions.Function1

/**
 * Handles the dorvotia loading state, cancellation on failure or web view events, depending on [kind].
 */
internal class ActionHandler(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val isLoading = it as Boolean
                if (isLoading) {
                    activity.busyDialogForDorvotia.show()
                } else {
                    activity.busyDialogForDorvotia.dismiss()

                    // A null or empty link stops the work here, once the dialog has been
                    // dismissed.
                    if (!activity.appLinkValue.isNullOrEmpty()) {

                        val intent: Intent
                        val airportsEnabled = SharedPrefUtils.getPref("airportsEnabled", "")

                        // A link without an applianceId query parameter is reported to analytics
                        // as the literal text "null".
                        AnalyticsUtils.setApplianceId(
                            Uri.parse(activity.appLinkValue).getQueryParameter("applianceId")
                                ?: "null"
                        )
                        // Both preference reads fall back to defaults when unset: an empty
                        // airports string and a pax count of 0.
                        val isAllowedPaxCount: Int =
                            SharedPrefUtils.getPref("isAllowedPaxCount", 0)

                        // The impression event is sent only when the view model reports a booking.
                        // A missing airport code or booking reference is sent as "null".
                        if (activity.dorvoTiaViewModel.checkIsBookingPresent()){
                            activity.firebaseAnalyticsHelper.sendDorvotiaAnalyticsTrackEvent(
                                "Impression",
                                "error_screen_customer_helper",
                                "error_screen_customer_helper",
                                "null",
                                "not_saved_a_booking_in_the_app",
                                airportCode = activity.dorvoTiaViewModel.getCurrentAirportCodeForAnalytics()
                                    ?: "null",
                                bookingReference = activity.dorvoTiaViewModel.getCurrentBookingRefForAnalytics()
                                    ?: "null",
                                pageReferral = activity.appLinkValue
                            )
                        }

                        // This analytics check and its baggageTypeAllowed(true) call run before
                        // the launch decision below, which also calls baggageTypeAllowed().
                        if (activity.dorvoTiaViewModel.isDorvotiaInitCriteriaFulfilForAnalytics(
                                airportEnabledList = airportsEnabled,
                                allowedPaxCountConfig = isAllowedPaxCount,
                                dorvotiaSingleAppBooking = activity.dorvoTiaViewModel.getLatestBookingForDorvotiaAnalytics()
                            )
                        ) {
                            activity.dorvoTiaViewModel.baggageTypeAllowed(true)
                        }

                        // The normal screen opens only when the init criteria and
                        // baggageTypeAllowed() both hold. Any other result falls through to the
                        // error-page launch.
                        if (activity.dorvoTiaViewModel.isDorvotiaInitCriteriaFulfil(
                                airportEnabledList = airportsEnabled,
                                allowedPaxCountConfig = isAllowedPaxCount,
                                dorvotiaSingleAppBooking = activity.dorvoTiaViewModel.getLatestBookingForDorvotia()
                            ) && activity.dorvoTiaViewModel.baggageTypeAllowed()
                        ) {
                            // Here a missing applianceId becomes an empty string, unlike the
                            // "null" text sent to analytics above.
                            val applianceId =
                                Uri.parse(activity.appLinkValue).getQueryParameter("applianceId")
                                    ?: ""

                            intent = Intent(activity, DorvotiaActivity::class.java)
                            intent.putExtra("applianceId", applianceId)
                            intent.putExtra("page_referral", activity.appLinkValue)
                            // Clearing appLinkValue means the link is used once, because a later
                            // loading-false callback then stops at the empty-link check.
                            activity.appLinkValue = null
                            activity.startActivity(intent)
                        } else {
                            // The error variant first stores an errorPage preference, then passes
                            // a close-button flag and an error_from marker along with the referral
                            // link.
                            SharedPrefUtils.putPref(
                                "errorPage",
                                "main_dorvotia_error_page"
                            )
                            intent = Intent(activity, DorvotiaActivity::class.java)
                            intent.putExtra("show_close_button", true)
                            intent.putExtra(
                                "page_referral",
                                activity.appLinkValue
                            )
                            intent.putExtra(
                                "error_from",
                                "welcome_show_error_page"
                            )
                            activity.appLinkValue = null
                            activity.startActivity(intent)
                        }

                    }
                }
            }

            // This branch ignores the callback argument.
            1 -> {
                (target as CancellationTokenSource).cancel()
            }

            else -> {
                val fragment = target as WebViewFragment
                val event = it as JSEvents

                // Only RecentViewedMoreInfo events are acted on, and only when the fragment's
                // holidaySearchData is non-null; all other events are ignored.
                when (event) {
                    is JSEvents.RecentViewedMoreInfo -> fragment.holidaySearchData?.let {
                        fragment.webViewModel.setRecentViewedHolidays(
                            holidayRecentViewed = it,
                            holidayDetailsUrl = event.holidayDetailsUrl,
                            hotelImage = event.hotelImage,
                            name = event.name,
                            area = event.area,
                            region = event.region,
                            resort = event.resort,
                            ourRating = event.ourRating,
                            tripAdvisorRating = event.tripAdvisorRating
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
