/*
 * Routes several unrelated callbacks through one Function1, picking the branch from the integer
 * kind fixed at construction and casting the stored target and the incoming data to the types that
 * branch expects. Kinds 0 to 2 drive fragment screens: leaving the Dorvotia welcome flow, applying
 * observed flight search data, and handling a filter reset with an alert dialog. Kinds 3 and 4
 * update Compose state, and every other kind reads one WorkSpec row through a SQLite connection.
 * Callers must pair each kind with the matching target type, or the cast throws when invoke runs.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_utils.Utils
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1
import com.callarix.ui_smart_search.ui.fragment.InspirationalSearchFragment

/**
 * The target is captured once and reused on every call, so one instance serves only one branch;
 * data is the per-call argument, such as an observed value or the connection.
 */
class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 4 return Unit, and the fallback returns a WorkSpec or null. Any kind outside 0 to
     * 4, for example 7 or -1, takes the fallback, which casts target to String.
     */
    override fun invoke(data: Any?): Any? = when(kind) {
        0 -> { // Back press on the Dorvotia welcome screen
            val fragment = target as DorvotiaWelcomeFragment
            // Task info is cleared and Bluetooth dropped before navigating up. requireActivity
            // throws if the fragment is detached, and the cast assumes an DorvotiaActivity.
            fragment.mViewModel.clearConnectionTasksInfo()
            (fragment.requireActivity() as DorvotiaActivity).disconnectBluetoothOnWeightPage()
            // Navigation happens only after the view model and Bluetooth are cleaned up, so the
            // previous destination never sees a live connection from this page.
            fragment.findNavController().navigateUp()
            // The journey attribute is reset and the exit event is sent after navigating, and both
            // run even if navigateUp finds nothing to pop.
            AirshipAttributeManager.setDorvotiaJourneyAttribute(false)
            fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsExitTrackEvent("homepage", "self_serve_bag_drop", "dorvotia_exit")
            // Safe call, so finish is skipped if the fragment has no activity by now.
            fragment.activity?.finish()
            Unit
        }
        1 -> { // Search data observer (Flight Smart Search)
            val fragment = target as FlightSmartSearchFragmentV1
            // A null emission still updates the panel, using a SearchData built from 0 instead of
            // skipping the update.
            fragment.updateSearchPanelFields((data as SearchData?) ?: SearchData(0))
            fragment.viewModel.setBrandPanelShimmer(false);
            // Promo banners are requested only when the recent view list holds at least one item;
            // null and empty lists both skip the request.
            if (!fragment.viewModel.recentViewList.isNullOrEmpty())
                fragment.viewModel.getPromoBannerData(fragment.viewModel.recentViewList)
            Unit
        }
        /**
         * Handler for the Inspirational Search filter reset.
         * Logs analytics, resets filters, and shows an alert dialog.
         */
        2 -> { // Filter reset (Inspirational Search)
            val fragment = target as InspirationalSearchFragment
            // Only an explicit true triggers the reset; false or null data does nothing and the
            // branch still returns Unit.
            val isResetSuccess = data as Boolean?
            if (isResetSuccess == true) {
                // The stored last page name goes with the popup impression event, with an empty
                // string when no page name was saved.
                val pageName = SharedPrefUtils.getPref("last_page_name", null as String?) ?: ""
                fragment.sendImpressionPageViewEvent("filters_have_been_removed_popup", pageName)
                fragment.inspirationalViewModel.resetFilterList()
                val popup = fragment.resetFilterPopup
                if (popup != null) {
                    // Trimming before ifEmpty means a title of only spaces, such as "  ", also
                    // falls back to the default text.
                    val resetFilterTitle = popup.title?.trim()?.ifEmpty { null }
                        ?: "Filters have been removed"
                    val resetFilterMessage =
                        fragment.resetFilterPopup?.description?.trim()?.ifEmpty { null }
                            ?: "We’ve had to remove your filters as there were no destinations that matched your criteria."
                    val resetFilterPrimaryBtn =
                        fragment.resetFilterPopup?.popupCta?.trim()?.ifEmpty { null }
                            ?: "okay"
                    // Arguments are passed as message first, then title, then the primary button
                    // label; the listener gets the fragment so the dialog can call back into it.
                    Utils.customAlertDialog(
                        fragment.requireContext(),
                        resetFilterMessage,
                        resetFilterTitle,
                        resetFilterPrimaryBtn, null,
                        InspirationalSearchDialogListener(fragment), null
                    )
                }
            }
            Unit
        }
        3 -> { // Stores the new value in the state
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableState<Boolean>
            // Throws if data is null or not a Boolean, since the cast is to the non-null type.
            state.value = data as Boolean
            Unit
        }
        4 -> { // Toggles the cursor toolbar
            val state = target as TextFieldSelectionState
            val current = state.textToolbarState
            // Cursor switches to None, and any other value switches to Cursor, so two calls in a
            // row return the toolbar to Cursor.
            state.textToolbarState =
                if (current == TextToolbarState.Cursor) TextToolbarState.None else TextToolbarState.Cursor
            Unit
        }
        else -> { // Room: loads a WorkSpec by id
            val id = target as String
            val connection = data as SQLiteConnection
            // use closes the prepared statement whether the block returns or throws.
            connection.prepare("SELECT * FROM workspec WHERE id=?").use { stmt ->
                stmt.bindText(1, id)
                // Every column index is looked up by name before stepping, so a missing column
                // throws here instead of returning a partial WorkSpec.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(stmt, "state")
                val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(stmt, "worker_class_name")
                val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(stmt, "input_merger_class_name")
                val _columnIndexOfInput: Int = getColumnIndexOrThrow(stmt, "input")
                val _columnIndexOfOutput: Int = getColumnIndexOrThrow(stmt, "output")
                val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(stmt, "initial_delay")
                val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(stmt, "interval_duration")
                val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(stmt, "flex_duration")
                val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(stmt, "run_attempt_count")
                val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(stmt, "backoff_policy")
                val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(stmt, "backoff_delay_duration")
                val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(stmt, "last_enqueue_time")
                val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(stmt, "minimum_retention_duration")
                val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(stmt, "schedule_requested_at")
                val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(stmt, "run_in_foreground")
                val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(stmt, "out_of_quota_policy")
                val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(stmt, "period_count")
                val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(stmt, "generation")
                val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(stmt, "next_schedule_time_override")
                val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation")
                val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(stmt, "stop_reason")
                val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(stmt, "trace_tag")
                val _columnIndexOfBackoffOnSystemInterruptions: Int = getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions")
                val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(stmt, "required_network_type")
                val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(stmt, "required_network_request")
                val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(stmt, "requires_charging")
                val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(stmt, "requires_device_idle")
                val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(stmt, "requires_battery_not_low")
                val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(stmt, "requires_storage_not_low")
                val _columnIndexOfTriggerContentUpdateDelay: Int = getColumnIndexOrThrow(stmt, "trigger_content_update_delay")
                val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(stmt, "trigger_max_content_delay")
                val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(stmt, "content_uri_triggers")
                // Only the first matching row is read; when no row matches, the branch returns
                // null.
                if (stmt.step()) {
                    // The constructor arguments are positional, so their order must match the
                    // WorkSpec parameter order exactly.
                    WorkSpec(
                        stmt.getText(_columnIndexOfId),
                        stmt.getLong(_columnIndexOfState).toInt().let { value -> WorkTypeConverters.intToState(value) },
                        stmt.getText(_columnIndexOfWorkerClassName),
                        stmt.getText(_columnIndexOfInputMergerClassName),
                        Data.fromByteArray(stmt.getBlob(_columnIndexOfInput)),
                        Data.fromByteArray(stmt.getBlob(_columnIndexOfOutput)),
                        stmt.getLong(_columnIndexOfInitialDelay),
                        stmt.getLong(_columnIndexOfIntervalDuration),
                        stmt.getLong(_columnIndexOfFlexDuration),
                        Constraints(
                            WorkTypeConverters.toNetworkRequest(stmt.getBlob(_columnIndexOfRequiredNetworkRequest)),
                            stmt.getLong(_columnIndexOfRequiredNetworkType).toInt().let { value -> WorkTypeConverters.intToNetworkType(value) },
                            stmt.getLong(_columnIndexOfRequiresCharging).let { value -> value.toInt() != 0 },
                            stmt.getLong(_columnIndexOfRequiresDeviceIdle).let { value -> value.toInt() != 0 },
                            stmt.getLong(_columnIndexOfRequiresBatteryNotLow).let { value -> value.toInt() != 0 },
                            stmt.getLong(_columnIndexOfRequiresStorageNotLow).let { value -> value.toInt() != 0 },
                            stmt.getLong(_columnIndexOfTriggerContentUpdateDelay),
                            stmt.getLong(_columnIndexOfTriggerMaxContentDelay),
                            WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(_columnIndexOfContentUriTriggers))
                        ),
                        stmt.getLong(_columnIndexOfRunAttemptCount).toInt(),
                        stmt.getLong(_columnIndexOfBackoffPolicy).toInt().let { value -> WorkTypeConverters.intToBackoffPolicy(value) },
                        stmt.getLong(_columnIndexOfBackoffDelayDuration),
                        stmt.getLong(_columnIndexOfLastEnqueueTime),
                        stmt.getLong(_columnIndexOfMinimumRetentionDuration),
                        stmt.getLong(_columnIndexOfScheduleRequestedAt),
                        stmt.getLong(_columnIndexOfRunInForeground).let { value -> value.toInt() != 0 },
                        stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt().let { value -> WorkTypeConverters.intToOutOfQuotaPolicy(value) },
                        stmt.getLong(_columnIndexOfPeriodCount).toInt(),
                        stmt.getLong(_columnIndexOfGeneration).toInt(),
                        stmt.getLong(_columnIndexOfNextScheduleTimeOverride),
                        stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt(),
                        stmt.getLong(_columnIndexOfStopReason).toInt(),
                        if (stmt.isNull(_columnIndexOfTraceTag)) null else stmt.getText(_columnIndexOfTraceTag),
                        (if (stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) null else stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt())
                            ?.let { result -> result != 0 }
                    )
                } else null
            }
        }
    }
}
