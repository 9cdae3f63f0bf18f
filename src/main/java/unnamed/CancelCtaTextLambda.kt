/*
 * Builds the text content for a button row showing the configured cancel call-to-action as
 * centered 14 sp text in the button colour and the bundled font.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.dorvotia.R

class CancelCtaTextLambda(
    val config: DorvotiaConfig?,
) {
    // Button content showing the cancel call-to-action text
    val content: @Composable RowScope.() -> Unit = {
        val cancelCtaText =
            config
                ?.dangerousGoods
                ?.cancelCtaText
        Text(
            text = cancelCtaText?.toString().orEmpty(),
            modifier = Modifier,
            color = colorResource(R.color.button_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(R.font.opensans_font_family)),
            textAlign = TextAlign.Center,
        )
    }
}
