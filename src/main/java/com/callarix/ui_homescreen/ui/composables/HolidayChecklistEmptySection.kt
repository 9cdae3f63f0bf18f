/*
 * Wraps the checklist empty-state content in a card with 16 dp padding inside a top-start column,
 * passing along the navigation controller, config response and brand.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.custom_elements.components.cards.Jet2Card
import unnamed.ChecklistEmptyStateContent

@Composable
fun HolidayChecklistEmptySection(
    navController: NavHostController,
    response: ChecklistConfigResponse?,
    emptyStateAddNewChecklistClick: (NavHostController) -> Unit,
    brand: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Jet2Card(
            padding = 16.dp
        ) {
            // The trailing lambda captures navController, so the click needs no arguments and just
            // calls emptyStateAddNewChecklistClick. The value returned by the call is then invoked
            // immediately.
            ChecklistEmptyStateContent(navController, response, brand) { emptyStateAddNewChecklistClick(navController) }()
        }
    }
}
