/*
 * Runs one of two callbacks on a single argument. For kind 0 it reacts to the smart search API
 * result of an FCPNativeFragment: success dismisses any failure dialog held in a shared reference,
 * starts a search job and reports the status, and failure opens an alert dialog and stores it in
 * that reference. Every result of kind 0 ends by hiding the busy dialog. For other kinds it
 * queries the workspec rows linked to a tag over a SQLite connection in two passes over one
 * statement: the first gathers ids into per-id lists, and the second builds one WorkInfoPojo per
 * row.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment
import com.callarix.ui_smart_search.util.APICallResult
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Two callbacks in one class; [kind] selects which one runs:
 * 0 handles the smart search API call result, any other kind loads
 * the work infos for a tag.
 */
class ApiResultHandler(
    val kind: Int,
    val capturedValue: Serializable,
    val receiver: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The dialog reference is kept between calls on this instance. A FAILURE stores
                // the shown dialog here, and a later SUCCESS dismisses it and clears it.
                val dialogRef = capturedValue as Ref.ObjectRef<AlertDialog?>
                val fragment = receiver as FCPNativeFragment
                when (arg as APICallResult?) {
                    // Nothing is done for null or LOADING beyond the busy-dialog reset after the
                    // when.
                    null, APICallResult.LOADING -> Unit
                    APICallResult.SUCCESS -> {
                        val shownDialog = dialogRef.element
                        // Only a dialog that is still showing is dismissed, and the reference is
                        // cleared only in that case. A dialog closed some other way stays
                        // referenced until the next failure replaces it.
                        if (shownDialog != null && shownDialog.isShowing) {
                            shownDialog.dismiss()
                            dialogRef.element = null
                        }
                        // eventData is copied from the fragment arguments only when the key is
                        // present. Otherwise any earlier value of eventData is kept.
                        if (fragment.requireArguments().containsKey("event_data")) {
                            fragment.eventData = fragment.requireArguments().getString("event_data")!!
                        }
                        // eventData is lateinit; an unset value counts as absent
                        val eventData = try {
                            fragment.eventData
                        } catch (e: UninitializedPropertyAccessException) {
                            null
                        }
                        // A non-empty event string, for example one of length 3, picks the
                        // event-data search. An unset, null or zero-length one falls back to the
                        // default search.
                        if (eventData != null && eventData.length > 0) {
                            // This job runs on the IO dispatcher in a new scope that is not tied
                            // to the fragment. The default search below runs in lifecycleScope and
                            // is cancelled with the fragment's lifecycle.
                            CoroutineScope(Dispatchers.IO).launch(
                                block = EventDataSearchJob(fragment, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            fragment.lifecycleScope.launch(
                                block = DefaultSearchJob(fragment, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // launch returns at once, so the status update is sent without waiting for
                        // either search job to finish.
                        fragment.getApiStatusViewModel().setAPICallStatusUpdate()
                    }
                    APICallResult.FAILURE -> {
                        val context: Context = fragment.requireContext()
                        // The returned dialog is kept in the shared reference so that a later
                        // SUCCESS can dismiss it.
                        dialogRef.element = Jet2AlertDialog.showDialog(
                            context,
                            R.string.smart_search_api_failure_title,
                            R.string.smart_search_api_failure_msg,
                            R.string.smart_search_api_failure_btn_text,
                            ApiFailureDialogListener(),
                            false,
                        )
                    }
                }
                fragment.getBusyDialogViewModel().setBusyDialog(false)
                return Unit
            }
            else -> {
                val tag = capturedValue as String
                val dao = receiver as WorkSpecDao_Impl
                val connection = arg as SQLiteConnection
                // The single placeholder takes the tag. The getters below read columns by position
                // in this select list, from 0 for id to 22 for stop_reason, so any change to the
                // list must shift their indices too.
                val statement: SQLiteStatement = connection.prepare(
                    "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                try {
                    statement.bindText(1, tag)
                    // Both maps are keyed by work spec id and receive one empty list per distinct
                    // id during the first pass.
                    val tagsById = ArrayMap<String, MutableList<String>>()
                    val progressById = ArrayMap<String, MutableList<Data>>()
                    while (statement.step()) {
                        val id = statement.getText(0)
                        // The containsKey checks make a repeated id keep its first list rather
                        // than replacing it.
                        if (!tagsById.containsKey(id)) {
                            tagsById[id] = ArrayList()
                        }
                        val progressId = statement.getText(0)
                        if (!progressById.containsKey(progressId)) {
                            progressById[progressId] = ArrayList()
                        }
                    }
                    // The statement is rewound so that the second loop steps through the same rows
                    // again from the first one.
                    statement.reset()
                    // The connection and both maps are handed to the DAO between the two passes,
                    // after every id has its entry and before any row becomes a result.
                    dao.b(connection, tagsById)
                    dao.a(connection, progressById)
                    val result = ArrayList<WorkSpec.WorkInfoPojo>()
                    while (statement.step()) {
                        val id = statement.getText(0)
                        // Integer columns are narrowed with toInt, and state, backoff policy and
                        // network type are mapped through WorkTypeConverters.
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
                        val networkType = WorkTypeConverters.intToNetworkType(statement.getLong(5).toInt())
                        val networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6))
                        // Flags are stored as integers: any non-zero value, for example 1, gives
                        // true, and 0 gives false.
                        val requiresCharging = statement.getLong(7).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                        val contentTriggerUpdateDelay = statement.getLong(11)
                        val contentTriggerMaxDelay = statement.getLong(12)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13))
                        // Columns 5 to 13 form the constraints. The arguments follow the
                        // constructor's positional order, not the column order: network request
                        // (column 6) comes before network type (column 5).
                        val constraints = Constraints(
                            networkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            contentTriggerUpdateDelay,
                            contentTriggerMaxDelay,
                            contentUriTriggers,
                        )
                        // Tags and progress are looked up by this row's id in the maps built
                        // during the first pass.
                        val tags = MapLookup.getValue(tagsById, statement.getText(0)) as List<String>
                        val progress = MapLookup.getValue(progressById, statement.getText(0)) as List<Data>
                        // Each row adds one pojo, in the order the query returns the rows.
                        result.add(
                            WorkSpec.WorkInfoPojo(
                                id,
                                state,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                stopReason,
                                tags,
                                progress,
                            )
                        )
                    }
                    // The list is empty when no work spec carries the tag.
                    return result
                } finally {
                    // The finally block closes the statement both on return and on any exception
                    // thrown while reading rows.
                    statement.close()
                }
            }
        }
    }
}
