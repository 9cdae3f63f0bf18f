/*
 * Routes one-argument callbacks for several screens through a single function type, with the type
 * code given at construction choosing how target and the argument are cast and used. Code 0
 * handles back navigation on the bookings screen. Code 1 measures and places a child at zero size.
 * Code 2 turns JavaScript events from the search web view into EventBus posts, view-model calls
 * and fragment state. Any other code compares two dl9 values; that branch returns a Boolean, while
 * all the others return Unit.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.event.JSEvents
import org.greenrobot.eventbus.EventBus

class ScreenEventRouter(
    private val target: Any,
    private val type: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val fragment = target as MyJet2BookingsFragment
                // The referral is "homepage" when the screen was opened from home and "myjet2hub"
                // otherwise; the event is sent before handleConfirmationExit runs.
                fragment.sendAnalyticsEvents("Click", "back", AnalyticsUtils.latestBookingBrand, if (fragment.fromHome) "homepage" else "myjet2hub", pageReferral = fragment.pageReferral)
                fragment.handleConfirmationExit()
                return Unit
            }

            1 -> {
                // Constraints.fixed(0, 0) forces a 0×0 size, so the child is measured but takes no
                // space, and it is placed at the origin.
                val placeable = (target as Measurable).measure(Constraints.fixed(0, 0))
                val measurePolicy = p1 as Placeable.PlacementScope
                // place is an extension on PlacementScope, hence the with block.
                with(measurePolicy) {
                    placeable.place(0, 0)
                }
                return Unit
            }

            2 -> {
                val searchHolidayWebViewFragment = target as SearchHolidayWebViewFragment
                val jsEvent = p1 as JSEvents
                // Event types not matched below fall to the empty branch and are ignored.
                when (jsEvent) {
                    is JSEvents.GAPageView -> {
                        // Only the page named "Smart Search Results" resets the cross-sell timer.
                        // The post carries the old resumeSearchTag, so the tag must be replaced
                        // only afterwards, with this page's analytics value, while the resume
                        // popup flag is cleared.
                        if (jsEvent.pageName == "Smart Search Results") {
                            EventBus.getDefault().post(
                                SharedEvents.ResetCrossSellTimer(
                                    jsEvent.url,
                                    HolidayType.Beach,
                                    false,
                                    searchHolidayWebViewFragment.resumeSearchTag
                                )
                            )
                            searchHolidayWebViewFragment.resumePopupShown = false
                            searchHolidayWebViewFragment.resumeSearchTag =
                                AppUtils.getAnalyticsPageValue(jsEvent.pageName)
                        }
                    }

                    is JSEvents.ResetCrossSellTimer -> {
                        // Timer resets from the page take effect only while the fragment is
                        // resumed, and the resume popup flag then mirrors whether the page is a
                        // booking confirmation.
                        if (searchHolidayWebViewFragment.fragmentResumed) {
                            EventBus.getDefault().post(
                                SharedEvents.ResetCrossSellTimer(
                                    jsEvent.url,
                                    HolidayType.Beach,
                                    jsEvent.isBookingConfirmation,
                                    jsEvent.bookingStagePath
                                )
                            )
                            searchHolidayWebViewFragment.resumePopupShown =
                                jsEvent.isBookingConfirmation
                            searchHolidayWebViewFragment.resumeSearchTag =
                                AppUtils.getAnalyticsPageValue(jsEvent.bookingStagePath)
                        }
                    }

                    is JSEvents.EditSearchEvent -> {
                        EventBus.getDefault().post(
                            SharedEvents.SmartSearchEditEvent(
                                searchHolidayWebViewFragment.holidayType.brandName,
                                jsEvent.eventData
                            )
                        )
                    }

                    is JSEvents.ShareHolidayEvent -> {
                        EventBus.getDefault().post(
                            SharedEvents.SmartSearchShareHolidayEvent(
                                jsEvent.eventData
                            )
                        )
                        // Sharing also sets a static flag on MainActivity that other code can read
                        // later.
                        MainActivity.isFromShareHoliday = true
                    }

                    is JSEvents.MyJet2HolidayBooking -> {
                        // Looks up the booking summary through the view model using the page's
                        // reference, surname and birth date; all remaining arguments are fixed.
                        searchHolidayWebViewFragment.searchViewModel.getBookingSummary(
                            jsEvent.bookingReference,
                            jsEvent.surname,
                            jsEvent.birthDate,
                            "",
                            false,
                            null,
                            null,
                            true,
                            true,
                            true
                        )
                    }

                    is JSEvents.MyJet2ManageMyBooking -> {
                        // The date passed may be either a birth date or a departure date, as
                        // supplied by the page.
                        EventBus.getDefault().post(
                            SharedEvents.MyJet2ManageMyBooking(
                                jsEvent.bookingReference,
                                jsEvent.surname,
                                jsEvent.birthDateOrDepartureDate,
                                false
                            )
                        )
                    }

                    else -> {
                    }
                }
                return Unit
            }

            else -> {
                val node = target as dl9
                val pair = p1 as Pair<*, *>
                // Returns true when a() of the pair's second element is not equal to target (!=
                // uses equals); the pair's first element is ignored.
                return (pair.second as dl9).a() != node
            }
        }
    }
}
