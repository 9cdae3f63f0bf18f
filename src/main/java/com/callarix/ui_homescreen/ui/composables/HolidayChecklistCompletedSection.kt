/*
 * Renders the completed-checklists section: a localized heading followed by one progress card per
 * checklist. The cards are stacked in a padded column. Each card gets its position in the list,
 * the caller's nav controller and the caller's click callback, which is passed through unchanged.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R

@Composable
fun HolidayChecklistCompletedSection(
    list: ArrayList<PreDefinedChecklist>?,
    response: ChecklistConfigResponse?,
    navController: NavHostController,
    completedChecklistItemClick: (controller: NavHostController, id:String, isCustom:Boolean) -> Unit
) {
    // Bottom padding is 8dp against 16dp on the other sides. spacedBy puts 12dp only between
    // children, so there is no gap after the last card.
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading takes the theme's title3 style and overrides it with SemiBold weight and a
        // font family built from the single regular font resource.
        Jet2Text(
            text = stringResource(id = R.string.complete),
            style = LocalTypography.current.title3.copy(
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
            ),
            color = ColorTokens.slateDark,
        )

        // This running index gives three checklists the indices 0, 1 and 2. It is a plain local,
        // so every recomposition starts it again at 0. A null list skips the loop and leaves only
        // the heading.
        var count = 0
        list?.forEach { item ->
            ChecklistProgressCard(
                navController = navController,
                index = count,
                checklist = item,
                checklistItemClick = completedChecklistItemClick
            )
            count++
        }
    }
}
