/*
 * Supplies a composable slot that draws one primary button with the delete label; a tap calls the
 * confirm callback given at construction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.ui_homescreen.R

/** The delete popup's confirm button (written from ShowDeleteDialog's call). */
class ExperienceOrDeleteContentLambda(private val onDeleteConfirm: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button calls onDeleteConfirm directly, so this slot adds no state or extra
        // confirmation of its own.
        Jet2Button(stringResource(R.string.delete), onDeleteConfirm, ButtonType.Primary, false, false, false, buttonState = ButtonState.None)
    }
}
