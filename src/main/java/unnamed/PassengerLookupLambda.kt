/*
 * Runs one of four actions chosen by caseIndex, each reading its captured first, second and third
 * values as different types. Case 0 looks up a single passenger row on the supplied SQLite
 * connection. Case 1 mirrors LiveData into Compose state inside a DisposableEffect. Case 2
 * forwards a mouse drag to a selection observer. Any other index starts dragging a text field's
 * cursor handle. Each case casts its captures and argument without checks, so caseIndex must be
 * paired with objects of the matching types. Case 0 returns the entity or null, and case 1 returns
 * the onDispose result.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.positionInWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao_Impl
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity
import kotlin.jvm.internal.Ref

/**
 * The three captured fields are untyped and change role with caseIndex. Each branch states which
 * value it expects in each field.
 */
class PassengerLookupLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val third: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Looks up one passenger by full-name booking reference and journey
                val fullName = first as String
                val journey = second as String
                @Suppress("UNCHECKED_CAST")
                val dao = third as DorvotiaPassengerDao_Impl
                val connection = p1 as SQLiteConnection
                // Placeholder indices are 1-based: fullName goes to placeholder 1 and journey to
                // placeholder 2, matching the order of the WHERE conditions.
                val statement = connection.prepare("SELECT * FROM dorvotia_passenger_table WHERE paxFullNameBookingRef = ? and journey = ?")
                var _argIndex = 1
                try {
                    statement.bindText(_argIndex, fullName)
                    _argIndex = 2
                    statement.bindText(_argIndex, journey)
                    // Every column index is looked up by name before the first step.
                    // getColumnIndexOrThrow throws when the result lacks that column, so a renamed
                    // or dropped column fails here rather than reading the wrong data.
                    val _columnIndexOfPaxFullNameBookingRef =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paxFullNameBookingRef")
                    val _columnIndexOfId =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val _columnIndexOfFirstName =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName")
                    val _columnIndexOfPersonTypeCode =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "personTypeCode")
                    val _columnIndexOfTitle =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title")
                    val _columnIndexOfPersonType =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "personType")
                    val _columnIndexOfLastName =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName")
                    val _columnIndexOfCheckedIn =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkedIn")
                    val _columnIndexOfIsBagCheckedIn =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBagCheckedIn")
                    val _columnIndexOfTotalBagsCount =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalBagsCount")
                    val _columnIndexOfMultipleBagCheckedCount =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "multipleBagCheckedCount")
                    val _columnIndexOfBookingReference =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookingReference")
                    val _columnIndexOfPaxSortPosition =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paxSortPosition")
                    val _columnIndexOfJourney =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "journey")
                    val _columnIndexOfSeatNumber =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seatNumber")
                    val _columnIndexOfSequenceNumber =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequenceNumber")
                    val _columnIndexOfPassengerNameReference =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "passengerNameReference")
                    val _columnIndexOfBagTagPrintedCount =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bagTagPrintedCount")
                    val _columnIndexOfIsIEBaggageTagged =
                        SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIEBaggageTagged")
                    val _result: DorvotiaPassengersEntity?
                    if (statement.step()) {
                        val _tmpPaxFullNameBookingRef: String
                        // Fields typed non-null are read straight from their columns, while each
                        // nullable field checks isNull first and stores null for a SQL NULL.
                        _tmpPaxFullNameBookingRef = statement.getText(_columnIndexOfPaxFullNameBookingRef)
                        val _tmpId: Int?
                        if (statement.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            // Integer columns come back as Long and are narrowed with toInt, which
                            // keeps only the low 32 bits; for example, 4294967297 becomes 1.
                            _tmpId = statement.getLong(_columnIndexOfId).toInt()
                        }
                        val _tmpFirstName: String?
                        if (statement.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = statement.getText(_columnIndexOfFirstName)
                        }
                        val _tmpPersonTypeCode: String?
                        if (statement.isNull(_columnIndexOfPersonTypeCode)) {
                            _tmpPersonTypeCode = null
                        } else {
                            _tmpPersonTypeCode = statement.getText(_columnIndexOfPersonTypeCode)
                        }
                        val _tmpTitle: String?
                        if (statement.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = statement.getText(_columnIndexOfTitle)
                        }
                        val _tmpPersonType: Int?
                        if (statement.isNull(_columnIndexOfPersonType)) {
                            _tmpPersonType = null
                        } else {
                            _tmpPersonType = statement.getLong(_columnIndexOfPersonType).toInt()
                        }
                        val _tmpLastName: String?
                        if (statement.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = statement.getText(_columnIndexOfLastName)
                        }
                        val _tmp: Int
                        // Boolean columns are stored as integers and turned into Boolean through
                        // the DAO's shared converters. The same conversion is applied to
                        // checkedIn, isBagCheckedIn and isIEBaggageTagged, so all three follow
                        // whatever mapping toBoolean defines.
                        _tmp = statement.getLong(_columnIndexOfCheckedIn).toInt()
                        val _tmpCheckedIn: Boolean
                        _tmpCheckedIn = dao.__converters.toBoolean(_tmp)
                        val _tmp_1: Int
                        _tmp_1 = statement.getLong(_columnIndexOfIsBagCheckedIn).toInt()
                        val _tmpIsBagCheckedIn: Boolean
                        _tmpIsBagCheckedIn = dao.__converters.toBoolean(_tmp_1)
                        val _tmpTotalBagsCount: Int
                        _tmpTotalBagsCount = statement.getLong(_columnIndexOfTotalBagsCount).toInt()
                        val _tmpMultipleBagCheckedCount: Int
                        _tmpMultipleBagCheckedCount =
                            statement.getLong(_columnIndexOfMultipleBagCheckedCount).toInt()
                        val _tmpBookingReference: String
                        _tmpBookingReference = statement.getText(_columnIndexOfBookingReference)
                        val _tmpPaxSortPosition: Int
                        _tmpPaxSortPosition = statement.getLong(_columnIndexOfPaxSortPosition).toInt()
                        val _tmpJourney: String
                        _tmpJourney = statement.getText(_columnIndexOfJourney)
                        val _tmpSeatNumber: String
                        _tmpSeatNumber = statement.getText(_columnIndexOfSeatNumber)
                        val _tmpSequenceNumber: String
                        _tmpSequenceNumber = statement.getText(_columnIndexOfSequenceNumber)
                        val _tmpPassengerNameReference: String
                        _tmpPassengerNameReference =
                            statement.getText(_columnIndexOfPassengerNameReference)
                        val _tmpBagTagPrintedCount: Int
                        _tmpBagTagPrintedCount = statement.getLong(_columnIndexOfBagTagPrintedCount).toInt()
                        val _tmp_2: Int
                        _tmp_2 = statement.getLong(_columnIndexOfIsIEBaggageTagged).toInt()
                        val _tmpIsIEBaggageTagged: Boolean
                        _tmpIsIEBaggageTagged = dao.__converters.toBoolean(_tmp_2)
                        // Values are passed to the constructor by position, so this order must
                        // match the entity's parameter list exactly. Swapping two values of the
                        // same type would compile but fill the wrong fields.
                        _result = DorvotiaPassengersEntity(_tmpPaxFullNameBookingRef,_tmpId,_tmpFirstName,_tmpPersonTypeCode,_tmpTitle,_tmpPersonType,_tmpLastName,_tmpCheckedIn,_tmpIsBagCheckedIn,_tmpTotalBagsCount,_tmpMultipleBagCheckedCount,_tmpBookingReference,_tmpPaxSortPosition,_tmpJourney,_tmpSeatNumber,_tmpSequenceNumber,_tmpPassengerNameReference,_tmpBagTagPrintedCount,_tmpIsIEBaggageTagged)
                    } else {
                        _result = null
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the entity reaches the caller, including when a read or
                    // conversion throws.
                    return _result
                } finally {
                    statement.close()
                }
            }
            1 -> {
                // Mirrors the LiveData into the state until the effect is disposed
                // first = liveData, second = lifecycleOwner, third = state (MutableState)
                @Suppress("UNCHECKED_CAST")
                val liveData = first as LiveData<Any?>
                val lifecycleOwner = second as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val state = third as MutableState<Any?>
                val scope = p1 as DisposableEffectScope
                // The observer writes each delivered LiveData value into state, so composables
                // that read state see every update.
                val lifeCycleObserver = Observer<Any?> { state.value = it }
                // observe ties delivery to lifecycleOwner: values arrive only while the owner is
                // at least started, and LiveData drops the observer by itself when the owner is
                // destroyed.
                liveData.observe(lifecycleOwner, lifeCycleObserver)
                // Removing the same observer instance on dispose stops updates when the effect
                // leaves composition or restarts, even while the owner is still alive. Without it,
                // each restart would add another observer. The onDispose result is this branch's
                // return value.
                scope.onDispose { liveData.removeObserver(lifeCycleObserver) }
            }
            2 -> {
                // Forwards a mouse drag to the selection observer and consumes it when handled
                // first = mouseSelectionObserver, second = selectionAdjustment, third = dragConsumed (Ref.BooleanRef)
                @Suppress("UNCHECKED_CAST")
                val mouseSelectionObserver = first as MouseSelectionObserver
                val selectionAdjustment = second as SelectionAdjustment
                @Suppress("UNCHECKED_CAST")
                val dragConsumed = third as Ref.BooleanRef
                val change = p1 as PointerInputChange
                // onDrag reports whether the observer handled the drag. Only then is the change
                // consumed, so later pointer handlers skip it, and dragConsumed records the
                // outcome for the code that shares that reference.
                if (mouseSelectionObserver.onDrag(change.position, selectionAdjustment)) {
                    change.consume()
                    dragConsumed.element = true
                }
                Unit
            }
            else -> {
                // Starts dragging the cursor handle from the bottom center of the cursor
                // first = dragBeginPosition (Ref.LongRef), second = state (TextFieldSelectionState), third = dragTotalDistance (Ref.LongRef)
                @Suppress("UNCHECKED_CAST")
                val dragBeginPosition = first as Ref.LongRef
                @Suppress("UNCHECKED_CAST")
                val state = second as TextFieldSelectionState
                val dragTotalDistance = third as Ref.LongRef
                // The adjusted bottom-center point of the cursor rectangle is stored as Offset
                // packed bits in a LongRef. This lets the enclosing code read the updated begin
                // position after this call returns.
                dragBeginPosition.element = getAdjustedCoordinates(state.getCursorRect().bottomCenter).packedValue
                // The accumulated drag distance restarts at zero for each new drag, so earlier
                // drags add nothing to it.
                dragTotalDistance.element = Offset.Zero.packedValue
                state.isInTouchMode = true
                val textLayoutCoordinates = state.d()
                // A null result stores Offset.Unspecified in q rather than leaving an earlier
                // value in place.
                val windowOffset = if (textLayoutCoordinates != null) textLayoutCoordinates.positionInWindow() else Offset.Unspecified
                state.q.value = windowOffset
                // Handle dragging is started with the begin position just stored, rebuilt from its
                // packed bits. This keeps the position reported here identical to the one the
                // LongRef holds for the enclosing code.
                state.updateHandleDragging(Handle.Cursor, Offset(dragBeginPosition.element))
                Unit
            }
        }
    }
}
