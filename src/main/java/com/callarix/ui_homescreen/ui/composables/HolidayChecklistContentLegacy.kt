/*
 * Builds the scrollable holiday checklist screen from a nullable list of checklists. It derives
 * flags and filtered lists by scanning each checklist's categories and tasks, then chooses which
 * of three sections to render. The navigation controller and click callbacks are only passed
 * through to the section composables, and the scroll position is the only state kept here.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

// Shows the empty state while no non-predefined checklist exists, followed by the
// in-progress section (a category with an incomplete task) and the completed section
// (a category whose tasks are all completed).
@Composable
fun HolidayChecklistContentLegacy(
    navController: NavHostController,
    paddingValues: PaddingValues,
    checklists: ArrayList<PreDefinedChecklist>?,
    response: ChecklistConfigResponse?,
    emptyStateAddNewChecklistClick: (NavHostController) -> Unit,
    inProgressChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    completedChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    brand: String
) {
    val scrollState = rememberScrollState()

    // Each any/all chain ends in == true, so a null list, null categories or null tasks count as
    // false rather than throwing.
    val isFlightsAndChecklistExists = checklists?.any { it.isPredefined == false } == true
    val isHotelsChecklistExists = checklists?.any { it.isPredefined == true } == true
    // Both flags are false only when every checklist's isPredefined is null, and such checklists
    // alone never satisfy the in-progress gate below.
    val isFlightsOrHotelsChecklistExists = isFlightsAndChecklistExists || isHotelsChecklistExists

    // A category counts as completed only if it has at least one task and every task's isCompleted
    // is exactly true, so an empty category is never completed.
    val isCompletedChecklistsExists = checklists?.any { checklist ->
        checklist.categories?.any { category ->
            !category.tasks.isNullOrEmpty() && category.tasks?.all { it.isCompleted == true } == true
        } == true
    } == true

    // This is true only when some checklist has a category that is either empty or holding a task
    // whose isCompleted is null or false.
    val isIncompleteChecklistsExists = checklists?.any { checklist ->
        checklist.categories?.any { category ->
            category.tasks.isNullOrEmpty() ||
                category.tasks?.any { it.isCompleted == null || it.isCompleted == false } == true
        } == true
    } == true
    val isInProgressExists =
        isFlightsOrHotelsChecklistExists && isIncompleteChecklistsExists

    // A checklist can land in both lists: with categories [A: all tasks done, B: no tasks] it
    // appears here through B and in completedChecklists through A.
    val inProgressChecklists = checklists?.filter { checklist ->
        checklist.categories?.any { category ->
            category.tasks.isNullOrEmpty() ||
                category.tasks?.any { it.isCompleted == null || it.isCompleted == false } == true
        } == true
    }

    val completedChecklists = checklists?.filter { checklist ->
        checklist.categories?.any { category ->
            !category.tasks.isNullOrEmpty() && category.tasks?.all { it.isCompleted == true } == true
        } == true
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
            .background(Color.White)
            .padding(paddingValues),
    ) {
        // Predefined checklists do not suppress this section, so the empty state can show together
        // with the other sections.
        if (!isFlightsAndChecklistExists) {
            HolidayChecklistEmptySection(
                navController,
                response,
                emptyStateAddNewChecklistClick,
                brand
            )
        }

        if (isInProgressExists && !inProgressChecklists.isNullOrEmpty()) {
            HolidayChecklistInProgressSection(
                ArrayList(inProgressChecklists),
                response,
                navController,
                inProgressChecklistItemClick
            )
        }

        // Unlike the in-progress gate, this condition does not depend on isPredefined at all.
        if (isCompletedChecklistsExists && !completedChecklists.isNullOrEmpty()) {
            HolidayChecklistCompletedSection(
                ArrayList(completedChecklists),
                response,
                navController,
                completedChecklistItemClick
            )
        }
    }
}
