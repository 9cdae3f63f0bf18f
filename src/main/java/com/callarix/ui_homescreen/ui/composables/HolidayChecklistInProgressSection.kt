/*
 * Renders the "in progress" block of the holiday checklist screen: a padded column with a semibold
 * heading, followed by one progress card per predefined checklist. Each card gets the navigation
 * controller, its position in the list and the click callback. The callback is passed through
 * unchanged, so the caller decides what a card click does.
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

/**
 * The callback's String and Boolean are supplied by ChecklistProgressCard, not by this section.
 */
@Composable
fun HolidayChecklistInProgressSection(
    list: ArrayList<PreDefinedChecklist>?,
    response: ChecklistConfigResponse?,
    navController: NavHostController,
    inProgressChecklistItemClick: (NavHostController, String, Boolean) -> Unit
) {
    // The bottom padding is half that of the other sides. spacedBy puts a 12dp gap between the
    // heading and the first card, and between each pair of cards.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The heading copies the title3 style and keeps its other attributes, but swaps in Open
        // Sans Regular at SemiBold weight.
        Jet2Text(
            text = stringResource(R.string.in_progress),
            style = LocalTypography.current.title3.copy(
                fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                fontWeight = FontWeight.SemiBold
            ),
            color = ColorTokens.slateDark,
        )
        // A null or empty list shows only the heading. The index is the card's position, so the
        // third checklist gets 2.
        list?.forEachIndexed { i, it ->
            ChecklistProgressCard(navController, i, it, inProgressChecklistItemClick)
        }
    }
}
