/*
 * Shows a fixed label as a Jet2Text inside a Row, styled with the title5 typography from
 * LocalTypography, the semibold Open Sans font, start alignment and the account module's color
 * resource.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography

class AssistedTravelButtonContent(private val text: String) {
    @Composable
    fun RowScope.Content() {
        Jet2Text(
            text = text, style = LocalTypography.current.title5.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                textAlign = TextAlign.Start
            ), color = colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.color_166FEE)
        )
    }
}
