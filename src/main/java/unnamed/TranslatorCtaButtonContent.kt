/*
 * Renders the translator CTA title as semibold 16sp text. If the CTA or its title is null, it
 * shows an empty string instead.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen

class TranslatorCtaButtonContent(
	@JvmField val translatorConfig: LanguageTranslatorConfig
) {
	/**
	 * Declared on RowScope, so it can only be called from inside row content.
	 */
	@Composable
	fun RowScope.Content() {
		Text(
			translatorConfig.translatorCTA?.title?.toString() ?: "",
			fontSize = ComposeDimen.sp_16,
			fontWeight = FontWeight.SemiBold,
			fontFamily = FontFamily(
				Font(com.callarix.block_widget.R.font.open_sans_regular)
			)
		)
	}
}
