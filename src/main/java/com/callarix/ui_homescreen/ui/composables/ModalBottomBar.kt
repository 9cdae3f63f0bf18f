package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

/**
 * The `ModalBottomBar` composable function creates a bottom bar for modals. It includes a primary button and a divider.
 *
 * @param buttonLabel The label for the primary button.
 * @param brand The brand of the application, used to determine the button style.
 * @param alignEnd A boolean indicating whether the button should be aligned to the end (right) of the bottom bar.
 * @param bottomPadding The padding at the bottom of the bar.
 * @param buttonClick A lambda function to be called when the button is clicked.
 */
@Composable
fun ModalBottomBar(
    buttonLabel: String,
    brand: String,
    alignEnd: Boolean = false,
    bottomPadding: Int,
    buttonClick: () -> Unit
) {
    // The white background covers both the divider and the padded button area.
    Column(
        modifier = Modifier
            .background(
                color = ColorTokens.white
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The divider is placed before the padded column so it spans the full width.
        Jet2Divider()
        // bottomPadding is taken as dp, for example 24 gives 24.dp below the button.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = bottomPadding.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (alignEnd) Alignment.End else Alignment.CenterHorizontally
        ) {
            // The three unnamed false arguments bind by position after buttonType, so reordering
            // Jet2Button's parameters changes their meaning. With alignEnd the button keeps its
            // natural width at the end; otherwise it fills the width.
            Jet2Button(
                label = buttonLabel,
                onClick = {
                    buttonClick()
                },
                buttonType = InteractiveChecklistUtils.getButtonTypeAsPerBrand(brand),
                false,
                false,
                false,
                buttonState = ButtonState.None,
                fullWidth = !alignEnd
            )
        }
    }
}
