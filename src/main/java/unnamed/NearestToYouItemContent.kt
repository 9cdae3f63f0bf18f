/*
 * Composes a lazy list item heading: full-width text from the nearest_to_you string, colored by a
 * color resource, at 18sp in the open_sans_semibold font resource.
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
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.ui_smart_search.R

private class NearestToYouItemContent {
    @OptIn(ExperimentalTextApi::class)
    @Composable
    fun LazyItemScope.invoke() {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp, end = 0.dp),
            text = stringResource(id = R.string.nearest_to_you),
            color = colorResource(id = R.color.yellow_cta_text_color),
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(
                    resId = com.callarix.theme.R.font.open_sans_semibold,
                )
            )
        )
    }
}
