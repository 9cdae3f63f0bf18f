/*
 * Runs a work-info query for a list of work ids on one SQLite connection and turns each row into a
 * WorkInfoPojo. The statement is stepped twice. The first pass only collects the ids from column 0
 * as keys with empty lists in two maps, which are then passed with the connection to the dao's b
 * and a. After a reset, the second pass reads every column and attaches each id's lists as tags
 * and progress. The statement is closed in finally, whether mapping succeeds or throws.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat

class WorkInfoQueryLambda2(val sql: String, val ids: List<String>, val dao: WorkSpecDao_Impl) : (SQLiteConnection) -> List<WorkSpec.WorkInfoPojo> {
    override fun invoke(_connection: SQLiteConnection): List<WorkSpec.WorkInfoPojo> {
        val b = ids
        val c = dao
        val connection = _connection
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // SQLite parameters are numbered from 1, so ids [x, y] bind to positions 1 and 2.
            var _argIndex = 1
            for (_item: String in b) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            val _collectionTags: ArrayMap<String, java.util.ArrayList<String>> = ArrayMap<String, java.util.ArrayList<String>>()
            val _collectionProgress: ArrayMap<String, java.util.ArrayList<Data>> = ArrayMap<String, java.util.ArrayList<Data>>()
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(0)
                // An id that was already seen adds nothing, so duplicate rows for one id share one
                // tag list and one progress list.
                if (!_collectionTags.containsKey(_tmpKey)) {
                    _collectionTags[_tmpKey] = ArrayList<String>()
                }
                val _tmpKey_1: String = _stmt.getText(0)
                if (!_collectionProgress.containsKey(_tmpKey_1)) {
                    _collectionProgress[_tmpKey_1] = ArrayList<Data>()
                }
            }
            // reset rewinds the statement so it can be stepped again from the first row. SQLite
            // keeps the bound ids across a reset, so the second pass sees the same rows.
            _stmt.reset()
            // Both maps are handed over before the second pass, which reads each id's lists from
            // them.
            c.b(connection, _collectionTags)
            c.a(connection, _collectionProgress)
            val _result: MutableList<WorkSpec.WorkInfoPojo> = ArrayList<WorkSpec.WorkInfoPojo>()
            while (_stmt.step()) {
                val _item_1: WorkSpec.WorkInfoPojo
                val _tmpId: String
                _tmpId = _stmt.getText(0)
                val _tmpState: WorkInfo.State
                // State, backoff policy and network type are stored as integers and converted back
                // through WorkTypeConverters. The flag columns further down treat any nonzero
                // value as true.
                _tmpState = WorkTypeConverters.intToState(_stmt.getLong(1).toInt())
                val _tmpOutput: Data
                val _tmp: ByteArray
                _tmp = _stmt.getBlob(2)
                _tmpOutput = Data.fromByteArray(_tmp)
                val _tmpRunAttemptCount: Int
                _tmpRunAttemptCount = _stmt.getLong(3).toInt()
                val _tmpGeneration: Int
                _tmpGeneration = _stmt.getLong(4).toInt()
                val _tmpIntervalDuration: Long
                // Columns are not read in index order. Columns 0 to 4 hold id, state, output, run
                // attempts and generation, and 14 to 22 hold the timing, backoff, period and
                // stop-reason values. Columns 5 to 13 are the constraint values read next.
                _tmpIntervalDuration = _stmt.getLong(14)
                val _tmpFlexDuration: Long
                _tmpFlexDuration = _stmt.getLong(15)
                val _tmpInitialDelay: Long
                _tmpInitialDelay = _stmt.getLong(16)
                val _tmpBackoffPolicy: BackoffPolicy
                _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(17).toInt())
                val _tmpBackoffDelayDuration: Long
                _tmpBackoffDelayDuration = _stmt.getLong(18)
                val _tmpPeriodStartTime: Long
                _tmpPeriodStartTime = _stmt.getLong(19)
                val _tmpPeriodCount: Int
                _tmpPeriodCount = _stmt.getLong(20).toInt()
                val _tmpScheduleRequestedAt: Long
                _tmpScheduleRequestedAt = _stmt.getLong(21)
                val _tmpStopReason: Int
                _tmpStopReason = _stmt.getLong(22).toInt()
                val _tmpRequiredNetworkType: NetworkType
                _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(5).toInt())
                val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                val _tmp_1: ByteArray
                _tmp_1 = _stmt.getBlob(6)
                _tmpRequiredNetworkRequestCompat =
                    WorkTypeConverters.toNetworkRequest(_tmp_1)
                val _tmpRequiresCharging: Boolean
                _tmpRequiresCharging = _stmt.getLong(7).toInt() != 0
                val _tmpRequiresDeviceIdle: Boolean
                _tmpRequiresDeviceIdle = _stmt.getLong(8).toInt() != 0
                val _tmpRequiresBatteryNotLow: Boolean
                _tmpRequiresBatteryNotLow = _stmt.getLong(9).toInt() != 0
                val _tmpRequiresStorageNotLow: Boolean
                _tmpRequiresStorageNotLow = _stmt.getLong(10).toInt() != 0
                val _tmpTriggerContentUpdateDelay: Long
                _tmpTriggerContentUpdateDelay = _stmt.getLong(11)
                val _tmpTriggerMaxContentDelay: Long
                _tmpTriggerMaxContentDelay = _stmt.getLong(12)
                val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                val _tmp_2: ByteArray
                _tmp_2 = _stmt.getBlob(13)
                _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_2)
                val _tmpConstraints: Constraints
                // The nine values from columns 5 to 13 are combined here into one Constraints
                // object for the row.
                _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                // getValue throws for a missing key, but the first pass created an entry for every
                // id that the same bound query returns.
                val _tmpTags: List<String> = _collectionTags.getValue(_stmt.getText(0))
                val _tmpProgress: List<Data> = _collectionProgress.getValue(_stmt.getText(0))
                _item_1 = WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpIntervalDuration, _tmpFlexDuration, _tmpInitialDelay, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpPeriodStartTime, _tmpPeriodCount, _tmpGeneration, _tmpScheduleRequestedAt, _tmpStopReason, _tmpTags, _tmpProgress)
                _result.add(_item_1)
            }
            // When no row matches, both passes do nothing and an empty list is returned.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
