/*
 * Selects all content of the selectable with the given id and publishes the new selection only if
 * it differs. It then records touch mode, requests focus and hides the toolbar.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager

class SelectAllAtPositionAction(private val selectionManager: SelectionManager) : Function2<@[ParameterName(name =
"isInTouchMode")] Boolean, @[ParameterName(name = "selectableId")] Long, kotlin.Unit> {

    override fun invoke(isInTouchMode: Boolean, selectableId: Long) {
        val (selection, selectables) = selectionManager.selectAllInSelectable(selectableId, selectionManager.selection)
        // Subselections and the change callback are updated only when the selection actually
        // changed, which avoids redundant notifications.
        if (selection != selectionManager.selection) {
            selectionManager.selectionRegistrar.subselections = selectables
            selectionManager.onSelectionChange(selection)
        }
        // These steps run even when the selection is unchanged.
        selectionManager.inTouchMode = isInTouchMode
        selectionManager.focusRequester.requestFocus()
        selectionManager.showToolbar = false
    }
}
