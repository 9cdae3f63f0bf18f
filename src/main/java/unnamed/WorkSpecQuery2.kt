/*
 * Function object with two unrelated jobs chosen by mode. Mode 0 treats first and second as an
 * OkHttp request and response and applies the OkHttpEventModifier passed in to them, returning its
 * result. Any other mode treats first as a work name, second as a WorkSpecDao_Impl and the input
 * as an open SQLiteConnection, and returns one WorkSpec.WorkInfoPojo per workspec row linked to
 * that name through the workname table. One prepared statement is stepped twice: the first pass
 * gives every id a key in two maps, which go to the DAO, and the second builds the results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.dynatrace.agent.api.OkHttpEventModifier
import okhttp3.Request
import okhttp3.Response

class WorkSpecQuery2(
    val mode: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Any? {
    /**
     * first, second and input are cast without checks, so values that do not match the mode throw
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val request = first as Request
            val response = second as Response
            val modifier = input as OkHttpEventModifier
            modifier.modifyEvent(request, response)
        }
        else -> {
            val name = first as String
            val impl0 = second as WorkSpecDao_Impl
            val connection = input as SQLiteConnection
            // Columns are read by position and must follow this select list: 0 id, 1 state, 2
            // output, 3 run attempt count, 4 generation, 5 to 13 constraint fields, 14 to 22
            // timing, backoff, period and stop fields.
            val stmt0 = connection.prepare(
                "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, " +
                        "requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, " +
                        "trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, " +
                        "initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, " +
                        "last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN " +
                        "(SELECT work_spec_id FROM workname WHERE name=?)"
            )
            try {
                // The work name is the only parameter and fills the single ? placeholder at index
                // 1.
                stmt0.bindText(1, name)
                // Both maps are keyed by work spec id; an id already present keeps its existing
                // list.
                val mapTags = ArrayMap<String, ArrayList<String>>()
                val mapProgress = ArrayMap<String, ArrayList<Data>>()
                while (stmt0.step()) {
                    val key = stmt0.getText(0)
                    if (!mapTags.containsKey(key)) {
                        mapTags.put(key, ArrayList())
                    }
                    val key1 = stmt0.getText(0)
                    if (!mapProgress.containsKey(key1)) {
                        mapProgress.put(key1, ArrayList())
                    }
                }
                // reset rewinds the statement with the name still bound, so the second loop sees
                // the same rows again from the start.
                stmt0.reset()
                // Both maps go to impl0 before the second pass, so whatever they hold afterwards
                // is what each result receives.
                impl0.b(connection, mapTags)
                impl0.a(connection, mapProgress)
                val _result = ArrayList<WorkSpec.WorkInfoPojo>()
                while (stmt0.step()) {
                    val _tmpId = stmt0.getText(0)
                    val _tmpState = WorkTypeConverters.intToState(stmt0.getLong(1).toInt())
                    val _tmpOutput = Data.fromByteArray(stmt0.getBlob(2))
                    val _tmpRunAttemptCount = stmt0.getLong(3).toInt()
                    val _tmpGeneration = stmt0.getLong(4).toInt()
                    val _tmpInitialDelay = stmt0.getLong(14)
                    val _tmpIntervalDuration = stmt0.getLong(15)
                    val _tmpFlexDuration = stmt0.getLong(16)
                    val _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(stmt0.getLong(17).toInt())
                    val _tmpBackoffDelayDuration = stmt0.getLong(18)
                    val _tmpLastEnqueueTime = stmt0.getLong(19)
                    val _tmpPeriodCount = stmt0.getLong(20).toInt()
                    val _tmpNextScheduleTimeOverride = stmt0.getLong(21)
                    val _tmpStopReason = stmt0.getLong(22).toInt()
                    val _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(stmt0.getLong(5).toInt())
                    val _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(stmt0.getBlob(6))
                    // Flags are stored as integers; any non-zero value reads as true, so 2 counts
                    // as true just like 1.
                    val _tmpRequiresCharging = stmt0.getLong(7).toInt() != 0
                    val _tmpRequiresDeviceIdle = stmt0.getLong(8).toInt() != 0
                    val _tmpRequiresBatteryNotLow = stmt0.getLong(9).toInt() != 0
                    val _tmpRequiresStorageNotLow = stmt0.getLong(10).toInt() != 0
                    val _tmpTriggerContentUpdateDelay = stmt0.getLong(11)
                    val _tmpTriggerMaxContentDelay = stmt0.getLong(12)
                    val _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(stmt0.getBlob(13))
                    // Arguments follow the Constraints constructor order, not the column order:
                    // the network request, from column 6, comes before the network type from
                    // column 5.
                    val _tmpConstraints = Constraints(
                        _tmpRequiredNetworkRequestCompat,
                        _tmpRequiredNetworkType,
                        _tmpRequiresCharging,
                        _tmpRequiresDeviceIdle,
                        _tmpRequiresBatteryNotLow,
                        _tmpRequiresStorageNotLow,
                        _tmpTriggerContentUpdateDelay,
                        _tmpTriggerMaxContentDelay,
                        _tmpContentUriTriggers
                    )
                    // getValue throws for an absent key, but the first pass gave each id an entry;
                    // the list returned is the same object held in the map.
                    val _tmpTagsCollection = mapTags.getValue(stmt0.getText(0))
                    val _tmpProgressCollection = mapProgress.getValue(stmt0.getText(0))
                    _result.add(
                        WorkSpec.WorkInfoPojo(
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
                            _tmpTagsCollection,
                            _tmpProgressCollection
                        )
                    )
                }
                // A name that matches no rows yields an empty list.
                _result
            } finally {
                // Closing in finally releases the statement even when binding, a converter or
                // getValue throws.
                stmt0.close()
            }
        }
    }
}
