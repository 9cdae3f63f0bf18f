/*
 * Handles the Done press of the add or edit item modal: it logs a click, rejects a blank name,
 * fills in a default date or time, turns them into epoch timestamps and hands a ChecklistTask to
 * onSubmit. It reads only the Compose states and flags passed in, and writes to nameErrorState
 * only when the name is blank. The defaults are worked out first, and then the original, unfilled
 * state values choose which timestamps are kept, so the order of those two steps matters.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_utils.DateUtils
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.compose_screens.isStateTrue
import java.util.Calendar
import java.util.UUID

class AddItemSubmitAction(
    private val analyticsTracker: (action: String, label: String, pageName: String, modalName: String?, type: String) -> Unit,
    private val isEditing: Boolean,
    private val nameState: MutableState<String>,
    private val nameErrorState: MutableState<InputState>,
    private val showToast: (Context, String) -> Unit,
    private val context: Context,
    private val errorMessage: String,
    private val showError: (source: String, section: String, field: String?) -> Unit,
    private val existingTask: ChecklistTask?,
    private val reminderEnabled: Boolean,
    private val onSubmit: (ChecklistTask, sourceType: String, isEdit: Boolean) -> Unit,
    private val sourceId: String,
    private val successMessage: String,
    private val dateState: MutableState<String>,
    private val timeState: MutableState<String>,
    private val reminderState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A missing stored page name is sent to analytics as an empty string.
        val pageName = SharedPrefUtils.getPref("last_page_name", null) ?: ""
        val type = if (isEditing) {
            "edit_item_modal"
        } else {
            "add_item_modal"
        }
        // The click is tracked before validation, so a press that fails on a blank name is still
        // logged, and the type value tells an edit from an add.
        analyticsTracker(
            "click", "Done", pageName,
            null, type
        )

        // Validate name (required)
        if (nameState.value.isBlank()) {
            // An empty or whitespace-only name stops submission.
            nameErrorState.value = InputState.Error
            // After the field is flagged, the user sees a toast and the error is reported under
            // the modal's section; the return below means neither onSubmit nor the success toast
            // runs.
            showToast(context, errorMessage)
            showError("please_enter_an_item_name", if (isEditing) "edit_item_modal" else "add_item_modal", null)
            return
        }

        // Handle default date/time
        val calendar = Calendar.getInstance()
        var currentDateState = dateState.value
        var currentTimeState = timeState.value
        // Fills in blanks for the timestamp step. Example: with both date and time blank, the date
        // becomes tomorrow in the "EEE d MMM yyyy" pattern and the time becomes 12:00.
        if (currentDateState.isEmpty() && currentTimeState.isEmpty()) {
            // No date, no time
            calendar.add(Calendar.DAY_OF_YEAR, 1) // Default to tomorrow
            currentDateState = DateUtils.formatDate(calendar.time, "EEE d MMM yyyy")
            currentTimeState = "12:00"
        } else if (currentDateState == DateUtils.formatDate(calendar.time, "EEE d MMM yyyy") && currentTimeState.isEmpty()) {
            // Today, no time
            val endOfDay = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 12) // 12 PM
                set(Calendar.MINUTE, 0)
            }
            // This branch runs only when the chosen date matches today's formatted date and no
            // time is set. If now is later than 12:00 today, say 15:20, the time becomes one hour
            // on, 16:20; otherwise it is 12:00.
            if (calendar.after(endOfDay)) {
                calendar.add(Calendar.HOUR_OF_DAY, 1) // Next hour after now
                currentTimeState = DateUtils.formatDate(calendar.time, "HH:mm")
            } else {
                calendar.add(Calendar.HOUR_OF_DAY, 1) // Next hour
                currentTimeState = "12:00"
            }
        } else if (currentDateState.isNotEmpty() && currentTimeState.isEmpty()) {
            // Other date, no time
            currentTimeState = "12:00" // Default time
        } else if (currentDateState.isEmpty() && currentTimeState.isNotEmpty()) {
            // No date, has time
            calendar.add(Calendar.DAY_OF_YEAR, 1) // Default to tomorrow
            currentDateState = DateUtils.formatDate(calendar.time, "EEE d MMM yyyy")
        }

        // Calculate timestamps
        val dueDateTimestamp: Long?
        val reminderDateTimestamp: Long?

        if (dateState.value.isEmpty() && timeState.value.isEmpty() && !isStateTrue(reminderState)) {
            // These cases test the raw dateState and timeState, not the filled-in copies. With the
            // reminder off, having neither date nor time gives no timestamps, and so does a time
            // with no date.
            dueDateTimestamp = null
            reminderDateTimestamp = null
        }
        else if (dateState.value.isNotEmpty() && timeState.value.isEmpty() && !isStateTrue(reminderState)) {
            // With a date, no time and the reminder off, the due timestamp is midnight at the
            // start of that date and no reminder time is kept.
            dueDateTimestamp = DateUtils.dateToMillis("$currentDateState 00:00", "EEE d MMM yyyy HH:mm")
            reminderDateTimestamp = null
        }
            else if (dateState.value.isEmpty() && timeState.value.isNotEmpty() && !isStateTrue(reminderState)) {
            dueDateTimestamp = null
            reminderDateTimestamp = null
        }
        else {
            // This branch runs when the reminder is on or when both date and time were given. Due
            // and reminder timestamps are the same instant, built from the filled-in values, so a
            // reminder with nothing picked falls on tomorrow at 12:00.
            dueDateTimestamp =
                DateUtils.dateToMillis("$currentDateState $currentTimeState", "EEE d MMM yyyy HH:mm")
            reminderDateTimestamp =
                DateUtils.dateToMillis("$currentDateState $currentTimeState", "EEE d MMM yyyy HH:mm")
        }


        // Only an edit with a non-null existingTask copies that task and keeps its other fields;
        // an edit without one builds a new task. setReminder needs both reminderEnabled and a true
        // reminder state.
        val checklistTask = if (isEditing && existingTask != null) {
            existingTask.copy(
                shortName = nameState.value.trim(),
                longName = nameState.value.trim(),
                reminderDate = dueDateTimestamp,
                reminderTime = reminderDateTimestamp,
                setReminder = reminderEnabled && isStateTrue(reminderState)
            )
        } else {
            // A new task gets a random UUID id and the trimmed name as both short and long name,
            // with the three trailing flags false and the other optional fields null.
            ChecklistTask(
                UUID.randomUUID().toString(),
                nameState.value.trim(),
                nameState.value.trim(),
                null,
                null,
                dueDateTimestamp,
                reminderDateTimestamp,
                reminderEnabled && isStateTrue(reminderState),
                null,
                null,
                false,
                false,
                false,
            )
        }
        // The success toast is shown right after onSubmit is called, whatever onSubmit does with
        // the task.
        onSubmit(checklistTask, sourceId, isEditing)
        showToast(context, successMessage)
    }
}
