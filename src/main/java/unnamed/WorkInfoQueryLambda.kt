/*
 * Runs one of two database jobs, chosen by type, on the SQLiteConnection passed to invoke. Type 0
 * hands a passenger entity to DorvotiaPassengerDao_Impl.runEntityStatement, and any other type
 * loads WorkInfoPojo rows for the work specs tagged with first. The tag query steps through its
 * result set twice: the first pass registers each id in two ArrayMaps, the maps go to b and then a
 * of the DAO, and after a reset the second pass builds the results. first and second must have the
 * types each branch casts them to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao_Impl
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity

class WorkInfoQueryLambda(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                // first, second and obj are cast in that order, so a wrong type throws
                // ClassCastException before runEntityStatement runs, and its return value is
                // passed back as it is.
                return DorvotiaPassengerDao_Impl.runEntityStatement(
                    first as DorvotiaPassengerDao_Impl,
                    second as DorvotiaPassengersEntity,
                    obj as SQLiteConnection
                )
            }
            else -> {
                val str = first as String
                val workSpecDao_Impl = second as WorkSpecDao_Impl
                val _connection = obj as SQLiteConnection
                // The tag fills the single placeholder. Because the filter is id IN (subquery),
                // each work spec appears at most once even if the tag table lists its id several
                // times.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)")
                // The finally block closes the statement even when binding, reading or the DAO
                // calls throw.
                try {
                    // Parameter indices start at 1, unlike the column indices below, which start
                    // at 0.
                    _stmt.bindText(1, str)
                    // These indices are fixed positions in the SELECT list, so adding, removing or
                    // reordering a column there shifts every index after it. For example, state is
                    // 1 because it is the second selected column.
                    val _columnIndexOfId = 0
                    val _columnIndexOfState = 1
                    val _columnIndexOfOutput = 2
                    val _columnIndexOfRunAttemptCount = 3
                    val _columnIndexOfGeneration = 4
                    val _columnIndexOfRequiredNetworkType = 5
                    val _columnIndexOfRequiredNetworkRequest = 6
                    val _columnIndexOfRequiresCharging = 7
                    val _columnIndexOfRequiresDeviceIdle = 8
                    val _columnIndexOfRequiresBatteryNotLow = 9
                    val _columnIndexOfRequiresStorageNotLow = 10
                    val _columnIndexOfTriggerContentUpdateDelay = 11
                    val _columnIndexOfTriggerMaxContentDelay = 12
                    val _columnIndexOfContentUriTriggers = 13
                    val _columnIndexOfInitialDelay = 14
                    val _columnIndexOfIntervalDuration = 15
                    val _columnIndexOfFlexDuration = 16
                    val _columnIndexOfBackoffPolicy = 17
                    val _columnIndexOfBackoffDelayDuration = 18
                    val _columnIndexOfLastEnqueueTime = 19
                    val _columnIndexOfPeriodCount = 20
                    val _columnIndexOfScheduleRequestedAt = 21
                    val _columnIndexOfStopReason = 22
                    // Both maps are keyed by work spec id, and each id starts with an empty list,
                    // so a spec with nothing added still gets an empty list rather than a missing
                    // key.
                    val _tmpInputMap = ArrayMap<String, ArrayList<String>>()
                    val _tmpOutputMap = ArrayMap<String, ArrayList<Data>>()
                    // first pass only collects the ids whose related rows are loaded in bulk below
                    while (_stmt.step()) {
                        val _tmpKey = _stmt.getText(_columnIndexOfId)
                        // containsKey keeps a list that is already present for a repeated id
                        // instead of replacing it.
                        if (!_tmpInputMap.containsKey(_tmpKey)) {
                            _tmpInputMap.put(_tmpKey, ArrayList())
                        }
                        // The id is read again for the second map, so both maps end with the same
                        // key set.
                        val _tmpKey2 = _stmt.getText(_columnIndexOfId)
                        if (!_tmpOutputMap.containsKey(_tmpKey2)) {
                            _tmpOutputMap.put(_tmpKey2, ArrayList())
                        }
                    }
                    // Resetting rewinds the statement to its first row for the second loop, with
                    // the tag binding still in place.
                    _stmt.reset()
                    // The connection and the filled maps go to b and then a while the statement is
                    // rewound, so both calls finish before any WorkInfoPojo is built.
                    workSpecDao_Impl.b(_connection, _tmpInputMap)
                    workSpecDao_Impl.a(_connection, _tmpOutputMap)
                    // Rows are added in the order the second loop steps through them, and a tag
                    // with no matches yields an empty list, not null.
                    val _result = ArrayList<WorkSpec.WorkInfoPojo>()
                    while (_stmt.step()) {
                        val _tmpId = _stmt.getText(_columnIndexOfId)
                        // State, backoff policy and network type are stored as integers, and each
                        // Long column value is narrowed with toInt before WorkTypeConverters maps
                        // it back.
                        val _tmpState: WorkInfo.State = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                        // The output column holds serialized bytes that Data.fromByteArray
                        // rebuilds.
                        val _tmpOutput: Data = Data.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                        val _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpBackoffPolicy: BackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        // Index 21 is the next_schedule_time_override column, and its value goes
                        // into the WorkInfoPojo argument after generation.
                        val _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpRequiredNetworkType: NetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        // required_network_request is a blob that the converter turns into a
                        // NetworkRequestCompat.
                        val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                        // The four requires_ flags are stored as integers, and any non-zero value
                        // counts as true, so 2 or -1 read as true just like 1.
                        val _tmp = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        val z = _tmp != 0
                        val _tmp2 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        val z2 = _tmp2 != 0
                        val _tmp3 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        val z3 = _tmp3 != 0
                        val _tmp4 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        val z4 = _tmp4 != 0
                        val _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        // content_uri_triggers is a blob that is decoded into a set of triggers.
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger> = WorkTypeConverters.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                        // Constraints takes its arguments by position: network request, network
                        // type, then charging, device idle, battery not low and storage not low,
                        // then the two content delays and the trigger set. Swapping two of the
                        // boolean arguments still compiles but mixes up the constraints.
                        val _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, z, z2, z3, z4, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // The id is read again from the current row, and getValue throws
                        // NoSuchElementException if a map lacks it. The first pass put every id it
                        // read into both maps.
                        val _tmpInputList: List<String> = _tmpInputMap.getValue(_stmt.getText(_columnIndexOfId))
                        val _tmpOutputList: List<Data> = _tmpOutputMap.getValue(_stmt.getText(_columnIndexOfId))
                        // Arguments follow the WorkInfoPojo constructor order, not the column
                        // order. The delays and constraints come before the run attempt count, and
                        // generation comes after the period count.
                        _result.add(WorkSpec.WorkInfoPojo(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount, _tmpGeneration, _tmpScheduleRequestedAt, _tmpStopReason, _tmpInputList, _tmpOutputList))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
