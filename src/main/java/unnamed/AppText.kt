package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_dorvotia.utils.ComposeFont
import com.callarix.ui_dorvotia.utils.ComposeUtils

/**
 * Text sizes of the app's text styles.
 */
enum class AppTextStyle(val fontSize: TextUnit) {
    BODY_2(ComposeDimen.sp_14),
}

/**
 * The app's text in one of its styles; the colour is a hex string, as the config gives it.
 */
@Composable
fun AppText(text: String, textColor: String, textStyle: AppTextStyle, alignment: TextAlign, textStyleBold: Boolean) {
    Text(
        text = text,
        color = ComposeUtils.hexStringToColor(textColor),
        fontSize = textStyle.fontSize,
        fontWeight = if (textStyleBold) FontWeight.Bold else FontWeight.Normal,
        fontFamily = ComposeFont.openSansFont,
        textAlign = alignment,
    )
}
