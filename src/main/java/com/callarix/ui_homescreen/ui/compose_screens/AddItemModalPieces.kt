/*
 * Builds the add/edit checklist item modal from three parts: a titled top bar, a content column
 * for the item name, the reminder toggle and the delete button, and a bottom bar whose Done button
 * runs AddItemSubmitAction. The content and the bottom bar get the same MutableState holders for
 * the name, its input state, the reminder date and time, and the notification checkbox, so edits
 * made in the content reach the submit action. AddItemModalContent2 shows the same form through
 * AddItemContent in the dialog form.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.ModalAppBar
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel
import unnamed.AddItemSubmitAction

// The add/edit item modal's pieces (written from AddItemContent's and AddItemModal's calls).

/** "Edit item" or "Add item"; back closes the modal. */
@Composable
internal fun AddItemModalTopBar(isConfigureDefaultItem: Boolean, onClose: () -> Unit) {
    // The edit title is used whenever isConfigureDefaultItem is set, and the add title otherwise.
    ModalAppBar(stringResource(if (isConfigureDefaultItem) R.string.edit_item else R.string.add_item), onClose)
}

/** Done: the item is checked and saved by unnamed/AddItemSubmitAction (the compiler's bottom bar, in source form). */
@Composable
internal fun AddItemModalBottomBar(
    brand: String,
    isGroupTour: Boolean,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    isConfigureDefaultItem: Boolean,
    announceAccessibilityText: (Context, String) -> Unit,
    context: Context,
    itemError: String,
    sendImpressionEvent: (String, String, Int?) -> Unit,
    reminderDate: MutableState<String>,
    reminderTime: MutableState<String>,
    category: ChecklistTask?,
    setReminderAlarm: Boolean,
    addItemClick: (ChecklistTask?, String, Boolean) -> Unit,
    checklistId: String,
    doneString: String,
    keyboardHeight: MutableIntState,
    itemName: MutableState<String>,
    validatedItemName: MutableState<InputState>,
    notificationCheckboxState: MutableState<Boolean>,
) {
    // Adapts the callbacks to the action's shapes. A null fourth click argument becomes an empty
    // string, and the impression's third argument is dropped in favour of a null count. The state
    // holders are passed in themselves, not their current values.
    val submit = AddItemSubmitAction(
        { a, b, c, d, e -> sendClickEvent(a, b, c, d.orEmpty(), e) }, isConfigureDefaultItem, itemName, validatedItemName,
        announceAccessibilityText, context, itemError, { a, b, _ -> sendImpressionEvent(a, b, null) }, category,
        setReminderAlarm, addItemClick, checklistId, doneString, reminderDate, reminderTime, notificationCheckboxState,
    )
    // The bottom padding is keyboardHeight's int taken directly as dp, so 300 gives 300.dp.
    // Reading intValue here recomposes the bar whenever it changes.
    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = keyboardHeight.intValue.dp)) {
        // The brand picks the button type, and tapping Done runs submit.
        Jet2Button(doneString, submit, InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand), false, false, false,
            buttonState = ButtonState.None)
    }
}

/**
 * The item's name (its error while empty) and the reminder toggle; turning the reminder on without the
 * notification and alarm permissions asks for them. Editing also offers deleting the item (confirmed by the
 * checklist screen's delete popup).
 */
