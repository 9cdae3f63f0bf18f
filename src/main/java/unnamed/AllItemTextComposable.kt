/*
 * Renders a full-width text row inside a lazy list. It shows the localized "all" string in a
 * semibold font and the call-to-action text colour.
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.ui_smart_search.R

@Composable
fun LazyItemScope.AllItem() {
    Text(
        text = stringResource(id = R.string.all),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
        color = colorResource(id = R.color.yellow_cta_text_color),
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
    )
}
