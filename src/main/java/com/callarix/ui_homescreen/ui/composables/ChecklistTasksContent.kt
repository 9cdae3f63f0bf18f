/*
 * Renders the checklist tasks screen as a vertically scrolling white column that shows either an
 * empty-state section or an added-tasks section. Three flags computed from the checklist's
 * categories, together with whether the checklist is predefined, choose which section appears. The
 * callbacks are passed unchanged to the chosen section. The branch also yields a page name,
 * "custom_checklist" or "predefined_checklist", which is handed to PageNameObserver along with the
 * current-page and last-page setters.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist

/**
 * Holds no state of its own apart from scroll position, so what it shows depends only on response,
 * checklist and the callbacks.
 */
@Composable
fun ChecklistTasksContent(
    navController: NavHostController,
    paddingValues: PaddingValues,
    response: ChecklistConfigResponse?,
    checklist: PreDefinedChecklist?,
    emptyStateAddItemClick: (NavHostController, catName: String) -> Unit,
    emptyStateSeeSuggestedClick: (NavHostController, catName: String) -> Unit,
    updateTaskState: (NavHostController, ChecklistTask, String) -> Unit,
    onActionLabelClick: (ChecklistTask) -> Unit,
    brand: String,
    sendImpressionEvent: (String, String, Int) -> Unit,
    setCurrentPage: (String) -> Unit,
    setLastPage: (String) -> Unit,
    sendClickAnalyticsEvent: (label: String, pageName: String, cta: String, templateId: String, screenName: String) -> Unit,
) {

    // Remembered so the scroll position survives recomposition when the checklist changes.
    val state = rememberScrollState()
    // Tasks added by the user (not coming from suggestions)
    val hasAdded = checklist?.categories?.any { it?.tasks?.any { task -> task?.isSuggested == false } == true } == true
    // Null categories, tasks or task entries count as no match, because `== true` turns a null
    // result from `any` into false.
    val hasSuggestedShortlisted = checklist?.categories?.any { it?.tasks?.any { task -> task?.isSuggested == true && task.isShortlisted } == true } == true
    // A checklist can set both this flag and the one above, for example one shortlisted and one
    // unshortlisted suggestion.
    val hasSuggestedNotShortlisted = checklist?.categories?.any { it?.tasks?.any { task -> task?.isSuggested == true && !task.isShortlisted } == true } == true
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state)
            .background(Color.White)
            .padding(paddingValues)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null checklist gives a null isPredefined, which does not equal false, so it takes the
        // predefined branch with all flags false and ends up in the first empty case. Each branch
        // ends with a string literal, and that string becomes sectionName.
        val sectionName = if (checklist?.isPredefined == false) {
            // 1. Custom checklist sections
            if (hasAdded) {
                ChecklistTasksAddedSection(
                    navController,
                    checklist,
                    updateTaskState,
                    sendImpressionEvent,
                    sendClickAnalyticsEvent
                )
            } else {
                // Keyed on Unit, so the impression fires once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    sendImpressionEvent("empty_checklist", "custom_checklist", 0)
                }
                // The final argument is true here and in the first predefined empty case. It is
                // false only when the checklist holds nothing but unshortlisted suggestions.
                ChecklistTasksEmptySection(
                    navController,
                    checklist,
                    response,
                    emptyStateAddItemClick,
                    emptyStateSeeSuggestedClick,
                    brand,
                    true
                )
            }
            "custom_checklist"
        } else {
            // 2. Predefined checklist sections (handle all other cases)
            when {
                // The cases are checked top-down, so any added task or any shortlisted suggestion
                // skips both empty cases and reaches else. For example, with hasAdded=false,
                // notShortlisted=true and shortlisted=true, the else branch is chosen.
                !hasAdded && !hasSuggestedNotShortlisted && !hasSuggestedShortlisted -> {
                    // Case: No tasks of any kind
                    LaunchedEffect(Unit) {
                        sendImpressionEvent("empty_checklist", "predefined_checklist", 0)
                    }
                    ChecklistTasksEmptySection(
                        navController,
                        checklist,
                        response,
                        emptyStateAddItemClick,
                        emptyStateSeeSuggestedClick,
                        brand,
                        true
                    )
                }
                // Differs from the case above only in the final flag passed to the empty section.
                // Both cases report the same impression.
                !hasAdded && hasSuggestedNotShortlisted && !hasSuggestedShortlisted -> {
                    // Case: Some not shortlisted suggestions, but none shortlisted or added
                    LaunchedEffect(Unit) {
                        sendImpressionEvent("empty_checklist", "predefined_checklist", 0)
                    }
                    ChecklistTasksEmptySection(
                        navController,
                        checklist,
                        response,
                        emptyStateAddItemClick,
                        emptyStateSeeSuggestedClick,
                        brand,
                        false
                    )
                }
                else -> {
                    // All other cases: show added section
                    PredefinedChecklistTasksAddedSection(
                        navController,
                        checklist,
                        updateTaskState,
                        onActionLabelClick,
                        sendImpressionEvent,
                        sendClickAnalyticsEvent
                    )
                }
            }
            "predefined_checklist"
        }
        // Receives the page name of whichever branch ran, so the page reported follows whether the
        // checklist is custom, not which section is shown.
        PageNameObserver(sectionName, setCurrentPage, setLastPage, false)
    }
}
