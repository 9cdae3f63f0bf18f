/*
 * Loads, for one name, every workspec row whose id is listed under that name in workname, as
 * WorkInfoPojo objects with their tag and progress lists. The statement is stepped twice. The
 * first pass collects every id into two maps with empty lists; after reset those maps go to the
 * DAO's b and a. The second pass builds each result and takes its lists from the maps by id.
 * Columns are read by fixed position, so the select list and the indexes must change together.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat

private class WorkInfoQuery(
    val name: String,
    val workSpecDao: WorkSpecDao_Impl
) : (SQLiteConnection) -> List<WorkSpec.WorkInfoPojo> {
    /**
     * The prepared statement is closed by use when the block returns or throws, including the
     * return of the result from inside it.
     */
    override fun invoke(connection: SQLiteConnection): List<WorkSpec.WorkInfoPojo> {
        // The positions used below follow this column order: id is 0, state 1, output 2, up to
        // stop_reason at 22; the single placeholder takes the name.
        val sql =
            "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
        connection.prepare(sql).use { statement ->
            statement.bindText(1, name)
            val result: MutableList<WorkSpec.WorkInfoPojo> = mutableListOf()
            // Both maps are keyed by workspec id and start empty.
            val tagMap_1: ArrayMap<String, MutableList<String>> = ArrayMap()
            val progressMap: ArrayMap<String, MutableList<Data>> = ArrayMap()
            while (statement.step()) {
                val key = statement.getText(0)
                // Only a missing key gets a new list, so an id seen twice keeps a single list; for
                // example, ids a, b, a leave two keys, each with one empty list.
                val _tmp0 = tagMap_1.containsKey(key)
                if (!_tmp0) {
                    val _tmp = ArrayList<String>()
                    tagMap_1.put(key, _tmp)
                }
                val key_1 = statement.getText(0)
                val _tmp_1 = progressMap.containsKey(key_1)
                if (!_tmp_1) {
                    val _tmp_2 = ArrayList<Data>()
                    progressMap.put(key_1, _tmp_2)
                }
            }
            // reset rewinds the statement so the same query, with the name still bound, can be
            // stepped again from its first row.
            statement.reset()
            // Both maps and their lists are passed to b and a before any result is built, so the
            // second pass sees whatever entries they hold after these calls.
            workSpecDao.b(connection, tagMap_1)
            workSpecDao.a(connection, progressMap)
            // The second pass walks the same rows again and builds one WorkInfoPojo per row.
            while (statement.step()) {
                val _item: WorkSpec.WorkInfoPojo
                val _tmpId: String
                val _tmpId_1 = statement.getText(0)
                _tmpId = _tmpId_1
                val _tmpState: WorkInfo.State
                val _tmpState_1 = statement.getLong(1).toInt()
                _tmpState = WorkTypeConverters.intToState(_tmpState_1)
                val _tmpOutput: Data
                val _tmp_3 = statement.getBlob(2)
                _tmpOutput = Data.fromByteArray(_tmp_3)
                val _tmpRunAttemptCount: Int
                val _tmpRunAttemptCount_1 = statement.getLong(3).toInt()
                _tmpRunAttemptCount = _tmpRunAttemptCount_1
                val _tmpGeneration: Int
                val _tmpGeneration_1 = statement.getLong(4).toInt()
                _tmpGeneration = _tmpGeneration_1
                val _tmpInitialDelay: Long
                // Indexes jump from 4 to 14 here because initial_delay sits later in the select
                // list than its place in the constructor call.
                _tmpInitialDelay = statement.getLong(14)
                val _tmpIntervalDuration: Long
                _tmpIntervalDuration = statement.getLong(15)
                val _tmpFlexDuration: Long
                _tmpFlexDuration = statement.getLong(16)
                val _tmpBackoffPolicy: BackoffPolicy
                val _tmpBackoffPolicy_1 = statement.getLong(17).toInt()
                _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_tmpBackoffPolicy_1)
                val _tmpBackoffDelayDuration: Long
                _tmpBackoffDelayDuration = statement.getLong(18)
                val _tmpLastEnqueueTime: Long
                _tmpLastEnqueueTime = statement.getLong(19)
                val _tmpPeriodCount: Int
                val _tmpPeriodCount_1 = statement.getLong(20).toInt()
                _tmpPeriodCount = _tmpPeriodCount_1
                val _tmpNextScheduleTimeOverride: Long
                _tmpNextScheduleTimeOverride = statement.getLong(21)
                val _tmpStopReason: Int
                val _tmpStopReason_1 = statement.getLong(22).toInt()
                _tmpStopReason = _tmpStopReason_1
                val _tmpRequiredNetworkType: NetworkType
                // The constraint columns 5 to 13 are read in select order and converted like the
                // other columns: nonzero means true, and enums and blobs go through
                // WorkTypeConverters.
                val _tmp_4 = statement.getLong(5).toInt()
                _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_tmp_4)
                val _tmpRequiredNetworkRequest: NetworkRequestCompat?
                val _tmp_5 = statement.getBlob(6)
                _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_5)
                val _tmpRequiresCharging: Boolean
                val _tmp_6 = statement.getLong(7).toInt()
                _tmpRequiresCharging = _tmp_6 != 0
                val _tmpRequiresDeviceIdle: Boolean
                val _tmp_7 = statement.getLong(8).toInt()
                _tmpRequiresDeviceIdle = _tmp_7 != 0
                val _tmpRequiresBatteryNotLow: Boolean
                val _tmp_8 = statement.getLong(9).toInt()
                _tmpRequiresBatteryNotLow = _tmp_8 != 0
                val _tmpRequiresStorageNotLow: Boolean
                val _tmp_9 = statement.getLong(10).toInt()
                _tmpRequiresStorageNotLow = _tmp_9 != 0
                val _tmpTriggerContentUpdateDelay: Long
                _tmpTriggerContentUpdateDelay = statement.getLong(11)
                val _tmpTriggerMaxContentDelay: Long
                _tmpTriggerMaxContentDelay = statement.getLong(12)
                val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>?
                val _tmp_10 = statement.getBlob(13)
                _tmpContentUriTriggers =
                    WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_10)
                val _tmpConstraints: Constraints = Constraints(
                    _tmpRequiredNetworkRequest,
                    _tmpRequiredNetworkType,
                    _tmpRequiresCharging,
                    _tmpRequiresDeviceIdle,
                    _tmpRequiresBatteryNotLow,
                    _tmpRequiresStorageNotLow,
                    _tmpTriggerContentUpdateDelay,
                    _tmpTriggerMaxContentDelay,
                    _tmpContentUriTriggers
                )
                val _tmpTagsMap: MutableList<String>
                val key_2 = statement.getText(0)
                // getValue throws NoSuchElementException for a missing key; the first pass put
                // every id into both maps, and the list returned is the object stored there, not a
                // copy.
                _tmpTagsMap = tagMap_1.getValue(key_2)
                val _tmpProgressMap: MutableList<Data>
                val key_3 = statement.getText(0)
                _tmpProgressMap = progressMap.getValue(key_3)
                // Arguments are positional, with tags and progress last; several neighbouring ones
                // share a type, so a reordering would still compile.
                _item = WorkSpec.WorkInfoPojo(
                    _tmpId,
                    _tmpState,
                    _tmpOutput,
                    _tmpInitialDelay,
                    _tmpIntervalDuration,
                    _tmpFlexDuration,
                    _tmpConstraints,
                    _tmpRunAttemptCount,
                    _tmpBackoffPolicy,
                    _tmpBackoffDelayDuration,
                    _tmpLastEnqueueTime,
                    _tmpPeriodCount,
                    _tmpGeneration,
                    _tmpNextScheduleTimeOverride,
                    _tmpStopReason,
                    _tmpTagsMap,
                    _tmpProgressMap
                )
                result.add(_item)
            }
            // An empty list results when no workname row matches the name.
            return result
        }
    }

}
