/*
 * Draws a top bar title as black, semibold Open Sans text, using the title4 style of the current
 * typography with its weight and font family replaced.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography

class GenericTopBarTitleLambda(private val title: String) : @Composable
() -> Unit {

	@Composable
	override fun invoke() {
		// The text first fills the bar's width and height. wrapContentHeight then centres the
		// measured text vertically within that full height. The 2 dp start padding moves it away
		// from the leading edge.
		Jet2Text(
			text = title,
			modifier = Modifier
				.padding(start = 2.dp)
				.fillMaxWidth()
				.fillMaxHeight()
				.wrapContentHeight(Alignment.CenterVertically),
			style = LocalTypography.current.title4.copy(
				fontWeight = FontWeight.SemiBold,
				fontFamily = FontFamily(Font(R.font.open_sans_regular))
			),
			color = Color.Black
		)
	}
}
