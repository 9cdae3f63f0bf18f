/*
 * Builds the holiday checklist screen as a lazy grid from a list of checklists and a config
 * response. It derives flags and two filtered lists first, counting a task as visible only when it
 * is not suggested or is shortlisted. It then emits items in a fixed order: banner, empty message,
 * "In Progress" header, in-progress checklists, and finally completed ones. Clicks go to the
 * callbacks passed in, and one impression event is sent per state.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.custom_elements.tokens.ColorTokens

@Composable
fun HolidayChecklistContent(
    navController: NavHostController,
    paddingValues: PaddingValues,
    list: ArrayList<PreDefinedChecklist>?,
    response: ChecklistConfigResponse?,
    emptyStateAddNewChecklistClick: (NavHostController) -> Unit,
    inProgressChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    completedChecklistItemClick: (NavHostController, String, Boolean) -> Unit,
    brand: String,
    isWide: Boolean,
    sendImpressionEvent: (String, String, Int?) -> Unit,
) {

    // Determine if user has created any checklists
    val hasCustomChecklist = list?.any { it.isPredefined == false } == true
    // A checklist whose isPredefined is null is neither custom nor predefined here, although the
    // category checks below treat it as predefined.
    val predefinedExists = list?.any { it.isPredefined == true } == true
    // True when some category with tasks has all of its (visible) tasks completed
    val hasCompletedCategory = list?.any { checklist ->
        checklist.categories?.any { category ->
            !category.tasks.isNullOrEmpty() && if (checklist.isPredefined == false) {
                // custom: every task is completed
                category.tasks?.all { it.isCompleted == true } == true
            } else {
                // predefined: every non-suggested or shortlisted task is completed
                val visibleTasks = category.tasks
                    ?.filter { !it.isSuggested || it.isShortlisted }
                // Filtering can leave a category with no visible tasks; the empty check stops
                // all() from returning true on an empty list, so such a category never counts as
                // completed.
                !visibleTasks.isNullOrEmpty() && visibleTasks.all { it.isCompleted == true }
            }
        } == true
    } == true

    // True when some checklist still has an unfinished task in every category that has tasks
    val hasAnyTaskLeft = list?.any { checklist ->
        checklist.categories?.all { category ->
            category.tasks.isNullOrEmpty() || if (checklist.isPredefined == false) {
                // A task whose isCompleted is null counts as unfinished, the same as false.
                category.tasks?.any { task ->
                    task.isCompleted == null || task.isCompleted == false
                } == true
            } else {
                val visibleTasks = category.tasks
                    ?.filter { task -> !task.isSuggested || task.isShortlisted }
                // A category whose visible tasks are all filtered out counts as having work left;
                // an empty categories list also passes all(), but a null one does not. E.g. one
                // category holding only two suggested, unshortlisted tasks makes this true.
                visibleTasks.isNullOrEmpty() || visibleTasks.any { task ->
                    task.isCompleted == null || task.isCompleted == false
                }
            }
        } == true
    } == true

    // Banner only when the user has no custom checklist
    val showBanner: Boolean = !hasCustomChecklist
    // Checklists with a null isPredefined alone never show the header.
    val showInProgress: Boolean = (hasCustomChecklist || predefinedExists) && hasAnyTaskLeft
    // Completed checklists: tasks are flattened across categories and filtered by the same
    // visibility rule for custom and predefined alike. E.g. [done, done,
    // suggested-unshortlisted-undone] keeps the first two, so the checklist counts as completed.
    val showChecklistList = list?.filter { checklist ->
        val processTasks =
            checklist.categories.orEmpty()
                .flatMap { cat -> cat.tasks.orEmpty() }
                .filter { task ->
                    // keep a task if it's NOT a predefined suggestion OR it's a shortlisted predefined
                    !task.isSuggested || task.isShortlisted
                }
        // include checklist only if it has tasks and every task is explicitly done (true)
        processTasks.isNotEmpty() && processTasks.all { it.isCompleted == true }
    }
    // Checklists still in progress (no visible tasks, or at least one unfinished)
    val showChecklist = list?.filter { checklist ->
        val tasks = checklist.categories.orEmpty()
            .flatMap { it.tasks.orEmpty() }
            .filter { task -> !task.isSuggested || task.isShortlisted }
        // Exact complement of the completed filter above, so each checklist falls into exactly one
        // of the two sections.
        tasks.isEmpty() || tasks.any { task ->
            task.isCompleted == null || task.isCompleted == false
        }
    }

    // The event title depends on an exact, case-sensitive match on brand.
    val checklistTitle =
        if (brand == "Jet2.com") "trip_checklist" else "holiday_checklist"
    if (!hasCustomChecklist) {
        // Keyed on Unit, this fires once when its branch enters composition and not on
        // recomposition; switching state disposes one effect and launches the other, sending a new
        // impression.
        LaunchedEffect(Unit) {
            sendImpressionEvent("default_state", checklistTitle, null)
        }
    } else {
        LaunchedEffect(Unit) {
            sendImpressionEvent("checklist_added_state", checklistTitle, null)
        }
    }
    // Two columns when isWide, otherwise one; the second padding adds fixed insets on top of the
    // passed-in padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isWide) 2 else 1),
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.white)
            .padding(paddingValues)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // 1. Empty Banner (only when the user has no custom checklist)
        if (showBanner) {
            // Removed as soon as any custom checklist exists.
            gridItem(key = "trip_banner") {
                holidayChecklistBanner(
                    navController = navController,
                    response = response,
                    emptyStateAddNewChecklistClick = emptyStateAddNewChecklistClick
                )
            }
        }

        // 2. Empty Message
        gridItem(key = "empty") {
            // Emitted in every state; the message falls back when the response, its emptyState or
            // its message is null.
            HolidayChecklistShimmerWithMessage(
                hasCustomChecklist = !showBanner,
                message = response?.emptyState?.message ?: "",
                brand = brand
            )
        }

        // 3. Message above "In Progress"
        if (showInProgress) {
            gridItem(key = "desc") {
                holidayChecklistHeaderWithMessage(
                    headerText = "In Progress",
                    message = "Checklists you haven’t started yet are \n" +
                            "suggested based on your holiday.",
                    onClick = null,
                    isCompleted = false,
                    showMessage = false
                )
            }
        }
        // 4. Render in-progress checklists
        showChecklist?.let {
            // Emitted whenever list is non-null, even if the filter leaves it empty; a null list
            // skips both sections.
            orderedChecklist(
                it = it,
                navController = navController,
                response = response,
                emptyStateAddNewChecklistClick = emptyStateAddNewChecklistClick,
                brand = brand,
                inProgressChecklistItemClick = inProgressChecklistItemClick,
                completedChecklistItemClick = completedChecklistItemClick
            )
        }
        // 5. Render completed checklists
        if (hasCompletedCategory) {
            // Gated by the category-level flag rather than by this list being non-empty, so
            // completed checklists render only when some category qualifies under the rules above.
            showChecklistList?.let {
                orderedChecklist(
                    it = it,
                    navController = navController,
                    response = response,
                    emptyStateAddNewChecklistClick = emptyStateAddNewChecklistClick,
                    brand = brand,
                    inProgressChecklistItemClick = inProgressChecklistItemClick,
                    completedChecklistItemClick = completedChecklistItemClick
                )
            }
        }
    }
}
