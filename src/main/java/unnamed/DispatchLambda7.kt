/*
 * Holds six unrelated one-argument actions, chosen by flag, that each cast the single captured
 * value and the call argument to the types their branch needs. The branches set semantics on a
 * composable, react to a printer status, read every boarding pass from the database, write a
 * string into a state, read an offline config title and forward animation frames. Only branch 2
 * returns data, a list, and every other branch returns Unit. A wrong flag for the captured type
 * fails with a ClassCastException as soon as the cast runs.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.flow_roomdb.dao.BoardingPassDao_Impl
import com.callarix.flow_roomdb.entity.BoardingPassEntity
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

class DispatchLambda7(val captured: Any?, val flag: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (flag) {
            // Marks the node as a dropdown list with the captured text as its spoken description.
            0 -> {
                val description = captured as String
                val receiver = obj as SemanticsPropertyReceiver
                receiver.contentDescription = description
                receiver.role = Role.DropdownList
                Unit
            }
            // Only a printed status moves the activity on; each failure status listed shows the
            // same printing-failure error without a retry flag.
            1 -> {
                val activity = captured as DorvotiaActivity
                val res = obj as BagTagPrinterStatusResult?
                try {
                    // A null result makes this string "null", and it matches no case, just as any
                    // unlisted status does, so nothing happens.
                    when (res?.status.toString()) {
                        "PAPER_JAM" -> activity.showError("dorvotia_printing_failure", "", false)
                        "OFFLINE" -> activity.showError("dorvotia_printing_failure", "", false)
                        "ERROR" -> activity.showError("dorvotia_printing_failure", "", false)
                        "PRINTED" -> activity.onBagTagPrinted(res)
                        "OUT_OF_PAPER" -> activity.showError("dorvotia_printing_failure", "", false)
                    }
                } catch (e: Exception) {
                    // failures while handling the printer status are ignored
                }
                Unit
            }
            2 -> {
                val impl = captured as BoardingPassDao_Impl
                val _connection = obj as SQLiteConnection
                // Rows come back in ascending order of outbound departure time.
                val _sql = "SELECT * FROM boarding_pass_table ORDER BY outboundDepartureTimeDate"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Each lookup throws if the named column is missing from the result, so a
                    // schema mismatch fails before any row is read.
                    val _columnIndexOfBookingReference = getColumnIndexOrThrow(_stmt, "bookingReference")
                    val _columnIndexOfBookingSurname = getColumnIndexOrThrow(_stmt, "bookingSurname")
                    val _columnIndexOfLeadPassengerDateOfBirth = getColumnIndexOrThrow(_stmt, "leadPassengerDateOfBirth")
                    val _columnIndexOfOutboundDepartureTimeDate = getColumnIndexOrThrow(_stmt, "outboundDepartureTimeDate")
                    val _columnIndexOfInboundDepartureTimeDate = getColumnIndexOrThrow(_stmt, "inboundDepartureTimeDate")
                    val _columnIndexOfLocalOutboundDepartureTime = getColumnIndexOrThrow(_stmt, "localOutboundDepartureTime")
                    val _columnIndexOfLocalOutboundArrivalTime = getColumnIndexOrThrow(_stmt, "localOutboundArrivalTime")
                    val _columnIndexOfLocalInboundDepartureTime = getColumnIndexOrThrow(_stmt, "localInboundDepartureTime")
                    val _columnIndexOfLocalInboundArrivalTime = getColumnIndexOrThrow(_stmt, "localInboundArrivalTime")
                    val _columnIndexOfHolidayType = getColumnIndexOrThrow(_stmt, "holidayType")
                    val _columnIndexOfFlight = getColumnIndexOrThrow(_stmt, "flight")
                    val _columnIndexOfPlfModel = getColumnIndexOrThrow(_stmt, "plfModel")
                    val _result = ArrayList<BoardingPassEntity>()
                    // step() advances one row at a time and returns false after the last, so an
                    // empty table gives an empty list.
                    while (_stmt.step()) {
                        val _tmpBookingReference = _stmt.getText(_columnIndexOfBookingReference)
                        val _tmpBookingSurname = _stmt.getText(_columnIndexOfBookingSurname)
                        // Only the date of birth, flight and model columns are checked for SQL
                        // NULL; the other columns are read directly.
                        val _tmpLeadPassengerDateOfBirth: String?
                        if (_stmt.isNull(_columnIndexOfLeadPassengerDateOfBirth)) {
                            _tmpLeadPassengerDateOfBirth = null
                        } else {
                            _tmpLeadPassengerDateOfBirth = _stmt.getText(_columnIndexOfLeadPassengerDateOfBirth)
                        }
                        val _tmpOutboundDepartureTimeDate = _stmt.getLong(_columnIndexOfOutboundDepartureTimeDate)
                        val _tmpInboundDepartureTimeDate = _stmt.getLong(_columnIndexOfInboundDepartureTimeDate)
                        val _tmpLocalOutboundDepartureTime = _stmt.getText(_columnIndexOfLocalOutboundDepartureTime)
                        val _tmpLocalOutboundArrivalTime = _stmt.getText(_columnIndexOfLocalOutboundArrivalTime)
                        val _tmpLocalInboundDepartureTime = _stmt.getText(_columnIndexOfLocalInboundDepartureTime)
                        val _tmpLocalInboundArrivalTime = _stmt.getText(_columnIndexOfLocalInboundArrivalTime)
                        val _tmpHolidayType = _stmt.getText(_columnIndexOfHolidayType)
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfFlight)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfFlight)
                        }
                        // The converter receives null when the flight column is NULL, so it must
                        // accept a null input.
                        val _tmpFlight = impl.flightConverter.fromString(_tmp)
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfPlfModel)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfPlfModel)
                        }
                        val _tmpPlfModel = impl.plfModelConverter.fromString(_tmp_1)
                        val _item = BoardingPassEntity(_tmpBookingReference, _tmpBookingSurname, _tmpLeadPassengerDateOfBirth, _tmpOutboundDepartureTimeDate, _tmpInboundDepartureTimeDate, _tmpLocalOutboundDepartureTime, _tmpLocalOutboundArrivalTime, _tmpLocalInboundDepartureTime, _tmpLocalInboundArrivalTime, _tmpHolidayType, _tmpFlight, _tmpPlfModel)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a
                    // converter throws.
                    _stmt.close()
                }
            }
            // Overwrites the captured state with the argument, which triggers recomposition of its
            // readers.
            3 -> {
                (captured as MutableState<String>).value = obj as String
                Unit
            }
            4 -> {
                val config = captured as OfflineModeConfig?
                // the title is read but not applied to the semantics
                config?.bottomSheetTitle
                Unit
            }
            else -> {
                // Each frame passes the current value and the velocity's single component to the
                // callback, in that order.
                val onFrame = captured as (Float, Float) -> Unit
                val scope = obj as AnimationScope<Float, AnimationVector1D>
                onFrame(scope.value, scope.velocityVector.value)
                Unit
            }
        }
    }
}
