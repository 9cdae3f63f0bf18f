/*
 * Supplies a button's row content as one text in a fixed ARGB color, using the current body
 * typography with weight and font family replaced by a semibold font resource.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography

class DeleteDialogButtonText(@JvmField val text: String) {
	@Composable
	operator fun RowScope.invoke() {
		Jet2Text(
			text = text,
			style = localTypography.current.bodyNormal
				.copy(fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.open_sans_semibold))),
			color = Color(0xFF166FEE),
		)
	}
}
