/*
 * Holds a translator config and a prefix. The composable invoke extension draws them as one bold,
 * white, 20 sp centred line inside a row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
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
import com.callarix.holidays.ui_myjet2_account.R

/**
 * Holds data only; all drawing happens in the invoke extension.
 */
class `LanguageHeaderRow`(
    val languageConfig: LanguageTranslatorConfig,
    val prefix: String,
)

/**
 * Declared as an operator extension, so a LanguageHeaderRow value is drawn by calling it like a
 * function. It must run inside composition because colorResource and Text are composables.
 */
@Composable
operator fun `LanguageHeaderRow`.invoke() {
    /**
     * With prefix "Select" and headerTitle "Language", the text reads "Select Language". The bold
     * font file and W700 weight are both set, so the text stays bold.
     */
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // When translatorHeader or headerTitle is null, the prefix is shown alone. The text fills
        // the row width and is centred, so Arrangement.Start has no visible effect.
        Text(
            text = languageConfig.translatorHeader?.headerTitle?.let { "$prefix $it" } ?: prefix,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.white),
            fontSize = ComposeDimen.sp_20,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_bold)),
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
        )
    }
}
