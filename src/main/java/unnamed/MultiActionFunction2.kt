/*
 * Adapts nine unrelated one-argument callbacks into a single Function1. The constructor captures a
 * target object and a mode, and each call to invoke casts the target and the argument to the types
 * that mode expects, then runs the matching private helper. The helpers share no state: each one
 * only reads or writes its captured target and the argument it is given. The modes cover a Compose
 * state setter, a reflective field read, filling a passenger screen, setting an accessibility
 * description, building a message list view model, a single-row preference query, routing web view
 * events, matching bookings by reference and copying form state.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.callarix.block_common_models.OffersList
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.Passenger
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.holidays.utils.AppUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.adapter.HolidayPassengerDetailsAdapter
import com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment
import com.callarix.ui_homescreen.ui.fragment.TradeAgentCallSpan
import com.callarix.ui_webviewkit.event.JSEvents
import com.squareup.wire.Message
import com.urbanairship.Airship
import com.urbanairship.Predicate
import com.urbanairship.PreferenceData
import com.urbanairship.android.layout.environment.State
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.messagecenter.ui.view.MessageListViewModel
import java.lang.reflect.Field
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * target is the captured receiver and mode picks the helper. Both are fixed at construction, so an
 * instance runs the same helper on every call.
 */
class MultiActionFunction2(val target: Any?, val mode: Int) : Function1<Any?, Any?> {
    @JvmName("invoke")
    private fun invoke(mutableState: MutableState<String>, it: String) {
        // Writing value is what lets Compose readers of this state see the new string.
        mutableState.value = it
    }

    @JvmName("invoke1")
    private fun invoke1(field: Field, it: Message.Builder): Any? {
        // Field.get throws if the field is not accessible or does not belong to the builder's
        // class.
        return field.get(it)
    }

