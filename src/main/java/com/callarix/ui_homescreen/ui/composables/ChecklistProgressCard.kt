/*
 * Renders a tappable card showing a checklist's name, a "done/total complete" progress line and a
 * right caret. Both counts are recomputed on each composition by walking every category's tasks,
 * and predefined checklists drop suggested tasks that were not shortlisted from both counts. A tap
 * passes the nav controller, the checklist's unique id and its predefined flag to the caller's
 * callback. A ConstraintLayout stacks the title above the subtitle and keeps both to the left of
 * the caret.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.cards.Jet2Card
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R

@Composable
fun ChecklistProgressCard(
    navController: NavHostController,
    index: Int,
    checklist: PreDefinedChecklist,
    checklistItemClick: (NavHostController, String, Boolean) -> Unit,
) {
    // Plain locals rather than remembered state, so they are rebuilt on every recomposition; a
    // null category list or task list adds 0 to both totals.
    var completedCount = 0
    var totalCount = 0
    // Predefined checklists leave out suggested tasks that were not shortlisted
    checklist.categories?.forEach {
        // Only an isCompleted of exactly true counts, so null means not done. Example: in a
        // predefined list with A (done, suggested, not shortlisted), B (done) and C (not done), A
        // is dropped and the card shows 1/2.
        completedCount += it.tasks?.filter { task ->
            task.isCompleted == true &&
                    (checklist.isPredefined == false || !(task.isSuggested && !task.isShortlisted))
        }?.size ?: 0
        // Because the check is "== false", a null isPredefined filters tasks the same way true
        // does, even though the click passes null as false.
        totalCount += it.tasks?.filter { task ->
            checklist.isPredefined == false || !(task.isSuggested && !task.isShortlisted)
        }?.size ?: 0
    }

    // Captured so the subtitle's semantics block can format the localized R.string.of_complete
    // text.
    val context = LocalContext.current

    Jet2Card(
        {
            // A null id or destination code is interpolated as the text "null"; a null
            // isPredefined is passed as false.
            checklistItemClick(navController, checklist.uniqueId, checklist.isPredefined ?: false)
        },
        16.dp,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (title, subtitle, caret) = createRefs()
            Jet2Text(
                text = checklist.name.orEmpty(),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending at the caret's start stops long names from running under the icon,
                    // and fillToConstraints sizes the text to that span.
                    end.linkTo(caret.start)
                    width = Dimension.fillToConstraints
                },
                style = LocalTypography.current.title4.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                ),
                color = ColorTokens.slateDark
            )
            // The visible text is a fixed English template, while screen readers get the localized
            // string built from the same two counts.
            Jet2Text(
                text = "$completedCount/$totalCount complete",
                modifier = Modifier
                    .padding(top = Jet2Spacing.REGULAR.value)
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(caret.start)
                        width = Dimension.fillToConstraints
                    }.semantics {
                        contentDescription =
                            context.getString(R.string.of_complete, completedCount, totalCount)
                    },
                style = LocalTypography.current.bodyNormal,
                color = ColorTokens.slateBase
            )

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_caret_right),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(caret) {
                        // Linking to both parent edges centers the caret vertically beside the two
                        // text rows.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.wrapContent
                    },
            )
        }
    }
}
