/*
 * Renders the welcome continue call-to-action label inside a row as centred, weight-600 Open Sans
 * text in the caller's colour.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.dorvotia.R
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_utils.ComposeDimen

class ContinueCtaTextLambda(private val config: DorvotiaConfig?, private val color: Color) : @Composable
(RowScope) -> Unit {

	@Composable
	override fun invoke(scope: RowScope) {
		val continueCtaText = config?.welcomeDorvotia?.continueCtaText
		// A null config, a missing welcome section or missing CTA text all become an empty string,
		// so the Text still composes but shows no label.
		val text = continueCtaText?.toString().orEmpty()
		val s14XsImportant = ComposeDimen.sp_14

		// The font family is built again from the bundled font resource on every recomposition.
		val fontFamily = FontFamily(
			Font(
				R.font.opensans_font_family
			)
		)
		Text(
			text = text,
			modifier = Modifier,
			color = color,
			fontSize = s14XsImportant,
			fontWeight = FontWeight(600),
			fontFamily = fontFamily,
			textAlign = TextAlign.Center
		)
	}
}
