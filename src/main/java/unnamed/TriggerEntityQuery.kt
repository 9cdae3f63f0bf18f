/*
 * Reads the trigger-data row matching a schedule ID and trigger ID and maps it to a TriggerEntity,
 * or returns null when no row matches. The stored state text becomes a JsonValue through the
 * converter held by the dao, and the prepared statement is closed on every exit path.
 */
package unnamed

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.urbanairship.automation.engine.AutomationDao_Impl
import com.urbanairship.automation.engine.TriggerEntity
import com.urbanairship.json.JsonValue

class TriggerEntityQuery(val scheduleId: String, val triggerId: String, val dao: AutomationDao_Impl) : (SQLiteConnection) -> Any? {
    override operator fun invoke(connection: SQLiteConnection): Any? {
        // LIMIT 1 means at most one row is read even if several share both IDs.
        val _stmtAndReleaseHelper: SQLiteStatement = connection.prepare("SELECT * FROM automation_trigger_data WHERE scheduleId = ? AND triggerId = ? LIMIT 1")
        try {
            var _argIndex = 1
            _stmtAndReleaseHelper.bindText(_argIndex, scheduleId)
            _argIndex = 2
            _stmtAndReleaseHelper.bindText(_argIndex, triggerId)
            // Each lookup throws if the named column is absent from the result set.
            val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtAndReleaseHelper, "id")
            val _columnIndexOfTriggerId =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmtAndReleaseHelper, "triggerId")
            val _columnIndexOfScheduleId =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmtAndReleaseHelper, "scheduleId")
            val _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtAndReleaseHelper, "state")
            // The result stays null when step() finds no matching row.
            val _result: TriggerEntity?
            if (_stmtAndReleaseHelper.step()) {
                val _tmpId: Int
                // The id column is read as a 64-bit value and narrowed to Int, so values beyond
                // Int range wrap.
                _tmpId = _stmtAndReleaseHelper.getLong(_columnIndexOfId).toInt()
                val _tmpTriggerId: String
                _tmpTriggerId = _stmtAndReleaseHelper.getText(_columnIndexOfTriggerId)
                val _tmpScheduleId: String
                _tmpScheduleId = _stmtAndReleaseHelper.getText(_columnIndexOfScheduleId)
                val _tmpState: JsonValue
                // A null state column is passed to the converter as null rather than read as text.
                val _tmp: String?
                if (_stmtAndReleaseHelper.isNull(_columnIndexOfState)) {
                    _tmp = null
                } else {
                    _tmp = _stmtAndReleaseHelper.getText(_columnIndexOfState)
                }
                val _tmpConverted: JsonValue? = dao.c.jsonValueFromString(_tmp)
                // A converter that yields null makes the read fail with IllegalStateException.
                if (_tmpConverted == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.urbanairship.json.JsonValue', but it was NULL.")
                } else {
                    _tmpState = _tmpConverted
                }
                _result = TriggerEntity(
                    _tmpId,
                    _tmpTriggerId,
                    _tmpScheduleId,
                    _tmpState
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the statement even when binding, column lookup or
            // conversion throws.
            _stmtAndReleaseHelper.close()
        }
    }
}
