/*
 * Packs three lambdas chosen by idx: 0 renders an HTML string into a TextView, 1 disposes an
 * RxJava subscription, and any other idx handles JavaScript events from a web view for the target
 * fragment. Most events are forwarded as SharedEvents on the default EventBus. Some also update
 * the fragment's booking-confirmation flag and analytics page value, which later page-view events
 * read, so the order of events affects what is posted.
 */
package unnamed

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.callarix.block_common_models.SharedEvents
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.functions.Function1
import org.greenrobot.eventbus.EventBus

class SearchWebViewEventLambda(val target: Any?, val idx: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when(idx) {
            0 -> {
                // A null string renders as empty text; flag 0 is HtmlCompat's legacy parsing mode.
                val html = target as String?
                val textView = p1 as TextView
                textView.text = HtmlCompat.fromHtml(html ?: "", 0)
                Unit
            }
            1 -> {
                val disposable = target as Disposable
                disposable.dispose()
                Unit
            }
            else -> {
                val fragment = target as SearchIEWebViewFragment
                // Event types not listed below are ignored.
                when (val events = p1 as JSEvents) {
                    is JSEvents.ResetCrossSellTimer -> {
                        // The reset is posted with the incoming booking-confirmation flag and
                        // stage path, and then the same values are stored on the fragment.
                        EventBus.getDefault().post(
                            SharedEvents.ResetCrossSellTimer(
                                events.url,
                                HolidayType.IndulgentEscapes,
                                events.isBookingConfirmation,
                                events.bookingStagePath
                            )
                        )
                        fragment.isBookingConfirmation = events.isBookingConfirmation
                        // This stored page value feeds the next search-results reset.
                        fragment.analyticsPageValue = AppUtils.getAnalyticsPageValue(events.bookingStagePath)
                    }
                    is JSEvents.GAPageView -> {
                        // Search results page restarts the cross-sell timer with the previous page value
                        if (events.pageName == "Indulgent Escapes Search Results") {
                            EventBus.getDefault().post(
                                SharedEvents.ResetCrossSellTimer(
                                    events.url,
                                    HolidayType.IndulgentEscapes,
                                    false,
                                    fragment.analyticsPageValue
                                )
                            )
                            // A search-results view always leaves the fragment's confirmation flag
                            // false.
                            fragment.isBookingConfirmation = false
                        }
                        // This runs after the post above and on every page view, so the reset
                        // carries the value from the previous event before the new page name
                        // replaces it.
                        fragment.analyticsPageValue = AppUtils.getAnalyticsPageValue(events.pageName)
                    }
                    is JSEvents.MyJet2HolidayBooking -> {
                        val model: WebViewViewModel = fragment.getWebViewViewModel()
                        // Requests the booking summary with an empty fourth argument and all three
                        // flags set to true.
                        model.getBookingSummary(
                            events.bookingReference,
                            events.surname,
                            events.birthDate,
                            "",
                            isFromMyJet2 = true,
                            isHolidayBooking = true,
                            showLoader = true
                        )
                    }
                    is JSEvents.MyJet2ManageMyBooking -> {
                        // Forwards the booking details with the trailing flag set to false.
                        EventBus.getDefault().post(
                            SharedEvents.MyJet2ManageMyBooking(
                                events.bookingReference,
                                events.surname,
                                events.birthDateOrDepartureDate,
                                false
                            )
                        )
                    }
                    is JSEvents.EditSearchEvent -> {
                        // Tags the edit with a fixed label string.
                        EventBus.getDefault().post(
                            SharedEvents.SmartSearchEditEvent("Indulgent Escapes", events.eventData)
                        )
                    }
                    is JSEvents.ShareHolidayEvent -> {
                        EventBus.getDefault().post(
                            SharedEvents.SmartSearchShareHolidayEvent(events.eventData)
                        )
                        // Sets the activity's static flag only after the share event is posted.
                        MainActivity.fromShareHoliday = true
                    }
                    else -> {}
                }
                Unit
            }
        }
}
