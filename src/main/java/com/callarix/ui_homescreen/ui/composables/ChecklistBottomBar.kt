/*
 * Builds the bottom bars for checklist screens: the two specific composables delegate to
 * GenericBottomBar, which draws a white column holding a thin divider above one padded button.
 * Pressing the button hands the navigation controller and a title back to the caller's callback,
 * so what the click does is decided by the caller. The brand string chooses the button type
 * through InteractiveChecklistUtils.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

@Composable
fun ChecklistTasksBottomBar(
    navController: NavHostController,
    title: String?,
    addNewTaskButtonLabel: String,
    bottomBarAddNewTaskClick: (NavHostController, String?)->Unit,
    brand : String,
    bottomPadding : Int
) {
    // Forwards the title unchanged, so a null title reaches the click callback as null.
    GenericBottomBar(navController, title, addNewTaskButtonLabel, bottomBarAddNewTaskClick, brand, bottomPadding)
}

@Composable
fun HolidayChecklistBottomBar(
    navController: NavHostController,
    addNewChecklistButtonLabel: String,
    bottomBarAddNewChecklistClick: (NavHostController, String?)->Unit,
    brand : String,
    bottomPadding : Int
) {
    // This bar has no title, so its callback always receives an empty string rather than null.
    GenericBottomBar(navController, "", addNewChecklistButtonLabel, bottomBarAddNewChecklistClick, brand, bottomPadding)
}

@Composable
fun GenericBottomBar(
    navController: NavHostController,
    title: String?,
    buttonLabel: String,
    buttonClick: (NavHostController, String?)->Unit,
    brand: String,
    bottomPadding: Int
) {

    // The white background sits behind both the divider and the button row, covering the whole
    // bar.
    Column(
        modifier = Modifier
            .background(ColorTokens.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Divider(modifier =  Modifier
            .fillMaxWidth(),
            color = ColorTokens.stoneBase,
            thickness = 1.dp,
        )
        // Only the bottom padding comes from the caller. For example, a bottomPadding of 24 gives
        // 24.dp below the button, while the other sides stay at 16.dp.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = bottomPadding.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The lambda captures navController and title from the latest composition and passes
            // both to buttonClick on each tap.
            Jet2Button(
                label = buttonLabel,
                onClick = { buttonClick(navController, title) },
                buttonType = InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand),
                false,
                false,
                false,
                buttonState = ButtonState.None
            )
        }

    }
}
