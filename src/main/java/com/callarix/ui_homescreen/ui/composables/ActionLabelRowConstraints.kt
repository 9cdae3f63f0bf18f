package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.callarix.block_common_models.interactive_checklist.ChecklistTask

/**
 * A [ConstraintLayout] lambda expression that defines layout constraints for a row
 * placed next to a caret reference.
 *
 * **Constraints Applied:**
 * - Links top and bottom to the caret, so the view is vertically centered with it.
 * - Starts 8dp after the caret and ends at [timeRef]'s start when the task has an
 *   action label, otherwise at the parent's end.
 * - Expands the width to fill available constraints.
 *
 * **Parameters:**
 * @param caretRef Reference to the caret icon for alignment.
 * @param task The checklist task containing the action label.
 * @param timeRef Reference to the view placed after this one when the task has an action label.
 */
class ActionLabelRowConstraints(
    private val caretRef: ConstrainedLayoutReference,
    private val task: ChecklistTask,
    private val timeRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both top and bottom to the caret centers the row vertically on it, whether
            // the row is taller or shorter than the caret.
            top.linkTo(caretRef.top)
            bottom.linkTo(caretRef.bottom)
            start.linkTo(caretRef.end, margin = 8.dp)
            // Null and empty labels both end the row at the parent's end. Only a non-empty label
            // shrinks the row to stop at timeRef's start, leaving room for it.
            end.linkTo(if (!task.actionLabel.isNullOrEmpty()) timeRef.start else parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
