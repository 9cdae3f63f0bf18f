/*
 * Runs one of three callbacks chosen by index: reading an airport name, returning true for
 * resources, or loading WorkSpec rows over a SQLite connection. The query branch prepares one
 * statement and resolves every column index by name before reading any row. It then steps through
 * the rows, building a Constraints and a WorkSpec from each. The statement is closed in a finally
 * block whether the mapping completes or throws.
 */
package unnamed

import android.content.res.Resources

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

class WorkSpecQuery(private val callbackIndex: Int) : Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(db: Any): Any? = when (callbackIndex) {
        // Branch 0 treats the argument as a destination and returns its airport name unchanged.
        0 -> {
            db as DestinationLevelOne
            db.airportName
        }

        // Branch 1 only checks, through the cast, that the argument is Resources, and then returns
        // true.
        1 -> {
            db as Resources
            true
        }

        else -> {
            // Any other index needs an open connection. The result is an ArrayList of WorkSpec,
            // empty when no row matches.
            db as SQLiteConnection
            // In WorkManager's converters state 0 is the enqueued state, and -1 in
            // schedule_requested_at means scheduling was never requested. So only enqueued work
            // that was already handed to a scheduler is loaded.
            val _stmt: SQLiteStatement = db.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
            // The try/finally closes the statement even if a column lookup, a row read or a
            // converter throws.
            try {
                // getColumnIndexOrThrow fails at once if a named column is missing, before any row
                // is read. Each index is looked up once and reused for every row.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt, "worker_class_name")
                val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
                val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
                val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt, "initial_delay")
                val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt, "interval_duration")
                val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt, "flex_duration")
                val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt, "run_attempt_count")
                val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt, "backoff_policy")
                val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt, "run_in_foreground")
                val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
                val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
                val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
                val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
                val _columnIndexOfBackoffOnSystemInterruptions: Int = getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(_stmt, "required_network_type")
                val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(_stmt, "required_network_request")
                val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt, "requires_charging")
                val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt, "requires_device_idle")
                val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                val _columnIndexOfTriggerContentUpdateDelay: Int = getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                // This list collects one WorkSpec per matching row, in the order the statement
                // returns them.
                val _result: ArrayList<WorkSpec> = ArrayList<WorkSpec>()
                // step() advances to the next row and returns false once the rows run out. Each
                // pass reads only the current row.
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpState: WorkInfo.State
                    // The state is stored as an integer and converted back to the enum. For
                    // example, 0 gives the enqueued state the WHERE clause filters on.
                    _tmpState = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                    val _tmpWorkerClassName: String
                    _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                    val _tmpInputMergerClassName: String?
                    _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                    val _tmpInput: Data?
                    val _tmp: ByteArray?
                    _tmp = _stmt.getBlob(_columnIndexOfInput)
                    // Data.fromByteArray rebuilds the serialized input key-value data from the
                    // blob. The output column below goes through the same conversion.
                    _tmpInput = Data.fromByteArray(_tmp)
                    val _tmpOutput: Data?
                    val _tmp_1: ByteArray?
                    _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                    _tmpOutput = Data.fromByteArray(_tmp_1)
                    val _tmpInitialDelay: Long
                    _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                    val _tmpIntervalDuration: Long
                    _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                    val _tmpFlexDuration: Long
                    _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                    val _tmpRunAttemptCount: Int
                    // Integer columns are read as 64-bit values and narrowed with toInt(), which
                    // keeps only the low 32 bits of a value out of Int range.
                    _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                    val _tmpBackoffPolicy: BackoffPolicy
                    // The backoff policy, like the out-of-quota policy and network type below, is
                    // stored as an integer code and mapped back to its enum by WorkTypeConverters.
                    _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                    val _tmpBackoffDelayDuration: Long
                    _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                    val _tmpLastEnqueueTime: Long
                    _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                    val _tmpMinimumRetentionDuration: Long
                    _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                    val _tmpScheduleRequestedAt: Long
                    _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                    val _tmpRunInForeground: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                    // SQLite has no boolean type, so flags are stored as integers and any non-zero
                    // value reads as true. For example, 1 gives true and 0 gives false. The four
                    // requirement flags below follow the same rule.
                    _tmpRunInForeground = _tmp_2 != 0
                    val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                    _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                    val _tmpPeriodCount: Int
                    _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                    val _tmpGeneration: Int
                    _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                    val _tmpNextScheduleTimeOverride: Long
                    _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                    val _tmpNextScheduleTimeOverrideGeneration: Int
                    _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                    val _tmpStopReason: Int
                    _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                    val _tmpTraceTag: String?
                    if (_stmt.isNull(_columnIndexOfTraceTag)) {
                        _tmpTraceTag = null
                    } else {
                        _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                    }
                    val _tmpBackoffOnSystemInterruptions: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                    }
                    // let runs only when the integer is non-null, so a NULL column stays null
                    // instead of becoming false.
                    _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                    val _tmpRequiredNetworkType: NetworkType
                    _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                    val _tmpRequiredNetworkRequest: NetworkRequestCompat
                    val _tmp_4: ByteArray
                    _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                    // The network request is stored as a serialized blob and rebuilt by the
                    // converter.
                    _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_4)
                    val _tmpRequiresCharging: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                    _tmpRequiresCharging = _tmp_5 != 0
                    val _tmpRequiresDeviceIdle: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                    _tmpRequiresDeviceIdle = _tmp_6 != 0
                    val _tmpRequiresBatteryNotLow: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                    _tmpRequiresBatteryNotLow = _tmp_7 != 0
                    val _tmpRequiresStorageNotLow: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                    _tmpRequiresStorageNotLow = _tmp_8 != 0
                    val _tmpTriggerContentUpdateDelay: Long
                    _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                    val _tmpTriggerMaxContentDelay: Long
                    _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                    val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                    val _tmp_9: ByteArray
                    _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                    // The content URI triggers are likewise rebuilt from a blob into a set.
                    _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_9)
                    // The constraint columns are grouped into one Constraints object. The
                    // arguments are positional, so their order must follow that constructor.
                    val _tmpConstraints = Constraints(
                        _tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle,
                        _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay,
                        _tmpContentUriTriggers
                    )
                    // These arguments are also positional. Several neighbours share a type, such
                    // as the Long durations and the Int counters, so swapping two would still
                    // compile but would put values in the wrong fields.
                    val _item = WorkSpec(
                        _tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay,
                        _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy,
                        _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt,
                        _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride,
                        _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions
                    )
                    // Each row is fully built before it is added, so a row whose conversion throws
                    // never reaches the list.
                    _result.add(_item)
                }
                // The list is the value of the try block and so the branch result. The finally
                // block runs before it is returned.
                _result
            } finally {
                // Closing releases the prepared statement on every path: normal completion, an
                // empty result or an exception.
                _stmt.close()
            }
        }
    }
}
