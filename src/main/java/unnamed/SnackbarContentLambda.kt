package unnamed

import androidx.compose.material3.NewLineButtonSnackbar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Recomposes NewLineButtonSnackbar with the captured arguments.
 * @param leadingSlot composable on left of message
 * @param messageSlot message composable
 * @param actionSlot composable on right of message
 * @param textStyle text style
 * @param backgroundColor background color
 * @param contentColor content color
 * */
class SnackbarContentLambda constructor(
    val leadingSlot: ((Composer, Int) -> Unit)?,
    val messageSlot: (Composer, Int) -> Unit,
    val actionSlot: (Composer, Int) -> Unit,
    val textStyle: TextStyle,
    val backgroundColor: Color,
    val contentColor: Color,
    val changed1: Int
) :
    (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is not used. The captured changed1 is passed with bit 0x1 set,
     * which Compose reads as forcing the call instead of skipping it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        NewLineButtonSnackbar(
            leadingSlot, messageSlot, actionSlot, textStyle,
            backgroundColor, contentColor, composer,
            updateChangedFlags(changed1 or 0x1)
        )
    }
}
