/*
 * Builds the scrollable form body for adding or editing a checklist item: a name field, a date
 * row, a time row, an optional reminder row and, in edit mode, a delete link with a confirmation
 * dialog. All form values live in MutableState holders handed in by the caller, so the form reads
 * and writes the caller's state directly and recomposes whenever it changes. Each switch or picker
 * writes its value and a pending toggle flag; on the next composition that flag becomes one
 * analytics event and is reset to null. Confirming a delete calls onItemDeleted and then leaves,
 * either through onDismiss or by popping the navigation back stack, depending on autoDismiss.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.DatePicker
import com.callarix.ui_homescreen.ui.composables.ShowDeleteDialog
import com.callarix.ui_homescreen.ui.composables.TimePicker
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

/**
 * Keeps the caller's state and callbacks as constructor values so the composable body can be
 * called through invoke; dateToggle, timeToggle and reminderToggle use null for "nothing to
 * report" and true or false for a change not yet sent to onAnalyticsEvent.
 */
class AddItemContent(
    val nameState: MutableState<InputState>,
    val checklistConfig: State<ChecklistConfigResponse?>,
    val isEditMode: Boolean,
    val autoDismiss: Boolean,
    val onDismiss: () -> Unit,
    val navController: NavHostController,
    val viewModel: InteractiveChecklistViewModel,
    val onAnalyticsEvent: (String?, String?, String?, String?, String?) -> Unit,
    val checklistId: String,
    val task: ChecklistTask,
    val onItemDeleted: (PreDefinedChecklist?, String, ChecklistTask) -> Unit,
    val onPopupEvent: (String?, String?, String?) -> Unit,
    val itemId: String,
    val nameText: MutableState<String>,
    val dateText: MutableState<String>,
    val dateToggle: MutableState<Boolean?>,
    val timeText: MutableState<String>,
    val timeToggle: MutableState<Boolean?>,
    val showReminder: Boolean,
    val onReminderSelected: () -> Unit,
    val reminderToggle: MutableState<Boolean?>,
    val reminderState: MutableState<Boolean>
) {
    /**
     * Renders the whole form inside one column; it keeps no state of its own beyond the remembered
     * picker and dialog flags below.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The scaffold's innerPadding is applied before verticalScroll and the 16dp inset after
        // it, so the inset scrolls with the content while the outer padding stays fixed.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            val itemLabel: String = stringResource(R.string.item_label)
            // The error text is empty unless nameState is Error, so a valid field adds nothing to
            // the error line or to the spoken description.
            val itemError: String = if (nameState.value == InputState.Error) {
                stringResource(R.string.item_error)
            } else {
                ""
            }
            // The Box merges its children into one accessibility node that speaks label, current
            // text and error together; the input clears its own semantics so a screen reader does
            // not read the field twice.
            Box(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = "$itemLabel ${nameText.value} $itemError"
                }
            ) {
                Jet2TextInput(
                    nameText.value,
                    { str ->
                        if (str.isNotBlank()) {
                            nameState.value = InputState.Success
                        }
                        // The raw text is stored even when blank, so leading and trailing spaces
                        // are kept.
                        nameText.value = str
                    },
                    Modifier.clearAndSetSemantics { },
                    itemLabel,
                    inputState = nameState.value,
                    errorText = itemError
                )
            }

            Row(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)) {
                // The picker flag is remembered locally and not shared with the caller, so it
                // resets if this row leaves composition.
                val showDatePicker = remember { mutableStateOf(false) }
                if (showDatePicker.value) {
                    // The picker receives viewModel.getEndDate(); a selection stores the date
                    // string, queues a toggle_on event and closes the picker.
                    DatePicker(
                        viewModel.getEndDate(),
                        { selectedDate ->
                            dateText.value = selectedDate
                            dateToggle.value = true
                            showDatePicker.value = false
                        }
                    )
                }
                val dateLabel: String = stringResource(R.string.item_date)
                // The switch's spoken status is chosen from whether a date string is present, not
                // from the switch's last input.
                val dateStatus: String = stringResource(
                    if (dateText.value.isNotEmpty()) R.string.date_selected else R.string.date_unselected
                )
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(top = 8.dp)
                        .clearAndSetSemantics {
                            // With no date the column is announced as the label followed by an
                            // empty value.
                            contentDescription = "$dateLabel ${dateText.value}"
                        }
                ) {
                    Jet2Text(dateLabel, textStyle = LocalTypography.current.bodyNormalSemiBold)
                    Jet2Text(
                        dateText.value,
                        Modifier.clickable { showDatePicker.value = true },
                        LocalTypography.current.bodyNormal
                    )
                }
                // A pending toggle change is reported once, then cleared
                if (dateToggle.value != null) {
                    // For example, picking a date while adding an item reports ("toggle_on",
                    // "date", "add_item_modal", null, itemId).
                    onAnalyticsEvent(
                        if (dateToggle.value == true) "toggle_on" else "toggle_off",
                        "date",
                        if (isEditMode) "edit_item_modal" else "add_item_modal",
                        null,
                        itemId
                    )
                    // Clearing the flag during composition triggers one more recomposition in
                    // which the check fails, so each change is reported once.
                    dateToggle.value = null
                }
                // The checked value is derived from the date text, so turning the switch on only
                // opens the picker and the switch shows on once a date is picked; turning it off
                // clears the date and queues toggle_off.
                Switch(
                    checked = dateText.value.isNotEmpty(),
                    onCheckedChange = { checked ->
                        if (checked) {
                            showDatePicker.value = true
                        } else {
                            dateText.value = ""
                            dateToggle.value = false
                        }
                    },
                    modifier = Modifier
                        .clearAndSetSemantics { contentDescription = dateStatus }
                        .clickable { },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = ColorTokens.blueBase,
                        uncheckedThumbColor = Color(4286149758L),
                        uncheckedTrackColor = Color(4293520369L)
                    )
                )
            }
            Jet2Divider()

            Row(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)) {
                // Same structure as the date row, with a time string and its own remembered picker
                // flag.
                val showTimePicker = remember { mutableStateOf(false) }
                val timeLabel: String = stringResource(R.string.item_time)
                val timeStatus: String = stringResource(
                    if (timeText.value.isNotEmpty()) R.string.time_selected else R.string.time_unselected
                )
                if (showTimePicker.value) {
                    // The picker gets the current date and time strings; a selection is stored
                    // zero-padded, so hour 9 and minute 5 become "09:05".
                    TimePicker(
                        dateText.value,
                        timeText.value,
                        { hour, minute ->
                            timeText.value = "%02d:%02d".format(hour, minute)
                            timeToggle.value = true
                            showTimePicker.value = false
                        }
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(top = 8.dp)
                        .clearAndSetSemantics {
                            contentDescription = "$timeLabel ${timeText.value}"
                        }
                ) {
                    Jet2Text(timeLabel, textStyle = LocalTypography.current.bodyNormalSemiBold)
                    Jet2Text(
                        timeText.value,
                        Modifier.clickable { showTimePicker.value = true },
                        LocalTypography.current.bodyNormal
                    )
                }
                if (timeToggle.value != null) {
                    // Here the event name comes from whether a time string is present rather than
                    // from the flag's value, so clearing the time reports toggle_off.
                    onAnalyticsEvent(
                        if (timeText.value.isNotEmpty()) "toggle_on" else "toggle_off",
                        "time",
                        if (isEditMode) "edit_item_modal" else "add_item_modal",
                        null,
                        itemId
                    )
                    timeToggle.value = null
                }
                // Checked follows the time text; turning it off clears the time and queues an
                // event, turning it on only opens the picker.
                Switch(
                    checked = timeText.value.isNotEmpty(),
                    onCheckedChange = { checked ->
                        if (checked) {
                            showTimePicker.value = true
                        } else {
                            timeText.value = ""
                            timeToggle.value = false
                        }
                    },
                    modifier = Modifier.clearAndSetSemantics { contentDescription = timeStatus },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = ColorTokens.blueBase,
                        uncheckedThumbColor = Color(4286149758L),
                        uncheckedTrackColor = Color(4293520369L)
                    )
                )
            }

            // The reminder row appears only when every link in this config chain is present and
            // the flag is true; a config that is not yet loaded hides the row.
            val showSetReminderToggle: Boolean? =
                checklistConfig.value?.data?.checklistPageByPath?.item?.checklist?.showSetReminderToggle
            if (showSetReminderToggle == true) {
                Jet2Divider()
                Row(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)) {
                    val reminderLabel: String = stringResource(R.string.set_reminder)
                    // The reminder counts as on only when both showReminder and reminderState are
                    // true, so a stored true state still shows as off while showReminder is false.
                    val reminderStatus: String = stringResource(
                        if (showReminder && reminderState.value) {
                            R.string.reminder_selected
                        } else {
                            R.string.reminder_unselected
                        }
                    )
                    Column(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(top = 8.dp)
                            .clearAndSetSemantics { contentDescription = reminderLabel }
                    ) {
                        Jet2Text(reminderLabel, textStyle = LocalTypography.current.bodyNormalSemiBold)
                    }
                    // The reported on/off value uses the same combined condition as the switch,
                    // read after the change was stored.
                    if (reminderToggle.value != null) {
                        onAnalyticsEvent(
                            if (showReminder && reminderState.value) "toggle_on" else "toggle_off",
                            "set_reminder",
                            if (isEditMode) "edit_item_modal" else "add_item_modal",
                            null,
                            itemId
                        )
                        reminderToggle.value = null
                    }
                    // A change writes the requested value to both reminderState and
                    // reminderToggle, and onReminderSelected runs only when switching on; with
                    // showReminder false the switch still displays off after being turned on.
                    Switch(
                        checked = showReminder && reminderState.value,
                        onCheckedChange = { checked ->
                            reminderState.value = checked
                            reminderToggle.value = checked
                            if (checked) {
                                onReminderSelected()
                            }
                        },
                        modifier = Modifier.clearAndSetSemantics { contentDescription = reminderStatus },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = ColorTokens.blueBase,
                            uncheckedThumbColor = Color(4286149758L),
                            uncheckedTrackColor = Color(4293520369L)
                        )
                    )
                }
            }

            // Delete controls exist only when editing, so the remembered dialog and deletion flags
            // below exist only in that mode.
            if (isEditMode) {
                val showDeleteDialog = remember { mutableStateOf(false) }
                // isItemDeleted keys the LaunchedEffect below; it becomes true only after the
                // delete is confirmed, which restarts the effect and leads off the screen.
                val isItemDeleted = remember { mutableStateOf(false) }
                // Leaves the modal once the item has been deleted
                LaunchedEffect(isItemDeleted.value) {
                    if (isItemDeleted.value) {
                        // autoDismiss picks the exit route: the caller's onDismiss when set,
                        // otherwise a pop of the navigation back stack.
                        if (autoDismiss) {
                            onDismiss()
                        } else {
                            navController.popBackStack()
                        }
                    }
                }
                if (showDeleteDialog.value) {
                    // Content data is observed only while the dialog is shown; checklist is the
                    // first entry whose uniqueId matches checklistId, or null when data is absent
                    // or nothing matches, and is passed on unchanged.
                    val contentData = viewModel.contentData.observeAsState().value
                    val checklist: PreDefinedChecklist? =
                        contentData?.firstOrNull { it.uniqueId == checklistId }
                    ShowDeleteDialog(
                        stringResource(R.string.delete_item_alert),
                        {
                            // Cancelling reports the cancel tap and hides the dialog without
                            // touching the item.
                            onAnalyticsEvent(
                                "cancel",
                                "delete_item_popup",
                                if (isEditMode) "edit_item_modal" else "add_item_modal",
                                null,
                                null
                            )
                            showDeleteDialog.value = false
                        },
                        {
                            // Confirming reports the delete, hands the checklist, checklistId and
                            // task to onItemDeleted, hides the dialog, and only then sets
                            // isItemDeleted to start the exit.
                            onAnalyticsEvent("delete", "delete_item_popup", "edit_item_modal", null, null)
                            onItemDeleted(checklist, checklistId, task)
                            showDeleteDialog.value = false
                            isItemDeleted.value = true
                        }
                    )
                    // Sent once each time the dialog opens.
                    LaunchedEffect(Unit) {
                        onPopupEvent("delete_item_popup", "edit_item_modal", null)
                    }
                }
                // Adds 8dp of padding on every side as a gap above the delete link.
                Spacer(Modifier.padding(8.dp))
                Jet2ButtonLink(
                    stringResource(R.string.delete_item),
                    {
                        // Tapping the delete link reports the button press with itemId and only
                        // opens the confirmation; nothing is deleted until the dialog is
                        // confirmed.
                        onAnalyticsEvent(
                            "delete_item",
                            "button",
                            if (isEditMode) "edit_item_modal" else "add_item_modal",
                            null,
                            itemId
                        )
                        showDeleteDialog.value = true
                    },
                    type = ButtonLinkType.ButtonLinkCritical,
                    state = ButtonLinkState.None
                )
            }
        }
    }
}
