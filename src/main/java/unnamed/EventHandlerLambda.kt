/*
 * Holds six callbacks picked by kind, each casting the captured object and the argument to what
 * that kind expects. Kinds 0 and 1 do database work on a SQLite connection: one deletes visit rows
 * by key and the other reads every analytics event in id order. Kind 2 sets a flight origin text.
 * Kind 3 copies popup flags into an activity. Kind 4 reports whether a text input is optional. Any
 * other kind reacts to web view events by posting bus events, showing or dismissing a busy dialog,
 * filling login details and sending analytics.
 */
package unnamed

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.BookingConfirmationPopupContent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.analytics.data.EventEntity
import com.urbanairship.android.layout.model.TextInputModel
import com.urbanairship.json.JsonValue
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class EventHandlerLambda(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            captured as String?

            p1 as SQLiteConnection
            // The key is bound as a parameter. A null key binds SQL NULL, and "apiKey = NULL" is
            // never true in SQL, so in that case no rows are deleted.
            val _stmt = p1.prepare("DELETE FROM customer_helper_visit_table WHERE apiKey =?")
            try {
                val _argIndex = 1
                if (captured == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, captured as String)
                }
                // A single step runs the delete. The finally block closes the statement even when
                // binding or stepping throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        1 -> run {
            val eventDao = captured as EventDao_Impl

            p1 as SQLiteConnection
            // Rows are collected into an ArrayList of EventEntity, which stays empty when the
            // table has no rows.
            val _stmt = p1.prepare("SELECT * FROM events ORDER BY id ASC")
            try {
                val _result = ArrayList<EventEntity>()

                // Column indexes are looked up once by name before the loop, and a missing column
                // throws instead of reading a wrong position.
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId")
                val _columnIndexOfEventSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventSize")

                // step() returns true while it lands on a row and false after the last one, which
                // ends the loop.
                while (_stmt.step()) {
                    val _item: EventEntity
                    val _tmpId: Int
                    // id and eventSize are read as 64-bit integers and narrowed with toInt, so
                    // values outside the Int range wrap around.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpEventId: String
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    val _tmpTime: String
                    _tmpTime = _stmt.getText(_columnIndexOfTime)
                    val _tmpData: JsonValue
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfData)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfData)
                    }
                    // converter is operating on a nullable type that cannot be null.
                    _tmpData = eventDao.c.jsonValueFromString(_tmp)
                        ?: throw IllegalStateException("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.")
                    val _tmpSessionId: String?
                    if (_stmt.isNull(_columnIndexOfSessionId)) {
                        _tmpSessionId = null
                    } else {
                        _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                    }
                    val _tmpEventSize: Int
                    _tmpEventSize = _stmt.getLong(_columnIndexOfEventSize).toInt()
                    _item = EventEntity(
                        id = _tmpId,
                        type = _tmpType,
                        eventId = _tmpEventId,
                        time = _tmpTime,
                        data = _tmpData,
                        sessionId = _tmpSessionId,
                        eventSize = _tmpEventSize
                    )

                    _result.add(_item)
                }
                // The list is the value of run, so kind 1 returns the list rather than Unit.
                _result
            } finally {
                _stmt.close()
            }
        }
        2 -> run {
            captured as FlightsTabFragment
            p1 as CharSequence
            (captured.getViewBinding() as FlightsTabFragmentBinding?)?.outBoundItem?.txtFlightFrom?.setText(p1)
            Unit
        }
        3 -> run {
            val content = p1 as BookingConfirmationPopupContent?
            val activity = captured as MainActivity
            // A null content or a null nested CTA compares false with true. So each flag is true
            // only when its showPopup is explicitly true, and a null content clears both flags.
            activity.confirmationBookingCTAshowPopUp = content?.confirmationBookingCta?.showPopup == true
            activity.confirmationOtherCTAshowPopUp = content?.confirmationOtherCta?.showPopup == true
            Unit
        }
        4 -> run {
            captured as TextInputModel
            p1 as String;
            // Returns a Boolean that depends only on whether the field is required. The typed
            // string is never inspected, so every input gives the same result.
            !captured.getViewInfo().isRequired
        }
        else -> run {
            val fragment = captured as WebViewFragment
            val event = p1 as WebEvents
            when (event) {
                is WebEvents.BookingConfirmationLoaded -> {
                    // The flag is false here and true in the flight variant below. The header
                    // brand then goes to the JS interface when one exists.
                    EventBus.getDefault().post(SharedEvents.BookingConfirmation(false))
                    fragment.jsInterface?.getBrand(event.headerBrand)
                }

                is WebEvents.BookingConfirmationLoadedForFlight -> {
                    EventBus.getDefault().post(SharedEvents.BookingConfirmation(true))
                }

                is WebEvents.ChangeTheme -> {}
                is WebEvents.PageLoaded -> {
                    // The busy dialog is dismissed for any non-null URL except the login page
                    // path. A null URL or a login URL leaves it showing.
                    if (event.url != null && !(event.url?.contains("/client/scapi/ManageBookingAppLogin/login") ?: false)) {
                        fragment.busyDialog?.dismiss()
                    }
                    // The current booking is read once and reused by the scid, login and theme
                    // steps below.
                    val currentBooking = BookingProvider.getCurrentBooking()
                    if (currentBooking != null
                        && currentBooking.holidayType == HolidayType.Flight
                        && event.url?.contains("/en/manage-my-booking?scid") == true
                    ) {
                        // For a flight booking on a manage-booking URL with a scid query, the web
                        // client's scid, if present, is stored against the booking reference.
                        fragment.webClient?.scid?.let { fragment.webViewModel.updateSCIDByBookingReference(it, currentBooking.bookingReference) }
                    }

                    // On a manage-booking page, flightBooking picks the flight or the holiday
                    // login filler, both fed the booking reference and surname. The theme event is
                    // posted only while the fragment is visible.
                    if (currentBooking != null && fragment.webClient?.isMMBPage == true) {
                        if (fragment.flightBooking) {
                            fragment.webClient!!.setFlightLoginDetails(fragment.webView!!, currentBooking.bookingReference!!, currentBooking.surname)
                        } else {
                            fragment.webClient!!.setHolidayLoginDetails(
                                fragment.webView!!,
                                currentBooking.bookingReference!!,
                                currentBooking.surname
                            )
                        }
                        if (fragment.isVisible) {
                            EventBus.getDefault().post(SharedEvents.SetTheme(currentBooking.holidayType))
                        }
                    }

                    // Matching is case-insensitive through lowercase(Locale.ROOT), and only the
                    // first matching branch tracks. For example, a path "/MMB/overview" becomes
                    // "/mmb/overview" and is logged once under deep_links.
                    if (event.url != null && event.url?.lowercase(Locale.ROOT)?.contains("/login") == true) {
                        fragment.trackDeepLinkAnalytics(event.url, "deep_links")
                    } else if (event.url != null && event.url?.lowercase(Locale.ROOT)?.contains("/en/login") == true) {
                        fragment.trackDeepLinkAnalytics(event.url, "deep_links")
                    } else if (event.url != null && event.url?.lowercase(Locale.ROOT)?.contains("/mmb") == true) {
                        fragment.trackDeepLinkAnalytics(event.url, "deep_links")
                    }

                    // These marketing paths are matched case-sensitively and tracked as app_links.
                    // This check is independent of the deep link check above, so one URL can be
                    // tracked under both labels.
                    if (event.url?.contains("/last-minute-holidays") == true || event.url?.contains("/all-inclusive") == true || event.url?.contains(
                            "/destinations/greece"
                        ) == true || event.url?.contains("/destinations/turkey") == true || event.url?.contains("/deals/cyprus") == true || event.url?.contains(
                            "/deals/santorini"
                        ) == true || event.url?.contains("/deals/madeira") == true
                    ) {
                        fragment.trackDeepLinkAnalytics(event.url, "app_links")
                    }


                    // The last page name comes from preferences, or an empty string when it is
                    // missing. bookingRef goes through a string template, so a null reference is
                    // sent as the text "null".
                    if (event.url?.contains(CommonConstants.HOLIDAY_BASE_URL + "/villas/app") == true) {

                        fragment.firebaseAnalyticsHelper.sendCommonPageViewEvent(
                            "search_panel_jet2villas",
                            "null",
                            "impression",
                            (SharedPrefUtils.getPref("last_page_name", null as String?) ?: ""),
                            "null",
                            "${fragment.bookingRef}",
                            0,
                            "jet2villas",
                            CommonConstants.HOLIDAY_BASE_URL + "/villas/app",
                            "control_search_panel_navigation"
                        )

                    }
                }

                is WebEvents.NewPageLoaded -> {
                    // The dialog shown here is the one that PageLoaded dismisses for non-login
                    // URLs.
                    fragment.busyDialog?.show()
                }

                is WebEvents.LoadPDFFromDeeplink -> {
                    // The brand color is converted to Int, and 0 is used when it is null. The URL,
                    // name and local-file fields are forwarded unchanged.
                    EventBus.getDefault().post(
                        SharedEvents.LoadPDFFromDeeplink(
                            event.url, event.pdfName,
                            event.brandColor?.toInt() ?: 0, event.localFile, event.isLocal
                        )
                    )
                }

                is WebEvents.RecentViewedFlight -> {
                    // Recently viewed flights are saved only when the fragment holds search data.
                    fragment.flightSearchData?.let { fragment.webViewModel.setRecentViewedFlights(it) }
                }
            }
            Unit
        }
    }
}
