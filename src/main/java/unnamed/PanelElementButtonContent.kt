/*
 * Supplies the row-scoped content of a button for a chat panel element, showing the element's
 * title as text in the base blue colour.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.amazon.connect.chat.sdk.model.PanelElement
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.theme.R

class PanelElementButtonContent(private val panelElement: PanelElement) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The body style comes from the current typography, and only its font family is replaced
        // with Open Sans Regular. The row scope goes unused.
        Jet2Text(
            text = panelElement.title,
            color = ColorTokens.blueBase,
            style = LocalTypography.current.bodyNormal.copy(fontFamily = FontFamily(Font(R.font.open_sans_regular)))
        )
    }
}
