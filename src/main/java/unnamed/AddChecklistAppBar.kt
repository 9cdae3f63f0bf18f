package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.ModalAppBar

/**
 * The add/edit checklist modal's app bar (the compiler's class, in source form): "Edit checklist" or "Add checklist";
 * its back logs the close, then dismisses.
 */
@Composable
fun AddChecklistAppBar(editMode: Boolean, onSave: (String, String, String?) -> Unit, onDismiss: () -> Unit) {
    val title = stringResource(if (editMode) R.string.edit_checklist else R.string.add_checklist)
    ModalAppBar(title, remember(editMode, onSave, onDismiss) {
        {
            onSave(if (editMode) "edit_checklist_modal" else "add_checklist_modal", "close", null)
            onDismiss()
        }
    })
}
