/*
 * One-argument callback whose work is chosen by i, with self as the receiver of each case. Case 0
 * opens a string as an email asset link from a chat fragment. Case 1 stores a string in a mutable
 * state. Case 2 reads every row of the events table into metered usage entities. Case 3 appends
 * items to a recently viewed state. Any other i sets the weigh-bag step's accessibility
 * description. Branches that only act return Unit, so every case yields Any.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.callarix.dorvotia.R
import com.callarix.block_common_models.AssetType
import com.callarix.block_sprinklr.ui.ChatFragment
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState
import com.urbanairship.json.JsonValue
import com.urbanairship.meteredusage.EventsDao_Impl
import com.urbanairship.meteredusage.MeteredUsageEventEntity
import com.urbanairship.meteredusage.MeteredUsageType

class SwitchFunction12(private val self : Any?, private val i : Int) : (Any?) -> Any
{
    override fun invoke(p1: Any?): Any  = when (i) {
        0 -> {
            self!! as ChatFragment
            p1!! as String
            self.openAssetLink(p1,AssetType.EMAIL_ADDRESS)
            Unit
        }
        1 -> {
            // The generic cast is unchecked. A null p1 is allowed here and clears the state.
            self!! as MutableState<String?>
            p1 as String?
            self.value = p1
            Unit
        }
        2 -> {
            self!! as EventsDao_Impl
            p1!! as SQLiteConnection
            val _sql: String = "SELECT * FROM events"
            // The statement is closed in finally, so it is released even if a column lookup or a
            // row read throws.
            val _stmt: SQLiteStatement = p1.prepare(_sql)
            try {
                // Column positions are resolved by name once, before stepping. A missing column
                // throws before any row is read.
                val _columnIndexOfEventId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfEntityId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entityId")
                val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfProduct: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product")
                val _columnIndexOfReportingContext: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reportingContext")
                val _columnIndexOfTimestamp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfContactId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId")
                val _result: MutableList<MeteredUsageEventEntity> = mutableListOf()
                // step returns false after the last row, so an empty table gives an empty list.
                while (_stmt.step()) {
                    val _tmpEventId: String
                    // eventId is read with no isNull check, and so are type and product below.
                    _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                    // Nullable columns are checked with isNull first, so an SQL NULL becomes a
                    // Kotlin null.
                    val _tmpEntityId: String?
                    if (_stmt.isNull(_columnIndexOfEntityId)) {
                        _tmpEntityId = null
                    } else {
                        _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
                    }
                    val _tmpTypeText: String
                    _tmpTypeText = _stmt.getText(_columnIndexOfType)
                    val _tmpType: MeteredUsageType
                    _tmpType = self.c.toUsageType(_tmpTypeText)
                    val _tmpProduct: String
                    _tmpProduct = _stmt.getText(_columnIndexOfProduct)
                    val _tmpReportingContext: JsonValue?
                    val _tmpReportingContextText: String?
                    if (_stmt.isNull(_columnIndexOfReportingContext)) {
                        _tmpReportingContextText = null
                    } else {
                        _tmpReportingContextText = _stmt.getText(_columnIndexOfReportingContext)
                    }
                    _tmpReportingContext = self.d.jsonValueFromString(_tmpReportingContextText)
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpContactId: String?
                    if (_stmt.isNull(_columnIndexOfContactId)) {
                        _tmpContactId = null
                    } else {
                        _tmpContactId = _stmt.getText(_columnIndexOfContactId)
                    }
                    // The entity is built positionally, in the same order the columns were read
                    // above.
                    val _item = MeteredUsageEventEntity(_tmpEventId,_tmpEntityId,_tmpType,_tmpProduct,_tmpReportingContext,_tmpTimestamp,_tmpContactId)
                    _result.add(_item)
                }
                // The list is this branch's value; the finally block still closes the statement
                // before it is returned.
                _result
            } finally {
                _stmt.close()
            }
        }
        3 -> {
            self!! as java.util.ArrayList<Any>
            p1!! as RecentlyViewedUiState
            // copy leaves p1 unchanged and returns a new state. For example, an existing list [A,
            // B] plus self [C] gives [A, B, C], with scrollToFirstPosition set to true.
            p1.copy(
                recentViewedList = p1.recentViewedList + self,
                scrollToFirstPosition = true
            )
        }
        else -> {
            self!! as WeightYourBagFragment
            p1!! as SemanticsPropertyReceiver
            // The description follows the static DorvotiaActivity.currentWeighScreen. Values 1 to
            // 3 say that step is in progress, 4 uses the step-3-complete string, and any other
            // value gives an empty description.
            p1.contentDescription = when (DorvotiaActivity.currentWeighScreen) {
                1 -> {
                    self.getString(R.string.step_1_of_3_in_progress)
                }
                2 -> {
                    self.getString(R.string.step_2_of_3_in_progress)
                }
                3 -> {
                    self.getString(R.string.step_3_of_3_in_progress)
                }
                4 -> {
                    self.getString(R.string.step_3_of_3_in_complete)
                }
                else -> {
                    ""
                }
            }
            // An assignment is not an expression in Kotlin, so Unit supplies this branch's value.
            Unit
        }

    }

}
