/*
 * Renders a Material 3 DatePicker bound to the caller's DatePickerState. The days are black on
 * white, disabled days are gray, and the selected day and today's marker use the blue token.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.tokens.ColorTokens

// Body of the date picker dialog
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DatePickerDialogContent(state: DatePickerState) {
    // The headline builds a DatePickerHeaderText for the same state and invokes it directly with
    // currentComposer and 0, so the header follows the picker's selection. showModeToggle lets the
    // user switch between calendar and text entry.
    DatePicker(
        state = state,
        colors = DatePickerDefaults.colors(
            containerColor = Color.White,
            dayContentColor = Color.Black,
            disabledDayContentColor = Color.Gray,
            selectedDayContentColor = Color.White,
            selectedDayContainerColor = ColorTokens.blueBase,
            todayContentColor = ColorTokens.blueBase,
            todayDateBorderColor = ColorTokens.blueBase,
        ),
        headline = { DatePickerHeaderText(datePickerState = state).invoke(currentComposer, 0) },
        showModeToggle = true,
    )
}
