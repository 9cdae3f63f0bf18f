/*
 * Supplies the add/edit checklist modal's small callbacks and its composable pieces.
 * AddChecklistDialogContent passes its arguments on to AddChecklistContent, choosing the starting
 * name by isEdit and wrapping the five-value click sender so it takes three values. The body and
 * footer share the name and inputState states. The footer's field writes the name and clears the
 * error, while the body's Done reads that same name and sets the error when it is blank. The body
 * also pads its bottom by keyboardHeight.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.AddChecklistContent
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

// The add/edit checklist modal's pieces (written from AddChecklistModal's calls).

/** Keeps the keyboard's visibility and height in the modal's states. */
class KeyboardHeightUpdater(
    private val keyboardOpen: MutableState<Boolean>,
    private val keyboardHeight: MutableIntState,
) : (Boolean, Int) -> Unit {
    /**
     * Both states are written on every call, even when a value has not changed.
     */
    override fun invoke(isOpen: Boolean, height: Int) {
        keyboardOpen.value = isOpen
        keyboardHeight.intValue = height
    }
}

/** Dismissing the dialog goes back. */
class DismissModalAction(private val navController: NavHostController?) : () -> Unit {
    override fun invoke() {
        // With a null controller the dismiss does nothing; popBackStack's result is ignored.
        navController?.popBackStack()
    }
}

/** The modal's three-value click events, sent with the checklist's type. */
class ChecklistClickEventHandler(
    private val sendClickEvent: (String?, String?, String?, String?, String) -> Unit,
    private val viewType: String,
) : (String, String, String?) -> Unit {
    /**
     * Adapts the three-value sender the content expects to the five-value one: viewType fills the
     * fourth slot and an empty string the fifth, so ("add_checklist_modal", "done", "Packing") is
     * sent as ("add_checklist_modal", "done", "Packing", viewType, "").
     */
    override fun invoke(page: String, action: String, label: String?) {
        sendClickEvent(page, action, label, viewType, "")
    }
}

/**
 * Done: a blank name shows the error (announced); else the name is saved (edit: renamed) and the click logged.
 */
@Composable
fun AddChecklistBodyContent(
    brand: String,
    isDialog: Boolean,
    announceAccessibilityText: (Context, String?) -> Unit,
    context: Context,
    errorText: String,
    sendImpressionEvent: (String?, String?, Int?) -> Unit,
    isEdit: Boolean,
    sendClickEvent: (String, String, String?) -> Unit,
    doneText: String,
    onEditDoneClick: (String, String) -> Unit,
    checklistId: String,
    onAddDoneClick: (String) -> Unit,
    keyboardHeight: MutableIntState,
    name: MutableState<String?>,
    inputState: MutableState<InputState>,
) {
    // In edit mode this gives "edit_checklist_modal", the same page name the footer's delete click
    // uses.
    val page = if (isEdit) "edit_checklist_modal" else "add_checklist_modal"
    // The keyboard height's Int is read as dp; a height of 300 gives 300.dp of bottom padding, and
    // 0 gives none.
    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = keyboardHeight.intValue.dp)) {
        Jet2Button(doneText, {
            // Trimming first makes a name of only spaces count as blank: "  " becomes "" and takes
            // the error branch, while " Trip " is saved as "Trip".
            val text = name.value?.trim().orEmpty()
            if (text.isEmpty()) {
                // The footer's field shows this Error state and clears it once the text is
                // non-blank.
                inputState.value = InputState.Error
                announceAccessibilityText(context, errorText)
                sendImpressionEvent(errorText, page, null)
            } else {
                // The click is logged before the save callback runs, with the trimmed name as its
                // label.
                sendClickEvent(page, "done", text)
                // An edit renames by checklistId; an add needs only the name.
                if (isEdit) onEditDoneClick(checklistId, text) else onAddDoneClick(text)
            }
        }, InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand), false, false, false, buttonState = ButtonState.None)
    }
}

/** The name field (its error while blank); editing also offers deleting the list. */
@Composable
fun AddChecklistFooterContent(
    inputState: MutableState<InputState>,
    context: Context,
    isEdit: Boolean,
    sendClickEvent: (String, String, String?) -> Unit,
    deleteList: (String, String) -> Unit,
    checklistId: String,
    name: MutableState<String?>,
) {
    Column(Modifier.padding(16.dp)) {
        // Each keystroke stores the raw, untrimmed text. The error clears on a non-blank entry,
        // and a blank entry leaves the current state as it is.
        Jet2TextInput(
            value = name.value.orEmpty(),
            onValueChange = {
                name.value = it
                if (it.isNotBlank()) inputState.value = InputState.Default
            },
            state = inputState.value,
            errorText = stringResource(R.string.checklist_error),
        )
        // Deleting is offered only when editing an existing list.
        if (isEdit) {
            Jet2Button(stringResource(R.string.delete_list), {
                // The label is the name as currently typed, which may be null or differ from the
                // saved name; deleteList gets an empty string for null.
                sendClickEvent("edit_checklist_modal", "delete_list", name.value)
                deleteList(checklistId, name.value.orEmpty())
            }, ButtonType.Secondary, false, false, false, buttonState = ButtonState.None)
        }
    }
}

/** The modal as a dialog: the same content, its clicks sent with the checklist's type. */
@Composable
fun AddChecklistDialogContent(
    navController: NavHostController?,
    addUser: PreDefinedChecklist?,
    toastHostState: Jet2ToastHostState,
    uniqueId: String,
    brand: String,
    viewType: String,
    onClose: () -> Unit,
    onAddDoneClick: (String) -> Unit,
    onEditDoneClick: (String, String) -> Unit,
    deleteList: (String, String) -> Unit,
    announceAccessibilityText: (Context, String?) -> Unit,
    sendImpressionEvent: (String?, String?, Int?) -> Unit,
    sendClickEvent: (String?, String?, String?, String?, String) -> Unit,
    isEdit: Boolean,
    isDialog: Boolean,
) {
    // For an edit the field starts from the checklist's saved name, and for an add it starts
    // empty; the other arguments pass through unchanged.
    AddChecklistContent(
        name = if (isEdit) addUser?.name.orEmpty() else "",
        checklistId = uniqueId,
        navController = navController,
        brand = brand,
        isEdit = isEdit,
        isDialog = isDialog,
        onClose = onClose,
        onAddDoneClick = onAddDoneClick,
        onEditDoneClick = onEditDoneClick,
        toastHostState = toastHostState,
        deleteList = deleteList,
        sendImpressionEvent = sendImpressionEvent,
        sendClickEvent = ChecklistClickEventHandler(sendClickEvent, viewType),
        announceAccessibilityText = announceAccessibilityText,
    )
}
