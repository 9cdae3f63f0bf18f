/*
 * Two unrelated jobs share one Function1<Any?, Any?>, and the constructor selector picks between
 * them. Branch 0 casts its argument to Context and returns a new, styled TextView. Any other
 * selector casts the argument to SQLiteConnection, prepares one fixed query, resolves every column
 * index by name and maps each row into a WorkSpec. The WorkSpec is built from decoded enums,
 * blobs, booleans and a nested Constraints. The caller must pass the argument type that matches
 * the selector, or the cast throws before any work is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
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
import com.callarix.block_common_utils.ComposeDimen

// Selector 0 builds the subtitle TextView; any other value loads enqueued,
// not yet scheduled work specs that have content URI triggers.
class TextViewAndWorkSpecFunction(private val selector: Int) : Function1<Any?, Any?> {
  /**
   * The result is typed Any?, so callers must cast it back to TextView or List<WorkSpec> according
   * to the selector they built this with.
   */
  override fun invoke(p1: Any?): Any? = when (selector) {
    // A fresh TextView is created on every call; nothing is cached between invocations.
    0 ->      (p1 as Context).let { ctx ->
          TextView(ctx).apply {
              // The color is resolved against the given Context, so it follows that context's
              // theme and configuration.
              setTextColor(
                  ContextCompat.getColor(
                      ctx,
                      com.callarix.ui_homescreen.R.color.sub_title_text_color
                  )
              )
              // TextView's textSize setter reads the number as scaled pixels (sp), so the value
              // scales with the user's font-size setting.
              textSize = ComposeDimen.sp_14.value
              // The font is loaded from resources on every call, on the calling thread.
              setTypeface(ResourcesCompat.getFont(ctx, com.callarix.block_widget.R.font.open_sans_regular))
          }
      }
else ->           (p1 as SQLiteConnection).let { _connection ->
            val _sql: String =
                "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
            // The prepared statement must be closed after use, which is why everything after this
            // point runs inside try/finally.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              // Indices are looked up by name once, before the row loop, so the column order that
              // SELECT * yields does not matter. A missing column throws here, before any row is
              // read.
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
              val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
              val _columnIndexOfWorkerClassName: Int =
                  getColumnIndexOrThrow(_stmt, "worker_class_name")
              val _columnIndexOfInputMergerClassName: Int =
                  getColumnIndexOrThrow(_stmt, "input_merger_class_name")
              val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
              val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
              val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt, "initial_delay")
              val _columnIndexOfIntervalDuration: Int =
                  getColumnIndexOrThrow(_stmt, "interval_duration")
              val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt, "flex_duration")
              val _columnIndexOfRunAttemptCount: Int =
                  getColumnIndexOrThrow(_stmt, "run_attempt_count")
              val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt, "backoff_policy")
              val _columnIndexOfBackoffDelayDuration: Int =
                  getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
              val _columnIndexOfLastEnqueueTime: Int =
                  getColumnIndexOrThrow(_stmt, "last_enqueue_time")
              val _columnIndexOfMinimumRetentionDuration: Int =
                  getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
              val _columnIndexOfScheduleRequestedAt: Int =
                  getColumnIndexOrThrow(_stmt, "schedule_requested_at")
              val _columnIndexOfRunInForeground: Int =
                  getColumnIndexOrThrow(_stmt, "run_in_foreground")
              val _columnIndexOfOutOfQuotaPolicy: Int =
                  getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
              val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
              val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
              val _columnIndexOfNextScheduleTimeOverride: Int =
                  getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
              val _columnIndexOfNextScheduleTimeOverrideGeneration: Int =
                  getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
              val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
              val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
              val _columnIndexOfBackoffOnSystemInterruptions: Int =
                  getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
              val _columnIndexOfRequiredNetworkType: Int =
                  getColumnIndexOrThrow(_stmt, "required_network_type")
              val _columnIndexOfRequiredNetworkRequestCompat: Int =
                  getColumnIndexOrThrow(_stmt, "required_network_request")
              val _columnIndexOfRequiresCharging: Int =
                  getColumnIndexOrThrow(_stmt, "requires_charging")
              val _columnIndexOfRequiresDeviceIdle: Int =
                  getColumnIndexOrThrow(_stmt, "requires_device_idle")
              val _columnIndexOfRequiresBatteryNotLow: Int =
                  getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
              val _columnIndexOfRequiresStorageNotLow: Int =
                  getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
              val _columnIndexOfTriggerContentUpdateDelay: Int =
                  getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
              val _columnIndexOfTriggerMaxContentDelay: Int =
                  getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
              val _columnIndexOfContentUriTriggers: Int =
                  getColumnIndexOrThrow(_stmt, "content_uri_triggers")
              // If no row matches the filter, the loop never runs and an empty list is returned
              // rather than null.
              val _result: MutableList<WorkSpec> = mutableListOf()
              // step() advances one row and returns false once the rows run out. Rows arrive
              // oldest last_enqueue_time first, and the list keeps that order.
              while (_stmt.step()) {
                val _item: WorkSpec
                val _tmpId: String
                // Id, worker class name and input merger class name are read with getText without
                // a null check, so these columns are assumed never to hold NULL.
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpState: WorkInfo.State
                // SQLite integers come back as Long. They are narrowed with toInt and then mapped
                // to the enum by WorkTypeConverters.
                _tmpState = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                val _tmpWorkerClassName: String
                _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                val _tmpInputMergerClassName: String
                _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                val _tmpInput: Data
                val _tmp: ByteArray
                _tmp = _stmt.getBlob(_columnIndexOfInput)
                // Input and output are stored as serialized blobs, and Data.fromByteArray rebuilds
                // the key-value map from them.
                _tmpInput = Data.fromByteArray(_tmp)
                val _tmpOutput: Data
                val _tmp_1: ByteArray
                _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                _tmpOutput = Data.fromByteArray(_tmp_1)
                val _tmpInitialDelay: Long
                _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                val _tmpIntervalDuration: Long
                _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                val _tmpFlexDuration: Long
                _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                val _tmpRunAttemptCount: Int
                // toInt keeps only the low 32 bits. A stored count above Int.MAX_VALUE would wrap.
                _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                val _tmpBackoffPolicy: BackoffPolicy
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
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 1 gives true, 0 gives false, and 2 would also give true.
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
                // trace_tag is the only nullable text column. It is checked with isNull first, so
                // a SQL NULL becomes a Kotlin null and not a text read.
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
                // This is three-state: SQL NULL stays null, 0 becomes false, and any other integer
                // becomes true.
                _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                // The constraint columns are flattened into the workspec row. They are read one by
                // one below and gathered into a single Constraints before the WorkSpec is built.
                val _tmpConstraints: Constraints
                val _tmpRequiredNetworkType: NetworkType
                _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                // The network request is stored as a blob and decoded by the converter, alongside
                // the plain network-type integer.
                _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequestCompat))
                val _tmpRequiresCharging: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                _tmpRequiresCharging = _tmp_4 != 0
                val _tmpRequiresDeviceIdle: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                _tmpRequiresDeviceIdle = _tmp_5 != 0
                val _tmpRequiresBatteryNotLow: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                _tmpRequiresBatteryNotLow = _tmp_6 != 0
                val _tmpRequiresStorageNotLow: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                _tmpRequiresStorageNotLow = _tmp_7 != 0
                val _tmpTriggerContentUpdateDelay: Long
                _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                val _tmpTriggerMaxContentDelay: Long
                _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                val _tmp_8: ByteArray
                _tmp_8 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                // The query's LENGTH(content_uri_triggers)<>0 filter means this blob is never
                // empty for rows returned here, so the decoded set comes from actual stored bytes.
                _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_8)
                // Arguments are positional: the network request comes first, then the network
                // type, then the four flags, the two delays and the trigger set.
                _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                // Arguments are positional and must follow the WorkSpec constructor order.
                // Constraints sits between flex duration and run attempt count, and trace tag and
                // the nullable backoff flag come last.
                _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                _result.add(_item)
              }
              _result
            } finally {
              // This runs even when a column lookup or a row conversion throws, so the statement
              // is closed on every exit path.
              _stmt.close()
            }
          }
  }
}
