/*
 * Each kind unpacks two constructor values and the single call argument by unchecked casts, so
 * every kind expects its own types and a wrong pairing fails with a ClassCastException. The insert
 * and zoom kinds return Unit after a side effect, while the tag query kind returns a list of work
 * info records. The query reads its rows twice over one prepared statement. The first pass creates
 * an empty list per id; then the DAO receives both maps; the second pass builds each record.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.TransformScope
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.callarix.flow_roomdb.dao.DorvotiaPassengerDao_Impl
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity
import kotlin.jvm.internal.Ref

/**
 * Shared body picked by [kind]: 0 inserts an dorvotia passenger, 1 applies one zoom animation step,
 * anything else loads the work infos for a tag.
 */
class DatabaseTransactionBlock(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val dao = first as DorvotiaPassengerDao_Impl
                val entity = second as DorvotiaPassengersEntity
                val connection = arg as SQLiteConnection
                // Writes on the connection passed in rather than opening its own.
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            1 -> {
                val previousZoom = first as Ref.FloatRef
                val transformScope = second as TransformScope
                @Suppress("UNCHECKED_CAST")
                val animationScope = arg as AnimationScope<Float, *>
                // zoomChange is a ratio to the previous frame's value: 2.0 then 3.0 gives 1.5, so
                // the applied factors multiply up to the animation's value. A stored 0 gives 1,
                // meaning no change, instead of a division by zero.
                transformScope.transformBy(
                    zoomChange = if (previousZoom.element == 0f) 1f else animationScope.value / previousZoom.element
                )
                // Must follow transformBy so that the next frame's ratio is taken against this
                // frame's value.
                previousZoom.element = animationScope.value
                Unit
            }
            else -> {
                val tag = first as String
                val dao = second as WorkSpecDao_Impl
                val connection = arg as SQLiteConnection
                // The column order fixes the indexes read below. Index 0 is the id, 5 to 13 feed
                // Constraints, and 14 to 22 are the timing, retry and stop fields.
                val statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)")
                // The finally closes the statement even when binding, a converter or a DAO call
                // throws.
                try {
                    // Binding is one-based and the only placeholder is the tag in the subquery, so
                    // a tag with no rows yields an empty list.
                    statement.bindText(1, tag)
                    val tagsMap = ArrayMap<String, ArrayList<String>>()
                    val progressMap = ArrayMap<String, ArrayList<Data>>()
                    // First pass: collect the ids whose tags and progress are fetched below
                    while (statement.step()) {
                        val tagsKey = statement.getText(0)
                        // The check keeps an existing list instead of replacing it if an id
                        // appears more than once.
                        if (!tagsMap.containsKey(tagsKey)) {
                            tagsMap.put(tagsKey, ArrayList())
                        }
                        val progressKey = statement.getText(0)
                        if (!progressMap.containsKey(progressKey)) {
                            progressMap.put(progressKey, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again from the
                    // first one.
                    statement.reset()
                    // Both maps reach the DAO before any record is built, and the same list
                    // objects are later placed into each record.
                    dao.b(connection, tagsMap)
                    dao.a(connection, progressMap)
                    val list = ArrayList<WorkSpec.WorkInfoPojo>()
                    while (statement.step()) {
                        val id = statement.getText(0)
                        // Integer columns are read as Long and narrowed with toInt before the
                        // converters map them.
                        val state = WorkTypeConverters.intToState(statement.getLong(1).toInt())
                        val output = Data.fromByteArray(statement.getBlob(2))
                        val runAttemptCount = statement.getLong(3).toInt()
                        val generation = statement.getLong(4).toInt()
                        val initialDelay = statement.getLong(14)
                        val intervalDuration = statement.getLong(15)
                        val flexDuration = statement.getLong(16)
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(17).toInt())
                        val backoffDelayDuration = statement.getLong(18)
                        val lastEnqueueTime = statement.getLong(19)
                        val periodCount = statement.getLong(20).toInt()
                        val nextScheduleTimeOverride = statement.getLong(21)
                        val stopReason = statement.getLong(22).toInt()
                        val requiredNetworkType = WorkTypeConverters.intToNetworkType(statement.getLong(5).toInt())
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6))
                        // Flags are stored as integers: any non-zero value such as 1 is true, and
                        // 0 is false.
                        val requiresCharging = statement.getLong(7).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(11)
                        val triggerMaxContentDelay = statement.getLong(12)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13))
                        // Arguments are positional, with the network request before the network
                        // type, so their order must follow the Constraints constructor.
                        val constraints = Constraints(
                            requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                            triggerMaxContentDelay, contentUriTriggers
                        )
                        // getValue throws on a missing key; it finds each id here because the
                        // first pass added a key for every id in the same rows.
                        val tags = tagsMap.getValue(statement.getText(0))
                        val progress = progressMap.getValue(statement.getText(0))
                        // Positional arguments again: swapping two Long fields, such as
                        // initialDelay and intervalDuration, would still compile but store the
                        // wrong values.
                        list.add(
                            WorkSpec.WorkInfoPojo(
                                id, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                                runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount,
                                generation, nextScheduleTimeOverride, stopReason, tags, progress
                            )
                        )
                    }
                    // Returning the list from inside try still runs the finally that closes the
                    // statement.
                    list
                } finally {
                    statement.close()
                }
            }
        }
    }
}
