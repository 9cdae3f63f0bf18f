/*
 * Runs one of three bodies, chosen by kind, and reads its inputs from first, second and the call
 * argument. Kind 0 decides whether an essential may be shown for the current booking and returns a
 * Boolean. Kind 1 runs one SQL statement with each id in a set bound as text. Any other kind
 * passes a connection and a map to WorkSpecDao_Impl.b. If the arguments have the wrong types for
 * the chosen kind, the casts throw.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkSpecDao_Impl
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.DestinationListHolidayItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.viewmodel.EssentialViewModel
import org.joda.time.DateTime
import org.joda.time.base.AbstractInstant

class MultiCaseLambda6(val kind: Int, val first: Any?, val second: Any?) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                val model = first as EssentialViewModel
                val destinationList = second as List<DestinationListHolidayItem?>?
                val essentialModel = it as EssentialData
                // An excursion passes at once when the experiences flag is off or there is no
                // destination list. Otherwise it passes only when some list item's name equals the
                // destination code of the first repository booking. If neither holds, it falls
                // through to the checks below.
                if (essentialModel.essentialType == "excursion") {
                    val isExperiencesEnabled =
                        SharedPrefUtils.getPref(
                            "is_experiences_enabled_holiday",
                            false,
                        )
                    val bookingHolidaysList =
                        model.bookingProviderRepository
                            ?.getAllBooking()
                    val bookingData: SingleAppBooking? =
                        bookingHolidaysList?.firstOrNull()
                    val destinationName = bookingData?.destinationCode
                    if (!isExperiencesEnabled || destinationList == null) {
                        return true
                    }
                    if (destinationList.isNotEmpty()) {
                        destinationList.forEach { item ->
                            if (item?.name == destinationName) {
                                return true
                            }
                        }
                    }
                }
                // Any essential with a positive count is refused before the booking state is
                // consulted.
                if (essentialModel.count > 0) {
                    return false
                }
                // Missing bookingData gives a null state, which reaches the else branch and
                // returns false.
                val bookingState =
                    model.bookingData?.let { bookingData -> getBookingState(bookingData) }
                return when (bookingState) {
                    BookingState.TravelImminent -> {
                        val imminentEssentialsList =
                            listOf(
                                "insurance",
                                "guaranteed_cabin_luggage",
                                "excursion",
                            )
                        imminentEssentialsList.contains(essentialModel.essentialType)
                    }
                    // The window uses the inbound flight's local arrival time. With an arrival at
                    // 12:00 on day 10, the in-flight meal is allowed from 12:00 on day 8 until
                    // 12:00 on day 10. With no arrival time, the window check fails and the
                    // two-item list applies.
                    BookingState.InResort -> {
                        val departureDate: DateTime? =
                            model.bookingData?.flightSummary?.inbound?.localArrivalDateTime?.let { DateTime.parse(it) }
                        val departureDateMinus48: DateTime? =
                            departureDate?.minusHours(48)
                        val localDate: AbstractInstant = DateTime.now()
                        if (localDate.isAfter(departureDateMinus48) &&
                            localDate.isBefore(departureDate)
                        ) {
                            listOf("insurance", "guaranteed_cabin_luggage", "pre_order_in_flight_meal").contains(
                                essentialModel.essentialType,
                            )
                        } else {
                            listOf("insurance", "guaranteed_cabin_luggage").contains(
                                essentialModel.essentialType,
                            )
                        }
                    }
                    BookingState.DayOfReturn -> {
                        val returnDayEssentialList =
                            listOf(
                                "pre_order_in_flight_meal",
                                "insurance",
                                "guaranteed_cabin_luggage",
                                "excursion",
                            )
                        returnDayEssentialList.contains(essentialModel.essentialType)
                    }
                    else -> {
                        false
                    }
                }
            }
            1 -> {
                val sql = first as String
                val deletedIds = second as Set<String>
                val it = it as SQLiteConnection
                val stmt = it.prepare(sql)
                // Parameter positions start at 1 and follow the set's iteration order, so the SQL
                // needs one placeholder for each id.
                var index = 1
                // The finally block closes the statement even if a bind or the single step throws.
                try {
                    deletedIds.forEach { stmt.bindText(index, it as String); index++ }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            else -> {
                val receiver = first as WorkSpecDao_Impl
                val connection = second as SQLiteConnection
                val _arrayMap = it as ArrayMap<String, ArrayList<String?>>
                receiver.b(connection, _arrayMap)
                return Unit
            }
        }
    }
}
