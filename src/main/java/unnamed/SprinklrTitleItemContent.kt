/*
 * Renders the Sprinklr intermediate-screen title as one centred, full-width text item in a lazy
 * list, using this block's string and colour resources.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_sprinklr.R

@Composable
fun LazyItemScope.SprinklrTitleItemContent() {
    // The title is read once and used both as the visible text and as the explicit content
    // description, so screen readers announce the same string.
    val title = stringResource(id = R.string.sprinklr_intermediate_screen_title)
    // Padding comes before fillMaxWidth, so the 24dp inset sits around text that fills the
    // remaining width. Weight 600 asks for semibold, while the font file given is the regular one.
    Text(
        text = title,
        modifier = Modifier
            .padding(ComposeDimen.dp_24)
            .fillMaxWidth()
            .semantics { contentDescription = title },
        style = TextStyle(
            color = colorResource(id = R.color.h1_color),
            fontSize = ComposeDimen.sp_21,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
            textAlign = TextAlign.Center
        )
    )
}