@Composable
internal fun AddItemModalContent(
    validatedItemName: MutableState<InputState>,
    config: State<ChecklistConfigResponse?>,
    isConfigureDefaultItem: Boolean,
    isGroupTour: Boolean,
    onClose: () -> Unit,
    navController: NavHostController?,
    viewModel: InteractiveChecklistViewModel,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    checklistId: String,
    category: ChecklistTask?,
    deleteItemClicked: (String, String, String) -> Unit,
    sendImpressionEvent: (String, String, Int?) -> Unit,
    previousScreen: String,
    itemName: MutableState<String>,
    reminderDate: MutableState<String>,
    reminderText: MutableState<String>,
    reminderTime: MutableState<String>,
    calendarConstraint: MutableState<Boolean>,
    setReminderAlarm: Boolean,
    openExactAlarmSetting: () -> Unit,
    exactAlarmDialogState: MutableState<Boolean>,
    notificationCheckboxState: MutableState<Boolean>,
) {
    // Any link of this chain may be null, for example before the config arrives. In that case the
    // name field has no label or error text, the reminder toggle is hidden, and the delete button
    // falls back to the string resource.
    val labels = config.value?.data?.checklistPageByPath?.item?.checklist
    Column(Modifier.padding(top = 72.dp, start = 16.dp, end = 16.dp)) {
        // Typing stores the text and, once the text is non-empty, resets the input state to
        // Default. Clearing the field leaves the state unchanged, so this handler only clears an
        // error and never raises one.
        Jet2TextInput(
            value = itemName.value,
            onValueChange = {
                itemName.value = it
                if (it.isNotEmpty()) validatedItemName.value = InputState.Default
            },
            label = labels?.itemNameLabel,
            state = validatedItemName.value,
            errorText = labels?.itemNameRequiredMessage,
        )
        // A null flag counts as off.
        if (labels?.showSetReminderToggle == true) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The new value is stored and logged as true or false before any settings screen
                // opens. The exact alarm setting opens only when the box is ticked on while
                // setReminderAlarm is false.
                Checkbox(checked = notificationCheckboxState.value, onCheckedChange = {
                    notificationCheckboxState.value = it
                    sendClickEvent(previousScreen, "set_reminder", it.toString(), "", "")
                    if (it && !setReminderAlarm) openExactAlarmSetting()
                })
                // labels is known to be non-null here, because the check above needs it.
                Jet2Text(labels.setReminderLabel.orEmpty(), style = LocalTypography.current.bodyNormal)
            }
        }
        // Delete is offered only when editing an existing task.
        if (isConfigureDefaultItem && category != null) {
            Jet2Button(labels?.deleteItemButtonLabel ?: stringResource(R.string.delete_item), {
                sendClickEvent(previousScreen, "delete_item", category.longName.orEmpty(), "", "")
                // The target checklist, task id and name go onto the view model before
                // showDeleteItemPopup is raised, so they are already set when the flag changes.
                // The modal closes last.
                viewModel.checklistId = checklistId
                viewModel.itemId = category.taskId
                viewModel.itemName = category.longName.orEmpty()
                viewModel.showDeleteItemPopup = true
                onClose()
            }, ButtonType.Secondary, false, false, false, buttonState = ButtonState.None)
        }
    }
}

/** The modal as a dialog (group tours and tablets): the same content. */
@Composable
internal fun AddItemModalContent2(
    nv: NavHostController?,
    categoryDetail: ChecklistTask?,
    viewModel: InteractiveChecklistViewModel,
    brand: String,
    checklistId: String,
    closeModal: () -> Unit,
    openExactAlarmSetting: () -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    announceAccessibilityText: (Context, String) -> Unit,
    addItemClick: (ChecklistTask?, String, Boolean) -> Unit,
    deleteItemClicked: (String, String, String) -> Unit,
    sendImpressionEvent: (String, String, Int?) -> Unit,
    sendClickEvent: (String, String, String, String, String) -> Unit,
    isConfigureDefaultItem: Boolean,
    setReminderAlarm: Boolean,
) {
    // Adding always passes a null category, even when categoryDetail is given, and isGroupTour is
    // fixed to true in this dialog form.
    AddItemContent(
        navController = nv, brand = brand, checklistId = checklistId,
        category = if (isConfigureDefaultItem) categoryDetail else null, isConfigureDefaultItem = isConfigureDefaultItem,
        isGroupTour = true, sendClickEvent = sendClickEvent, onClose = closeModal, openExactAlarmSetting = openExactAlarmSetting,
        setReminderAlarm = setReminderAlarm, addItemClick = addItemClick, viewModel = viewModel,
        deleteItemClicked = deleteItemClicked, sendImpressionEvent = sendImpressionEvent, setCurrentPage = setCurrentPage,
        setLastPage = setLastPage, announceAccessibilityText = announceAccessibilityText,
    )
}
