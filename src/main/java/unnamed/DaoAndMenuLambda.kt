/*
 * Puts three unrelated callbacks behind one Function1, chosen by kind, with first and second
 * holding what each branch captured. Kind 0 runs one statement on a SQLite connection, binding a
 * variable number of text arguments. Kind 1 adds items to a text selection context menu, and each
 * item's click runs its action and then closes the ContextMenuState. Other kinds read one workspec
 * row, collect tag and progress lists for it in two keyed maps and build a WorkSpec.WorkInfoPojo.
 * Each branch casts p1, first and second to the types it expects, so a kind paired with the wrong
 * captures fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.ArrayMap
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Function1 whose work is picked by [kind]:
 * 0 runs the captured Message Center SQL with every id of the captured set bound as text,
 * 1 adds the Copy and Select all items to a text selection context menu,
 * any other value loads the [WorkSpec.WorkInfoPojo] of the captured work spec id.
 */
class DaoAndMenuLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for kinds 0 and 1. For other kinds it returns the WorkInfoPojo, or null when no
     * row matches the id.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Placeholders are numbered from 1 and filled in the set's iteration order, so three ids
        // bind indexes 1, 2 and 3; first is expected to hold one ? per id.
        0 -> { // MessageDao_Impl: captured SQL and set of message ids
            (p1 as SQLiteConnection).prepare(first as String).use { _stmt ->
                var _argIndex = 1
                // Each element is cast to String, so a non-String id throws before step runs.
                for (_item in second as Set<*>) {
                    _stmt.bindText(_argIndex, _item as String)
                    _argIndex++
                }
                // The Boolean from step is ignored; the statement runs once for its effect, and
                // use closes it afterwards.
                _stmt.step()
            }
            Unit
        }
        1 -> { // text selection context menu items
            val textContextMenuScope = p1 as ContextMenuScope
            val selectionManager = first as SelectionManager
            val contextMenuState = second as ContextMenuState
            // Read once while the menu is built, so Copy appears only if some text is selected at
            // that moment.
            val hasSelection = selectionManager.isNonEmptySelection()
            // Created even when Copy is not shown; it is only invoked from Copy's onClick.
            val onCopy = SelectionManagerAction(selectionManager, 3)
            if (hasSelection) {
                textContextMenuScope.item(
                    label = { TextContextMenuItems.Copy.resolvedString() },
                    onClick = {
                        onCopy()
                        contextMenuState.close()
                    }
                )
            }
            // Select all is offered only while the selection does not already cover the whole
            // container.
            val allSelected = selectionManager.isEntireContainerSelected()
            val onSelectAll = SelectionManagerCommand(selectionManager, 1)
            if (!allSelected) {
                textContextMenuScope.item(
                    label = { TextContextMenuItems.SelectAll.resolvedString() },
                    onClick = {
                        onSelectAll()
                        contextMenuState.close()
                    }
                )
            }
            listOf(Unit, Unit)
            Unit
        }
        else -> // WorkSpecDao_Impl: loads one work spec together with its tags and progress
            (p1 as SQLiteConnection).prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id=?").use { stmt ->
                stmt.bindText(1, first as String)
                // Both maps are keyed by workspec id. Every id the query returns gets an empty
                // list before the maps are passed to the DAO calls below, so a work spec with no
                // tags or progress still has an entry.
                val _rel = ArrayMap<String, ArrayList<String>>()
                val _rel2 = ArrayMap<String, ArrayList<Data>>()
                // The first pass only collects keys; row values are read in a second pass after
                // reset.
                while (stmt.step()) {
                    val k0 = stmt.getText(0)
                    if (!_rel.containsKey(k0)) {
                        _rel[k0] = ArrayList()
                    }
                    // Column 0 is read again, the same id, this time as the key of the progress
                    // map.
                    val k1 = stmt.getText(0)
                    if (!_rel2.containsKey(k1)) {
                        _rel2[k1] = ArrayList()
                    }
                }
                // Rewinds the statement so the same rows can be stepped again; bound parameters
                // keep their values, so the id does not need rebinding.
                stmt.reset()
                (second as WorkSpecDao_Impl).b(p1 as SQLiteConnection, _rel)
                (second as WorkSpecDao_Impl).a(p1 as SQLiteConnection, _rel2)
                // Only the first row becomes a pojo; any further rows are ignored, and no row at
                // all gives null.
                if (stmt.step()) {
                    // Indexes follow the order of the SELECT list: id is 0, state 1, output 2, and
                    // so on up to stop_reason at 22.
                    var _columnIndexOfId = 0
                    val tmpId = stmt.getText(_columnIndexOfId)
                    var _columnIndexOfState = 1
                    // State is stored as an integer and converted back through WorkTypeConverters.
                    val tmpState = WorkTypeConverters.intToState(stmt.getLong(_columnIndexOfState).toInt())
                    var _columnIndexOfOutput = 2
                    // Output is stored as a serialized Data blob.
                    val tmpOutput = Data.fromByteArray(stmt.getBlob(_columnIndexOfOutput))
                    var _columnIndexOfRunAttemptCount = 3
                    val tmpRunAttemptCount = stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                    var _columnIndexOfGeneration = 4
                    val tmpGeneration = stmt.getLong(_columnIndexOfGeneration).toInt()
                    // Columns are read out of order: reads jump from 4 to 14, then back to 5 for
                    // the constraint columns. The indexes match the SELECT list, not the order of
                    // the reads.
                    var _columnIndexOfInitialDelay = 14
                    val tmpInitialDelay = stmt.getLong(_columnIndexOfInitialDelay)
                    var _columnIndexOfIntervalDuration = 15
                    val tmpIntervalDuration = stmt.getLong(_columnIndexOfIntervalDuration)
                    var _columnIndexOfFlexDuration = 16
                    val tmpFlexDuration = stmt.getLong(_columnIndexOfFlexDuration)
                    var _columnIndexOfBackoffPolicy = 17
                    // The backoff policy is stored as an integer and converted back.
                    val tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                    var _columnIndexOfBackoffDelayDuration = 18
                    val tmpBackoffDelayDuration = stmt.getLong(_columnIndexOfBackoffDelayDuration)
                    var _columnIndexOfLastEnqueueTime = 19
                    val tmpLastEnqueueTime = stmt.getLong(_columnIndexOfLastEnqueueTime)
                    var _columnIndexOfPeriodCount = 20
                    val tmpPeriodCount = stmt.getLong(_columnIndexOfPeriodCount).toInt()
                    var _columnIndexOfNextScheduleTimeOverride = 21
                    val tmpNextScheduleTimeOverride = stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                    var _columnIndexOfStopReason = 22
                    val tmpStopReason = stmt.getLong(_columnIndexOfStopReason).toInt()
                    var _columnIndexOfRequiredNetworkType = 5
                    // The network type is stored as an integer and converted back.
                    val tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                    var _columnIndexOfRequiredNetworkRequestCompat = 6
                    // The network request is stored as a blob and converted back.
                    val tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(stmt.getBlob(_columnIndexOfRequiredNetworkRequestCompat))
                    var _columnIndexOfRequiresCharging = 7
                    // Flags are stored as integers, and any non-zero value counts as true: 1 gives
                    // true and 0 gives false.
                    val tmpRequiresCharging = stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0
                    var _columnIndexOfRequiresDeviceIdle = 8
                    val tmpRequiresDeviceIdle = stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0
                    var _columnIndexOfRequiresBatteryNotLow = 9
                    val tmpRequiresBatteryNotLow = stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0
                    var _columnIndexOfRequiresStorageNotLow = 10
                    val tmpRequiresStorageNotLow = stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0
                    var _columnIndexOfContentTriggerUpdateDelayMillis = 11
                    // Delays are read as raw Long values with no conversion.
                    val tmpContentTriggerUpdateDelayMillis = stmt.getLong(_columnIndexOfContentTriggerUpdateDelayMillis)
                    var _columnIndexOfContentTriggerMaxDelayMillis = 12
                    val tmpContentTriggerMaxDelayMillis = stmt.getLong(_columnIndexOfContentTriggerMaxDelayMillis)
                    var _columnIndexOfContentUriTriggers = 13
                    // Content URI triggers are stored as one blob and decoded into a set.
                    val tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(_columnIndexOfContentUriTriggers))
                    // The nine constraint columns, 5 to 13, are gathered into one Constraints
                    // object; the remaining values go straight into the pojo.
                    val tmpConstraints = Constraints(
                        requiredNetworkRequestCompat = tmpRequiredNetworkRequestCompat,
                        requiredNetworkType = tmpRequiredNetworkType,
                        requiresCharging = tmpRequiresCharging,
                        requiresDeviceIdle = tmpRequiresDeviceIdle,
                        requiresBatteryNotLow = tmpRequiresBatteryNotLow,
                        requiresStorageNotLow = tmpRequiresStorageNotLow,
                        contentTriggerUpdateDelayMillis = tmpContentTriggerUpdateDelayMillis,
                        contentTriggerMaxDelayMillis = tmpContentTriggerMaxDelayMillis,
                        contentUriTriggers = tmpContentUriTriggers
                    )
                    // getValue throws when the key is missing; the first pass created an entry for
                    // this same id.
                    val tmpTags: List<String> = _rel.getValue(stmt.getText(0))
                    val tmpProgress: List<Data> = _rel2.getValue(stmt.getText(0))
                    // Arguments are positional. Swapping two Long values, such as initial delay
                    // and interval duration, would still compile but would mix up the fields.
                    WorkSpec.WorkInfoPojo(
                        tmpId,
                        tmpState,
                        tmpOutput,
                        tmpInitialDelay,
                        tmpIntervalDuration,
                        tmpFlexDuration,
                        tmpConstraints,
                        tmpRunAttemptCount,
                        tmpBackoffPolicy,
                        tmpBackoffDelayDuration,
                        tmpLastEnqueueTime,
                        tmpPeriodCount,
                        tmpGeneration,
                        tmpNextScheduleTimeOverride,
                        tmpStopReason,
                        tmpTags,
                        tmpProgress
                    )
                } else {
                    // No row has the bound id.
                    null
                }
            }
    }
}
