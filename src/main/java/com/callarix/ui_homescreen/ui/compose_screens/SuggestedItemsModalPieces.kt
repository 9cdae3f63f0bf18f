/*
 * Builds the top bar and the button column of the suggested items modal. Each button first reports
 * a click event under the "suggested_items_modal" screen name and then calls its action. "Create"
 * hands the checklist held in the shared MutableState to the caller together with showAsDialog,
 * and "Skip" passes only showAsDialog. The caller owns that state and fills it before Create can
 * act.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.ModalAppBar
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

// The suggested items modal's bars (written from SuggestedItemsContent's calls).

/** "Suggested items"; back logs the close, then closes. */
@Composable
internal fun TopBarContent(onClose: () -> Unit, sendClickEvent: (String, String?, String?, String?, String?) -> Unit) {
    ModalAppBar(stringResource(R.string.suggested_items)) {
        // The event goes out before onClose, so it is sent even if closing removes this bar.
        sendClickEvent("suggested_items_modal", "close", null, null, null)
        onClose()
    }
}

/** "Create" (adds the chosen suggestions to the checklist, once any are chosen) and "Skip". */
@Composable
internal fun ScaffoldBodyContent(
    suggestedTasks: List<ChecklistTask>,
    brand: String,
    showAsDialog: Boolean,
    onCreateWithSuggestedClick: (Boolean, PreDefinedChecklist) -> Unit,
    sendClickEvent: (String, String?, String?, String?, String?) -> Unit,
    isCategoryBased: Boolean,
    onSkipSuggestedClick: (Boolean) -> Unit,
    keyboardHeight: Int,
    checklist: MutableState<PreDefinedChecklist?>,
) {
    // The keyboard height in Int is used as dp for the bottom padding, which lifts both buttons
    // above an open keyboard.
    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = keyboardHeight.dp)) {
        val create = stringResource(R.string.suggested_items_create)
        // The create event carries the number of suggested tasks as text, so with 3 suggestions it
        // sends "3". The button is disabled when there are none, and its style follows the brand.
        Jet2Button(create, {
            sendClickEvent("suggested_items_modal", create, suggestedTasks.size.toString(), null, null)
            // If the checklist state is still null, the tap only logs the event and nothing is
            // created.
            checklist.value?.let { onCreateWithSuggestedClick(showAsDialog, it) }
        }, InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand), false, false, false,
            buttonState = if (suggestedTasks.isEmpty()) ButtonState.Disabled else ButtonState.None)
        val skip = stringResource(R.string.suggested_items_skip)
        // Skip sends no count and leaves the checklist state untouched.
        Jet2Button(skip, {
            sendClickEvent("suggested_items_modal", skip, null, null, null)
            onSkipSuggestedClick(showAsDialog)
        }, ButtonType.Secondary, false, false, false, buttonState = ButtonState.None)
    }
}
