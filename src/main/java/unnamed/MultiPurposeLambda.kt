/*
 * Bundles three unrelated single-argument callbacks in one class, chosen by kind, with three
 * captured values whose types depend on that kind. Kind 0 runs a passenger query on a given SQLite
 * connection and maps each row into a DorvotiaPassengersEntity. Kind 1 handles the search URL
 * result of FlightSmartSearchFragment by showing a failure dialog or opening the results. Any
 * other kind switches a MediatorLiveData to the LiveData a mapping function returns. The casts
 * throw if a captured value does not have the type its kind expects.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao_Impl
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment
import kotlin.jvm.internal.Ref

class MultiPurposeLambda(val first: Any?, val second: Any?, val kind: Int, val third: Any?) : (Any?) -> Any? {
    /**
     * p1 is the per-call input: a connection for kind 0, the result string for kind 1, and the
     * mapping function's argument otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Reads the passengers of one booking reference and journey
                val bookingReference = first as String
                val journey = second as String
                val dao = third as DorvotiaPassengerDao_Impl
                val connection = p1 as SQLiteConnection
                val statement: SQLiteStatement =
                    connection.prepare("SELECT * FROM dorvotia_passenger_table WHERE bookingReference = ? and journey = ?")
                // Both placeholders are bound by 1-based position, reference first and journey
                // second, matching their order in the SQL.
                try {
                    statement.bindText(1, bookingReference)
                    statement.bindText(2, journey)
                    // Column positions are resolved once before stepping, and
                    // getColumnIndexOrThrow throws if the result lacks a named column, so a schema
                    // mismatch fails before any row is read.
                    val paxFullNameBookingRefIndex = getColumnIndexOrThrow(statement, "paxFullNameBookingRef")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val firstNameIndex = getColumnIndexOrThrow(statement, "firstName")
                    val personTypeCodeIndex = getColumnIndexOrThrow(statement, "personTypeCode")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val personTypeIndex = getColumnIndexOrThrow(statement, "personType")
                    val lastNameIndex = getColumnIndexOrThrow(statement, "lastName")
                    val checkedInIndex = getColumnIndexOrThrow(statement, "checkedIn")
                    val isBagCheckedInIndex = getColumnIndexOrThrow(statement, "isBagCheckedIn")
                    val totalBagsCountIndex = getColumnIndexOrThrow(statement, "totalBagsCount")
                    val multipleBagCheckedCountIndex = getColumnIndexOrThrow(statement, "multipleBagCheckedCount")
                    val bookingReferenceIndex = getColumnIndexOrThrow(statement, "bookingReference")
                    val paxSortPositionIndex = getColumnIndexOrThrow(statement, "paxSortPosition")
                    val journeyIndex = getColumnIndexOrThrow(statement, "journey")
                    val seatNumberIndex = getColumnIndexOrThrow(statement, "seatNumber")
                    val sequenceNumberIndex = getColumnIndexOrThrow(statement, "sequenceNumber")
                    val passengerNameReferenceIndex = getColumnIndexOrThrow(statement, "passengerNameReference")
                    val bagTagPrintedCountIndex = getColumnIndexOrThrow(statement, "bagTagPrintedCount")
                    val isIEBaggageTaggedIndex = getColumnIndexOrThrow(statement, "isIEBaggageTagged")
                    val passengers = ArrayList<DorvotiaPassengersEntity>()
                    // Each step advances one row; with no matching rows the loop never runs and an
                    // empty list is returned.
                    while (statement.step()) {
                        val paxFullNameBookingRef = statement.getText(paxFullNameBookingRefIndex)
                        // Nullable columns are checked with isNull first, because reading a NULL
                        // column with getLong would give a number rather than null.
                        val id: Int? =
                            if (statement.isNull(idIndex)) null else statement.getLong(idIndex).toInt()
                        val firstName =
                            if (statement.isNull(firstNameIndex)) null else statement.getText(firstNameIndex)
                        val personTypeCode =
                            if (statement.isNull(personTypeCodeIndex)) null else statement.getText(personTypeCodeIndex)
                        val title =
                            if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                        val personType: Int? =
                            if (statement.isNull(personTypeIndex)) null else statement.getLong(personTypeIndex).toInt()
                        val lastName =
                            if (statement.isNull(lastNameIndex)) null else statement.getText(lastNameIndex)
                        // Flag columns are stored as integers and read without a null check, then
                        // turned into booleans by the DAO's passenger converters.
                        val checkedInValue = statement.getLong(checkedInIndex).toInt()
                        val converters = dao.passengerConverters
                        val checkedIn = converters.toBoolean(checkedInValue)
                        val isBagCheckedIn = converters.toBoolean(statement.getLong(isBagCheckedInIndex).toInt())
                        val totalBagsCount = statement.getLong(totalBagsCountIndex).toInt()
                        val multipleBagCheckedCount = statement.getLong(multipleBagCheckedCountIndex).toInt()
                        val rowBookingReference = statement.getText(bookingReferenceIndex)
                        val paxSortPosition = statement.getLong(paxSortPositionIndex).toInt()
                        val rowJourney = statement.getText(journeyIndex)
                        val seatNumber = statement.getText(seatNumberIndex)
                        val sequenceNumber = statement.getText(sequenceNumberIndex)
                        val passengerNameReference = statement.getText(passengerNameReferenceIndex)
                        val bagTagPrintedCount = statement.getLong(bagTagPrintedCountIndex).toInt()
                        val isIEBaggageTagged = converters.toBoolean(statement.getLong(isIEBaggageTaggedIndex).toInt())
                        passengers.add(
                            DorvotiaPassengersEntity(
                                paxFullNameBookingRef,
                                id,
                                firstName,
                                personTypeCode,
                                title,
                                personType,
                                lastName,
                                checkedIn,
                                isBagCheckedIn,
                                totalBagsCount,
                                multipleBagCheckedCount,
                                rowBookingReference,
                                paxSortPosition,
                                rowJourney,
                                seatNumber,
                                sequenceNumber,
                                passengerNameReference,
                                bagTagPrintedCount,
                                isIEBaggageTagged
                            )
                        )
                    }
                    return passengers
                } finally {
                    // Closing in finally releases the prepared statement whether the loop finishes
                    // or a column lookup throws.
                    statement.close()
                }
            }
            1 -> {
                // The dialog is held in a shared reference, so a later successful call of this
                // callback can dismiss a failure dialog shown by an earlier one.
                val dialogRef = first as Ref.ObjectRef<Any?>
                val fragment = second as FlightSmartSearchFragment
                val searchData = third as SearchData
                // A null or empty result is ignored entirely, including the URL reset at the end.
                val result = p1 as String?
                if (result != null && result.length > 0) {
                    // This exact string marks an API failure instead of a results URL.
                    if (result == "flights_search_api_failure") {
                        dialogRef.element = Jet2AlertDialog.showDialog(
                            fragment.mContext,
                            R.string.flight_smart_search_api_failure_title,
                            R.string.flight_smart_search_api_failure_msg,
                            R.string.flight_smart_search_api_failure_btn_text,
                            ApiFailureDialogClickListener(),
                            false
                        )
                        // Hiding and pausing the progress bar and showing the search button again
                        // lets the user start another search.
                        fragment.viewBinding?.findButtonProgressBar?.visibility = View.GONE
                        fragment.viewBinding?.findButtonProgressBar?.pause()
                        fragment.viewBinding?.searchPanelButton?.visibility = View.VISIBLE
                    } else {
                        // Any failure dialog still on screen is dismissed and its reference
                        // cleared before the results open.
                        val dialog = dialogRef.element
                        if (dialog != null && (dialog as AlertDialog).isShowing) {
                            (dialogRef.element as AlertDialog).dismiss()
                            dialogRef.element = null
                        }
                        fragment.openFlightSearchResults(result)
                        // Analytics get the same search data and result, but the return flag comes
                        // from the recent search data held by FlightSearchDataManager, not from
                        // searchData.
                        val eventFlag = fragment.findFlightsEventFlag
                        fragment.flightSearchAnalytics.findFlightsEvent(searchData, result, true, eventFlag)
                        val appsFlyerEvent = fragment.flightSearchAppsFlyerEvent
                        appsFlyerEvent.sendFlightAppsFlyerEvent(
                            searchData,
                            FlightSearchDataManager.getRecentSearchData().isReturn
                        )
                        fragment.flightSearchAppsFlyerEvent.sendAppsFlyerEvent(
                            searchData,
                            FlightSearchDataManager.getRecentSearchData().isReturn
                        )
                    }
                    // Runs after both branches, so the view model's live URL is reset after a
                    // failure and after a success alike.
                    fragment.getFlightSearchViewModel().resetFlightSearchLiveUrl()
                }
                return Unit
            }
            else -> {
                // The mapping function turns p1 into the LiveData to follow, and a null result
                // means following none.
                val tmpSource = (first as (Any?) -> Any?).invoke(p1) as LiveData<Any?>?
                val lastSource = second as Ref.ObjectRef<Any?>
                val result = third as MediatorLiveData<Any?>
                // The comparison is by identity: when the function returns the same LiveData
                // again, nothing is re-registered and the current observation continues.
                if (lastSource.element !== tmpSource) {
                    // The previous source is removed before the new one is added, so result never
                    // listens to two sources from this callback at once.
                    if (lastSource.element != null) result.removeSource(lastSource.element as LiveData<*>)
                    lastSource.element = tmpSource
                    if (tmpSource != null) {
                        // Values emitted by the new source are passed on through
                        // MultiActionLambda5 built with result and 4.
                        val onChanged = MultiActionLambda5(result, 4)
                        result.addSource(tmpSource) { onChanged(it) }
                    }
                }
                return Unit
            }
        }
    }
}
