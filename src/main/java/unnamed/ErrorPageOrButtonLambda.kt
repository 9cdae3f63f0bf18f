/*
 * Draws one of two composable contents, chosen by an integer kind fixed at construction. For kind
 * 0 it copies the fragment's arguments into the fragment's error fields and records the current
 * error screen on DorvotiaActivity. For most known error codes it also sends an impression
 * analytics event. It then renders ErrorWelcomePageUI wired to the fragment's view model and
 * handlers. Because this state is written during composition, it is redone on every recomposition,
 * and events can be sent again. Any other kind just draws a dialog button label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.activity.DorvotiaErrorPageFragment
import com.callarix.ui_dorvotia.compose_screen.ErrorWelcomePageUI

// Kind 0 renders the dorvotia error page; any other kind renders the text of a confirmation dialog button.
class ErrorPageOrButtonLambda(
    private val kind: Int,
    private val captured: Any,
) {
    /**
     * Kind 0 needs captured to be an DorvotiaErrorPageFragment and receiver to be PaddingValues;
     * any other kind needs captured to be a String. A mismatch throws ClassCastException.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val fragment = captured as DorvotiaErrorPageFragment
                val padding = receiver as PaddingValues
                // The page is drawn inside the Column, so the scaffold's padding keeps it clear of the
                // bars.
                Column(
                    modifier = Modifier.padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // These three fields are reassigned from the arguments on each composition.
                    // When the fragment has no arguments, all three become null, so no error
                    // screen is set below.
                    fragment.errorCode = fragment.arguments?.getString("error_from")
                    fragment.goToPassengerPage =
                        fragment.arguments?.getBoolean("error_is_from_launch")
                    fragment.errorReferral =
                        fragment.arguments?.getString("APP_LINK_VALUE")

                    // Copying the mutable fragment property to a local lets the null check
                    // smart-cast it for the when.
                    val code = fragment.errorCode
                    // A null or unrecognised code sets no error screen and sends no event, but the
                    // page below is still rendered with that code.
                    if (code != null) {
                        when (code) {
                            "dangerous_goods_show_error_page" -> {
                                // This code only records the screen; unlike the other cases, it
                                // sends no analytics event.
                                DorvotiaActivity.setCurrentDorvotiaErrorScreen("dangerous_goods_show_error_page")
                            }

                            "passenger_api_failure",
                            "override_reason_submit_api_failure",
                            "bagtag_api_failure" -> {
                                // The three API failure codes share one screen key and one
                                // api_error impression.
                                DorvotiaActivity.setCurrentDorvotiaErrorScreen("ERROR_API")
                                // The last argument is read from currentDorvotiaScreen after
                                // setCurrentDorvotiaErrorScreen has run, so the order of these two
                                // calls decides which screen the event reports. A missing airport
                                // code or booking reference is sent as the string "null".
                                fragment.getFirebaseAnalyticsHelper().sendDorvotiaAnalyticsTrackEvent(
                                    "Impression",
                                    "oops_screen",
                                    "oops_screen",
                                    "NULL",
                                    "api_error",
                                    0,
                                    null,
                                    fragment.viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                                    fragment.viewModel.getCurrentBookingRefForAnalytics() ?: "null",
                                    DorvotiaErrorPageFragment.toAnalyticsScreenName(DorvotiaActivity.currentDorvotiaScreen)
                                )
                            }

                            "dorvotia_printing_failure" -> {
                                // A printing failure gets its own screen key rather than
                                // ERROR_API.
                                DorvotiaActivity.setCurrentDorvotiaErrorScreen("dorvotia_printing_failure")
                                // Only this event carries the checked-in passenger details. Its
                                // last argument is errorReferral only when the launch flag is
                                // exactly true. A false or null flag sends weigh_your_bag instead;
                                // for example, no arguments at all gives weigh_your_bag.
                                fragment.getFirebaseAnalyticsHelper().sendDorvotiaAnalyticsTrackEvent(
                                    "Impression",
                                    "bag_printing_error_customer_helper",
                                    "bag_printing_error_customer_helper",
                                    "NULL",
                                    "bag_printing_error",
                                    0,
                                    fragment.viewModel.getCheckedInPerPassengerDetails(),
                                    fragment.viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                                    fragment.viewModel.getCurrentBookingRefForAnalytics() ?: "null",
                                    if (fragment.goToPassengerPage == true)
                                        fragment.errorReferral else "weigh_your_bag"
                                )
                            }

                            "session_time_out" -> {
                                // A timeout and a restart share the ERROR_TIMEOUT screen key and
                                // differ only in the event name sent.
                                DorvotiaActivity.setCurrentDorvotiaErrorScreen("ERROR_TIMEOUT")
                                fragment.getFirebaseAnalyticsHelper().sendDorvotiaAnalyticsTrackEvent(
                                    "Impression",
                                    "session_timed_out",
                                    "session_timed_out",
                                    "NULL",
                                    null,
                                    0,
                                    null,
                                    fragment.viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                                    fragment.viewModel.getCurrentBookingRefForAnalytics() ?: "null",
                                    DorvotiaErrorPageFragment.toAnalyticsScreenName(DorvotiaActivity.currentDorvotiaScreen)
                                )
                            }

                            "session_start_again" -> {
                                // Same screen key as session_time_out above, reported as
                                // its_time_to_start_again.
                                DorvotiaActivity.setCurrentDorvotiaErrorScreen("ERROR_TIMEOUT")
                                fragment.getFirebaseAnalyticsHelper().sendDorvotiaAnalyticsTrackEvent(
                                    "Impression",
                                    "its_time_to_start_again",
                                    "its_time_to_start_again",
                                    "NULL",
                                    null,
                                    0,
                                    null,
                                    fragment.viewModel.getCurrentAirportCodeForAnalytics() ?: "null",
                                    fragment.viewModel.getCurrentBookingRefForAnalytics() ?: "null",
                                    DorvotiaErrorPageFragment.toAnalyticsScreenName(DorvotiaActivity.currentDorvotiaScreen)
                                )
                            }
                        }
                    }
                    // The false default applies only when the key is missing. With no arguments at
                    // all, the safe call yields null instead.
                    val isVisibleButton =
                        fragment.arguments?.getBoolean(
                            "show_continue_button",
                            false
                        )
                    // Same rule as the flag above: false when the key is missing, null when there
                    // are no arguments.
                    val isCloseButtonVisible =
                        fragment.arguments?.getBoolean(
                            "show_close_button",
                            false
                        )
                    // The continue-button flag is passed as isFromHomeFragment. The callbacks are
                    // bound references, so clicks call back into this same fragment instance.
                    ErrorWelcomePageUI(
                        viewModel = fragment.viewModel,
                        errorCode = fragment.errorCode,
                        buttonTextColor = fragment.getString(R.string.button_text_color),
                        isFromHomeFragment = isVisibleButton,
                        isCloseButtonVisible = isCloseButtonVisible,
                        onErrorPageGoToHomeScreen = fragment::goToMainActivity,
                        onErrorButtonClicked = fragment::continueButtonClick,
                        onCloseButtonEvent = fragment::onCrossButtonClick,
                        firebaseAnalyticsHelper = fragment.getFirebaseAnalyticsHelper(),
                    )
                }
            }

            else -> {
                // For every non-zero kind, the captured text is drawn at 16 sp in the account
                // module's alert dialog button colour.
                val t = captured as String
                Text(
                    text = t,
                    color = colorResource(com.callarix.holidays.ui_myjet2_account.R.color.alert_dialog_btn_color),
                    fontSize = ComposeDimen.sp_16
                )
            }
        }
    }
}
