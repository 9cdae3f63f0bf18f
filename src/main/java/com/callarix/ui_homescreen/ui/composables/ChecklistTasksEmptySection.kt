package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.components.cards.Jet2Card

/**
 * Wraps ChecklistEmptyStateContent in a 16.dp rounded card. checklist and response may be null and
 * are passed on unchanged.
 */
@Composable
fun ChecklistTasksEmptySection(
    navController: NavHostController,
    checklist: PreDefinedChecklist?,
    response: ChecklistConfigResponse?,
    emptyStateAddItemClick: (NavHostController, String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, String) -> Unit,
    brand: String,
    isLoading: Boolean
) {
    val title = response?.data?.checklistPageByPath?.item?.checklist?.taskTitle
    val subTitle = response?.data?.checklistPageByPath?.item?.checklist?.taskSubText?.plaintext
    // The bottom padding is 8.dp rather than 16.dp, so the space below the card is half that on
    // the other sides.
    Column(
        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Jet2Card(cornerRadius = 16.dp) {
            ChecklistEmptyStateContent(
                response,
                emptyStateAddItemClick,
                navController,
                checklist,
                brand,
                isLoading,
                emptyStateSeeSuggestedClick
            )
        }
    }
}
