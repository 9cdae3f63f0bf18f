/*
 * Draws a single centered header line whose text is the given title, followed by the translator
 * header title from config when one is set.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_widget.R

class LanguageHeaderComposable(
    val config: LanguageTranslatorConfig,
    val title: String
) {

    @Composable
    fun Content() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no header, headerTitle is null and the title is shown alone.
            val headerTitle = config.translatorHeader?.headerTitle
            // Example: title "Translate" with headerTitle "Beta" gives "Translate Beta", joined by
            // one space.
            val string = if (headerTitle == null) title else "$title $headerTitle"
            // fillMaxWidth plus TextAlign.Center keeps the line centered across the whole row. The
            // text is white, 20 sp, weight 700, in the bold Open Sans font.
            Text(
                text = string,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(com.callarix.holidays.ui_myjet2_account.R.color.white),
                fontSize = ComposeDimen.sp_20,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.open_sans_bold)),
                textAlign = TextAlign.Center
            )
        }
    }
}
