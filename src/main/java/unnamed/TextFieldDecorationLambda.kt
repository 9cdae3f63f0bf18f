/*
 * Wraps a Material3 Decoration call as a function of Composer and flags, keeping colour, style and
 * content so the composable can be run again with the same arguments.
 */
package unnamed

import androidx.compose.material3.internal.Decoration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextFieldDecorationLambda(
    private val color: Color,
    private val style: TextStyle,
    private val content: @Composable () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Restarts the decoration with the force-recompose bit set
        Decoration(color, style, content, composer, updateChangedFlags(changed or 1))
    }
}
