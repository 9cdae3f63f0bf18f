/*
 * Bundles app bar text, an action button flag and its label, and the click handlers the caller
 * passes in as lambdas, along with a brand string.
 */
package com.callarix.ui_homescreen.model

import androidx.navigation.NavHostController

/**
 * The five checklist click handlers and brand have no defaults, so every construction must supply
 * them, while the title, back click and action button fields can be omitted.
 */
data class HolidayCheckListUiModel(
    val appBarTitleText: String? = null,
    val appBarBackClick: () -> Unit = { },
    val showActionCTA: Boolean = false,
    val actionCTAText: String = "",
    val actionCTAClick: (navController: String, screenName: String, actionCTAText: String, emptyStateCheckListSize: Int) -> Unit,
    val emptyStateAddNewChecklistClick: (navController: NavHostController) -> Unit,
    val bottomBarAddNewChecklistClick: (navController: NavHostController, screenName: String) -> Unit,
    val inProgressChecklistItemClick: (navController: NavHostController, checkListId: String, completionPercentage: Boolean) -> Unit,
    val completedChecklistItemClick: (navController: NavHostController, checkListId: String, completionPercentage: Boolean) -> Unit,
    val brand: String
)
