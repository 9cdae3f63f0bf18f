/*
 * One function object whose behaviour is fixed by the kind given at construction and checked on
 * every call. Kinds 0, 2 and 3 only cast the input and return Unit, and kind 1 returns the
 * airportCode of a DepartureData. Every other kind treats the input as an SQLiteConnection and
 * reads each workspec row whose state column is 1 into a WorkSpec. Input of the wrong type makes
 * the cast throw ClassCastException before anything else happens.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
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
import com.callarix.block_flight_search_provider.models.DepartureData

// Shared lambda body; [kind] selects which one runs.
internal class MultiLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // The when is evaluated afresh on each call, so one instance always runs the same branch;
        // any kind outside 0 to 3, including a negative one, lands in the database branch.
        return when (kind) {
            0 -> {
                // Casting a non-Long, including null, throws ClassCastException; a valid Long is
                // discarded and Unit is returned.
                input as Long
                Unit
            }
            // Null input fails the cast because DepartureData is non-null here; the result is
            // whatever airportCode holds.
            1 -> {
                (input as DepartureData).airportCode
            }
            2 -> {
                // Same shape as kind 3: the receiver is cast but no semantics property is set, so
                // the call does nothing beyond the type check.
                input as SemanticsPropertyReceiver
                Unit
            }
            3 -> {
                input as SemanticsPropertyReceiver
                Unit
            }
            else -> {
                // Everything below uses only the connection passed in; the statement prepared from
                // it is owned here and closed in finally.
                val connection = input as SQLiteConnection
                // Declared nullable and outside try so that finally can close it, and can skip
                // closing when prepare itself throws.
                var st: SQLiteStatement? = null
                try {
                    // The query selects every column with *, so columns are located by name rather
                    // than by fixed position.
                    st = connection.prepare( "SELECT * FROM workspec WHERE state=1")
                    // Each index is looked up once before the loop; getColumnIndexOrThrow throws
                    // if a named column is absent, so a workspec table lacking any of these
                    // columns fails here before any row is read.
                    val _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(st, "id")
                    val _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(st, "state")
                    val _cursorIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(st,
                        "worker_class_name")
                    val _cursorIndexOfInputMergerClassName =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "input_merger_class_name")
                    val _cursorIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(st, "input")
                    val _cursorIndexOfOutput =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "output")
                    val _cursorIndexOfInitialDelay =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "initial_delay")
                    val _cursorIndexOfIntervalDuration =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "interval_duration")
                    val _cursorIndexOfFlexDuration =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "flex_duration")
                    val _cursorIndexOfRunAttemptCount =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "run_attempt_count")
                    val _cursorIndexOfBackoffPolicy =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "backoff_policy")
                    val _cursorIndexOfBackoffDelayDuration =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "backoff_delay_duration")
                    val _cursorIndexOfLastEnqueueTime =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "last_enqueue_time")
                    val _cursorIndexOfMinimumRetentionDuration =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "minimum_retention_duration")
                    val _cursorIndexOfScheduleRequestedAt =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "schedule_requested_at")
                    val _cursorIndexOfRunInForeground =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "run_in_foreground")
                    val _cursorIndexOfOutOfQuotaPolicy =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "out_of_quota_policy")
                    val _cursorIndexOfPeriodCount =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "period_count")
                    val _cursorIndexOfGeneration =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "generation")
                    val _cursorIndexOfNextScheduleTimeOverride =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "next_schedule_time_override")
                    val _cursorIndexOfNextScheduleTimeOverrideGeneration =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st,
                            "next_schedule_time_override_generation")
                    val _cursorIndexOfStopReason =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "stop_reason")
                    val _cursorIndexOfTraceTag =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "trace_tag")
                    val _cursorIndexOfBackoffOnSystemInterruptions =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st,
                            "backoff_on_system_interruptions")
                    val _cursorIndexOfRequiredNetworkType =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "required_network_type")
                    val _cursorIndexOfRequiredNetworkRequest =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "required_network_request")
                    val _cursorIndexOfRequiresCharging =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "requires_charging")
                    val _cursorIndexOfRequiresDeviceIdle =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "requires_device_idle")
                    val _cursorIndexOfRequiresBatteryNotLow =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "requires_battery_not_low")
                    val _cursorIndexOfRequiresStorageNotLow =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "requires_storage_not_low")
                    val _cursorIndexOfTriggerContentUpdateDelay =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "trigger_content_update_delay")
                    val _cursorIndexOfTriggerMaxContentDelay =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "trigger_max_content_delay")
                    val _cursorIndexOfContentUriTriggers =
                        SQLiteStatementUtil.getColumnIndexOrThrow(st, "content_uri_triggers")
                    // Starts empty; if no row has state 1 the loop body never runs and an empty
                    // list is returned.
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // step advances to the next row and returns false after the last one, so each
                    // row becomes exactly one WorkSpec, in the order the statement yields them.
                    while (st.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        // id is read as text with no null check, since it is declared as a
                        // non-null String.
                        _tmpId = st.getText(_cursorIndexOfId)
                        val _tmpState: WorkInfo.State
                        // State is stored as an integer; it is read as Long, narrowed to Int and
                        // mapped through WorkTypeConverters.intToState.
                        _tmpState = WorkTypeConverters.intToState(st.getLong(_cursorIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = st.getText(_cursorIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = st.getText(_cursorIndexOfInputMergerClassName)
                        // The input and output blobs are each decoded into Data objects by
                        // Data.fromByteArray.
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        _tmp = st.getBlob(_cursorIndexOfInput)
                        _tmpInput = Data.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = st.getBlob(_cursorIndexOfOutput)
                        _tmpOutput = Data.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        // Durations and times such as initial_delay and last_enqueue_time are
                        // taken as raw Long values with no unit conversion here.
                        _tmpInitialDelay = st.getLong(_cursorIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = st.getLong(_cursorIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = st.getLong(_cursorIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // Integer columns come back as Long; toInt keeps only the low 32 bits, so
                        // a stored 4294967297 would become 1.
                        _tmpRunAttemptCount = st.getLong(_cursorIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        // Enum columns such as backoff_policy, out_of_quota_policy and
                        // required_network_type go through the matching WorkTypeConverters
                        // function after the same Long-to-Int narrowing.
                        _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(st.getLong(_cursorIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = st.getLong(_cursorIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = st.getLong(_cursorIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = st.getLong(_cursorIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = st.getLong(_cursorIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        _tmp_2 = st.getLong(_cursorIndexOfRunInForeground).toInt()
                        // SQLite has no boolean type; any nonzero value means true, so 1 and 2
                        // both give true and only 0 gives false.
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(st.getLong(_cursorIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = st.getLong(_cursorIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = st.getLong(_cursorIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = st.getLong(_cursorIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = st.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = st.getLong(_cursorIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (st.isNull(_cursorIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = st.getText(_cursorIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (st.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = st.getLong(_cursorIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // Three outcomes: a NULL column stays null, 0 becomes false and any other
                        // integer becomes true, so an unset value stays distinct from false.
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(st.getLong(_cursorIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat?
                        val _tmp_4: ByteArray
                        _tmp_4 = st.getBlob(_cursorIndexOfRequiredNetworkRequest)
                        // The network request blob is converted by
                        // WorkTypeConverters.toNetworkRequest, whose result is declared as a
                        // nullable NetworkRequestCompat.
                        _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = st.getLong(_cursorIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = st.getLong(_cursorIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = st.getLong(_cursorIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = st.getLong(_cursorIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = st.getLong(_cursorIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = st.getLong(_cursorIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>?
                        val _tmp_9: ByteArray
                        _tmp_9 = st.getBlob(_cursorIndexOfContentUriTriggers)
                        // The content URI triggers blob is turned into a set of ContentUriTrigger
                        // by WorkTypeConverters.byteArrayToSetOfTriggers.
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_9)
                        // The nine constraint values are bundled into a Constraints first and
                        // passed in place of their individual columns. WorkSpec takes every other
                        // field by position, so the argument order must match its constructor
                        // exactly; several adjacent arguments share a type, so a swap would still
                        // compile.
                        _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers), _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    // The list is the value of the try block, and so of this branch; finally still
                    // runs before it is returned.
                    _result
                } finally {
                    // Closing in finally releases the statement whether the loop completes or a
                    // read or conversion throws midway.
                    st?.close()
                }
            }
        }
    }

}