    @JvmName("invoke2")
    private fun invoke2(
        fragment: HolidayPassengersFragment,
        bookingDetails: BookingData?
    ) {
            // A null booking leaves the screen untouched: neither the adapter nor the trade agent
            // text is set.
            if (bookingDetails != null) {
                val holidayPassengersViewModel = fragment.holidayPassengersViewModel
                bookingDetails.holidaySummaries?.let { it ->
                    val passengerDetail = HashMap<Int?, ArrayList<Passenger>>()
                    // Groups passengers by id, with a null id stored under 0, and skips null
                    // summaries and null passengers; e.g. ids 5, null, 5 give {5: [first, third],
                    // 0: [second]}.
                    for (holidaySummariesItem in it) {
                        holidaySummariesItem?.passenger?.let {
                            val list = passengerDetail.get(it.id ?: 0) ?: ArrayList()
                            list.add(it)
                            passengerDetail.put(it.id ?: 0, list)
                        }
                    }
                    // The departure time is read as UTC millis and the day count is truncated to
                    // Int.
                    val daysToDeparture =
                        DateUtils.getDaysToDeparture(
                            DateTime(
                                fragment.singleAppBooking?.departTimeMillis, DateTimeZone.UTC
                            ).toDate()
                        ).toInt()
                    val passengerTabConfig = fragment.passengerTabConfig
                    val bookingState = fragment.bookingState
                    // Falls back to the Beach colour when the booking or its holiday type is
                    // missing.
                    val secondaryBrandColor =
                        fragment.singleAppBooking?.holidayType?.secondaryBrandColor
                            ?: HolidayType.Beach.secondaryBrandColor
                    fragment.passengerAdapter = HolidayPassengerDetailsAdapter(
                        passengerTabConfig,
                        bookingState,
                        bookingDetails,
                        fragment,
                        daysToDeparture,
                        secondaryBrandColor
                    ).apply {
                        // The same passengers as the map, kept flat in summary order with no
                        // grouping.
                        passengerList =
                            ArrayList<Passenger>().apply {
                                for (holidaySummariesItem in it) {
                                    holidaySummariesItem?.passenger?.let { this.add(it) }
                                }
                            }
                        this.passengerDetail = passengerDetail
                        // Copied from the view model, so the new adapter starts with the same
                        // expanded row that the view model holds.
                        expandedPosition = holidayPassengersViewModel.expandedPosition
                    }
                    // The adapter is stored on the fragment even when the binding is null, but it
                    // is then attached nowhere.
                    fragment.viewBinding?.rvHolidayPassenger?.adapter = fragment.passengerAdapter
                    fragment.passengerAdapter.notifyDataSetChanged()
                }
                // Missing trade agent details fall back to an empty name and an empty number.
                val tradeAgentName: String =
                    bookingDetails.tradeAgentDetails?.tradeAgentName ?: ""
                val tradeAgentPhoneNumber: String =
                    bookingDetails.tradeAgentDetails?.tradeAgentPhoneNumber ?: ""
                // Only trade bookings get the call text. Otherwise the info text and the card
                // visibility are left as they were.
                if (fragment.trade) {
                    val stringCallTradeAgent = fragment.getString(
                        R.string.call_trade_agent,
                        tradeAgentName,
                        "+$tradeAgentPhoneNumber"
                    )
                    val spannableTradeAgent = SpannableStringBuilder(stringCallTradeAgent)
                    val key = "+$tradeAgentPhoneNumber"
                    // E.g. the text "Call Ann on +4412" puts the key "+4412" at index 12, so the
                    // span covers 12 to 17; SPAN_EXCLUSIVE_EXCLUSIVE stops text typed at either
                    // edge from joining the span.
                    val startIndexTradeAgent = stringCallTradeAgent.indexOf(key)
                    val endIndexTradeAgent = startIndexTradeAgent + key.length
                    // If the number is not found, the text is shown without any span and the
                    // computed end index goes unused.
                    if (startIndexTradeAgent != -1) {
                        spannableTradeAgent.setSpan(
                            TradeAgentCallSpan(tradeAgentPhoneNumber, fragment),
                            startIndexTradeAgent,
                            endIndexTradeAgent, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    fragment.viewBinding?.infoText?.text = spannableTradeAgent
                    // Without LinkMovementMethod, a TextView does not pass taps on to clickable
                    // spans in its text.
                    fragment.viewBinding?.infoText?.movementMethod =
                        LinkMovementMethod.getInstance()
                    // These four states hide the card; any other value shows it.
                    if (fragment.bookingState == "in_resort_checked_in" || fragment.bookingState == "in_resort_not_checked_in" || fragment.bookingState == "journey_home_checked_in" || fragment.bookingState == "journey_home_not_checked_in") {
                        fragment.viewBinding?.infoCardView?.visibility = View.GONE
                    } else {
                        fragment.viewBinding?.infoCardView?.visibility = View.VISIBLE
                    }
                }
            }
    }

    @JvmName("invoke3")
    private fun invoke3(
        list: OffersList,
        it: SemanticsPropertyReceiver
    ) {
        // The description comes from the string form of offerAccessibility.
        it.contentDescription = list.offerAccessibility.toString()
    }

    @JvmName("invoke4")
    private fun invoke4(it: Predicate): MessageListViewModel {
        // The inbox is read from Airship on each call, so every view model built here is paired
        // with the same global inbox.
        val messageCenterInbox = Airship.messageCenter.inbox
        return MessageListViewModel(it, messageCenterInbox)
    }

    @JvmName("invoke5")
    private fun invoke5(it: String, preferenceId: SQLiteConnection): PreferenceData {
        // Looks up one preference row by its _id.
        val _sql: String = "SELECT * FROM preferences WHERE (`_id` == ?)"
        val _stmt: SQLiteStatement = preferenceId.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // SQLite bind indices start at 1.
            _stmt.bindText(_argIndex, it)
            // Throws if the result set has no such column.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
            val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: PreferenceData
            // Only the first row is read; any further rows are ignored.
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_cursorIndexOfId)
                // A SQL NULL in value is kept as a Kotlin null instead of being read as text.
                val _tmpValue: String?
                if (_stmt.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _stmt.getText(_cursorIndexOfValue)
                }
                _result = PreferenceData(_tmpId, _tmpValue)
            } else {
                // When no row matches, error throws IllegalStateException, after which the finally
                // block still runs.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.urbanairship.PreferenceData'.")
            }
            return _result
        } finally {
            // Closes the statement on both the return path and the throw path.
            _stmt.close()
        }
    }

    @JvmName("invoke6")
    private fun invoke6(
        searchCityBreakWebViewFragment: SearchCityBreakWebViewFragment,
        it: JSEvents
    ) {
        // Used as a statement, so any JSEvents subtype not listed here does nothing.
        when (it) {
            is JSEvents.ResetCrossSellTimer -> {
                EventBus.getDefault().post(
                    SharedEvents.ResetCrossSellTimer(
                        it.url,
                        HolidayType.CityBreak,
                        it.isBookingConfirmation,
                        it.bookingStagePath
                    )
                )
                // popupShown follows the event's confirmation flag.
                searchCityBreakWebViewFragment.popupShown = it.isBookingConfirmation
                searchCityBreakWebViewFragment.resumeReferral = AppUtils.getAnalyticsPageValue(it.bookingStagePath)
            }

            is JSEvents.GAPageView -> {
                // On this exact page name, the timer reset carries false and the current
                // resumeReferral. That value is read before the assignment below overwrites it, so
                // it still holds the previous page's value.
                if (it.pageName == "SiteCore City-Breaks Search Results") {
                    EventBus.getDefault().post(
                        SharedEvents.ResetCrossSellTimer(
                            it.url,
                            HolidayType.CityBreak,
                            false,
                            searchCityBreakWebViewFragment.resumeReferral
                        )
                    )
                    searchCityBreakWebViewFragment.popupShown = false
                }
                searchCityBreakWebViewFragment.resumeReferral = AppUtils.getAnalyticsPageValue(it.pageName)
            }

            is JSEvents.MyJet2HolidayBooking -> {
                // Passes fixed flags and an empty fourth argument; nothing is posted to the event
                // bus on this path.
                searchCityBreakWebViewFragment.webViewModel.getBookingSummary(
                    it.bookingReference,
                    it.surname,
                    it.birthDate,
                    "",
                    isUserLoggedIn = true,
                    displayErrorPopup = true,
                    departFlight = true
                )
            }

            is JSEvents.MyJet2ManageMyBooking -> {
                EventBus.getDefault().post(
                    SharedEvents.MyJet2ManageMyBooking(
                        it.bookingReference,
                        it.surname,
                        it.birthDateOrDepartureDate,
                        false
                    )
                )
            }

            is JSEvents.EditSearchEvent -> {
                EventBus.getDefault().post(SharedEvents.SmartSearchEditEvent(it.holidayType, it.eventData))
            }

            is JSEvents.ShareHolidayEvent -> {
                EventBus.getDefault().post(SharedEvents.SmartSearchShareHolidayEvent(it.eventData))
                // The static share flag is set after the share event is posted.
                MainActivity.setFromShareHoliday(true)
            }
        }
    }

    /**
     * True when both references are equal. With a null captured booking the right side is null, so
     * a match then needs a null reference on it.
     */
    @JvmName("invoke7")
    private fun invoke7(
        singleAppBooking: SingleAppBooking?,
        it: SingleAppBooking
    ): Boolean =
        it.bookingReference == singleAppBooking?.bookingReference

    /**
     * Returns the copy made by copyWithProcessResult; the original form is not reassigned.
     */
    @JvmName("invoke8")
    private fun invoke8(map: Map<String, State.Data>, it: State.Form): State.Form =
        it.copyWithProcessResult(map)

    /**
     * The casts are unchecked for generic types and throw ClassCastException for a wrong class.
     * Mode 4 ignores p1, any mode outside 0 to 7 goes to invoke8, and helpers without a result
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> invoke(target as MutableState<String>, p1 as String)
            1 -> invoke1(target as Field, p1 as Message.Builder)
            2 -> invoke2(target as HolidayPassengersFragment, p1 as BookingData?)
            3 -> invoke3(target as OffersList, p1 as SemanticsPropertyReceiver)
            4 -> invoke4(target as Predicate)
            5 -> invoke5(target as String, p1 as SQLiteConnection)
            6 -> invoke6(target as SearchCityBreakWebViewFragment, p1 as JSEvents)
            7 -> invoke7(target as SingleAppBooking?, p1 as SingleAppBooking)
            else -> invoke8(target as Map<String, State.Data>, p1 as State.Form)
        }
}
