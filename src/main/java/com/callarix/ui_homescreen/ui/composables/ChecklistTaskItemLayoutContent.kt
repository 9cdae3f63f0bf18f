/*
 * Composes one checklist row inside a ConstraintLayout scope: a checkbox at the top start, a
 * single-line title beside it, an optional second line showing either the completion text or the
 * reminder, and a 16dp spacer at the bottom. Each child gets a remembered constraint block keyed
 * on the references and task data it reads, so a block is rebuilt only when those inputs change.
 * The body runs inside a content group opened through ConstraintHashHelper and closed with
 * endReplaceGroup. The helpers hash taken at the start is compared afterwards to decide whether
 * onHelpersChanged fires.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.custom_elements.components.checkbox.Jet2Checkbox
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.utils.ComposeUtils

import unnamed.ConstraintHashHelper

/**
 * Invoked as a composable lambda. siblingRef reaches only the title's constraints, and only when
 * no second line is shown.
 */
class ChecklistTaskItemLayoutContent(
    private val scope: ConstraintLayoutScope,
    changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val task: ChecklistTask,
    private val onToggle: (NavHostController, ChecklistTask, String) -> Unit,
    private val navController: NavHostController,
    private val context: String,
    private val siblingRef: ConstrainedLayoutReference
) {
    @Composable
    operator fun invoke() {
        // Opens the content group and returns the helpers hash from before this pass, so this call
        // must run before any child is placed.
        val previousHelpersHashCode =
            ConstraintHashHelper.startContentGroup(scope, currentComposer, -2118170739)
        scope.apply {
            // Four fresh references: checkbox, title, the optional second line and the bottom
            // spacer. actionRef gets no constraints when the task is neither completed nor has a
            // reminder.
            val (checkboxRef, textRef, actionRef, paddingRef) = createRefs()

            // Null and false both render unchecked; only an explicit true shows a check.
            val isChecked = task.isCompleted == true
            // Keyed on every value the handler captures, so a new task snapshot yields a new
            // handler. Without the task key, the callback would keep copying the old task and
            // toggle from stale state.
            val handleCheckboxChange =
                remember(task, onToggle, context, navController) {
                    CheckboxToggleHandler(task, onToggle, navController, context)
                }

            // ParentTopConstraints is a singleton, so an unkeyed remember is enough for the
            // checkbox's block.
            Jet2Checkbox(
                checked = isChecked,
                onCheckedChange = handleCheckboxChange,
                modifier =
                    Modifier
                        .constrainAs(
                            checkboxRef,
                            constrainBlock = remember { ParentTopConstraints }
                        ),
            )

            // When a second line will be drawn (a non-empty reminder or a completed task), the
            // title's block takes only checkboxRef. Otherwise its block also takes the task and
            // siblingRef, so it is rebuilt whenever the task changes.
            val textContainerModifier =
                if (ComposeUtils.getReminderText(task).isNotEmpty() || task.isCompleted == true) {
                    Modifier
                        .constrainAs(
                            ref = textRef,
                            constrainBlock = remember(checkboxRef) { TopInsetFillConstraints(checkboxRef) }
                        )
                } else {
                    Modifier
                        .constrainAs(
                            ref = textRef,
                            constrainBlock =
                                remember(checkboxRef, task, siblingRef) {
                                    ActionLabelRowConstraints(checkboxRef, task, siblingRef)
                                }
                        )
                }

            // The title falls back to an empty string when longName is null. It keeps the body
            // style but swaps in the regular font, is clipped to one line with an ellipsis, and is
            // struck through once completed.
            Jet2Text(
                text = task.longName.orEmpty(),
                modifier = textContainerModifier,
                style = LocalTypography.current.bodyNormalSemiBold.copy(
                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                    textDecoration =
                        if (task.isCompleted == true) TextDecoration.LineThrough else TextDecoration.None
                ),
                color = ColorTokens.slateDark,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Completion wins over the reminder, so a completed task that also has a reminder
            // shows only the completion text, placed below textRef and starting 8dp after the
            // checkbox.
            if (task.isCompleted == true) {
                Jet2Text(
                    text = ComposeUtils.getCompletedText(task),
                    modifier =
                        Modifier
                            .constrainAs(
                                ref = actionRef,
                                constrainBlock =
                                    remember(textRef, checkboxRef) {
                                        CompletedTextConstraints(textRef, checkboxRef)
                                    }
                            ),
                    style = LocalTypography.current.bodySmall
                        .copy(fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))),
                    color = ColorTokens.slateBase
                )
            } else if (ComposeUtils.getReminderText(task).isNotEmpty()) {
                val reminderText = ComposeUtils.getReminderText(task)
                // The line is red only when the reminder begins with the exact, case-sensitive
                // prefix "Overdue: ". For example, "Overdue: yesterday" is red, while "overdue" or
                // any other text stays slate.
                Jet2Text(
                    text = reminderText,
                    modifier =
                        Modifier
                            .constrainAs(
                                ref = actionRef,
                                constrainBlock =
                                    remember(textRef, checkboxRef) {
                                        BottomAnchoredFillConstraints(textRef, checkboxRef)
                                    }
                            ),
                    style = LocalTypography.current.bodySmall
                        .copy(fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))),
                    color =
                        if (ComposeUtils.getReminderText(task).startsWith("Overdue: ")) ColorTokens.redBase
                        else ColorTokens.slateBase
                )
            }

            // This is the same condition that chose the title's block, so the flag matches whether
            // actionRef was placed at all; for example, it is false for an incomplete task with an
            // empty reminder.
            val shouldHaveBottomSpacing =
                ComposeUtils.getReminderText(task).isNotEmpty() || task.isCompleted == true
            Spacer(
                modifier =
                    Modifier
                        .height(16.dp)
                        .constrainAs(
                            ref = paddingRef,
                            constrainBlock =
                                remember(shouldHaveBottomSpacing, actionRef, textRef) {
                                    ConditionalAnchorConstraints(
                                        shouldHaveBottomSpacing,
                                        actionRef,
                                        textRef
                                    )
                                }
                        ).fillMaxWidth()
            )
        }
        // Closes the group opened by startContentGroup; the two calls must stay paired around the
        // body.
        currentComposer.endReplaceGroup()
        // Helpers changed while composing: the layout has to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
