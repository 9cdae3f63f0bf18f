/*
 * Picks one of three unrelated operations by mode and applies it to the constructor value p and
 * the call argument it, returning the result as Any?. Mode 0 reads the occurrence rows whose
 * parentConstraintId equals p from the SQLite connection it, in ascending timeStamp order. Mode 1
 * translates a stored rectangle from the selection manager p into the given layout coordinates.
 * Any other mode sets a label on the activity's binding from a selected name. Callers must pass
 * the types each mode casts to, or the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.urbanairship.automation.limits.storage.OccurrenceEntity

/**
 * You can only choose one lambda among the following three based on the mode.
 * - SQL Query lambda from FrequencyLimitDao_Impl
 * - Bounds translation lambda from SelectionManager
 * - Items selected lambda from UrlConfigSetupActivity
 *
 * @param mode select lambda
 */
class SwitchableLambda(private val p: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (mode) {
            0 -> {
                val uid = p as String
                val connection = it as SQLiteConnection
                val _sql = "SELECT * FROM occurrences WHERE parentConstraintId = ? ORDER BY timeStamp ASC"
                val _stmt = connection.prepare(_sql)
                try {
                    val _argIndex = 1
                    // SQLite binding is 1-based, so index 1 fills the single ? placeholder.
                    _stmt.bindText(_argIndex, uid)
                    // Column indexes are looked up by name once, before the loop, and a missing
                    // column throws.
                    val _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfParentConstraintId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentConstraintId")
                    val _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp")
                    val _result = ArrayList<OccurrenceEntity>()
                    while (_stmt.step()) {
                        val _item: OccurrenceEntity
                        _item = OccurrenceEntity()
                        // The id is read as a Long and narrowed to Int, so larger values wrap.
                        _item.id = _stmt.getLong(_cursorIndexOfId).toInt()
                        // The null check keeps a SQL NULL as Kotlin null instead of reading it as
                        // text.
                        if (_stmt.isNull(_cursorIndexOfParentConstraintId)) {
                            _item.parentConstraintId = null
                        } else {
                            _item.parentConstraintId = _stmt.getText(_cursorIndexOfParentConstraintId)
                        }
                        _item.timeStamp = _stmt.getLong(_cursorIndexOfTimeStamp)
                        _result.add(_item)
                    }
                    // No matching rows gives an empty list, never null.
                    _result
                } finally {
                    // The finally block closes the statement even when a lookup or read throws.
                    _stmt.close()
                }
            }
            1 -> {
                val manager = p as SelectionManager
                val coordinates = it as LayoutCoordinates
                // A null stored value makes this mode return null, while checkNotNull throws
                // IllegalStateException if manager.m is null.
                val rawBounds = manager.k.value as Rect?
                if (rawBounds != null) {
                    translateRootToDestination(rawBounds, checkNotNull(manager.m), coordinates)
                } else {
                    null
                }
            }
            else -> {
                val activity = p as UrlConfigSetupActivity
                // A name in neither group matches no branch and leaves the label unchanged, and
                // the result is always Unit.
                when (it as String) {
                    "Test A", "Test B", "Test C", "Test D", "Test E", "Test F", "Test G",
                    "Test H", "Test I", "Test J", "Test K", "Test L", "Test M", "Test N",
                    "Test O", "Test P", "Test Q", "Test R", "Test S", "Test T", "Test U",
                    "Test V", "Test W", "Test X", "Test Y", "Test Z", "RSI", "Stage", "Test 2A" -> {
                        // Every listed test name, plus RSI and Stage, sets the same label text.
                        activity.binding.tvTransferBaseURL.text = "https://ch-stage.travel.example"
                    }

                    "Preview" -> {
                        activity.binding.tvTransferBaseURL.text = "https://customerhelpers.travel.example"
                    }
                }
                Unit
            }
        }
    }
}
