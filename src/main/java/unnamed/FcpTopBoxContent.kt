/*
 * Renders a two-part header in Compose: a fixed-height box with a Glide-loaded image across its
 * full width and the title box on top of it, then a white box with side padding that holds the
 * centre content. invoke emits both boxes as siblings, so the caller's layout decides how they are
 * stacked. The nullable config goes to every child, but onClick goes only to the title box.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.FcpConfig
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_smart_search.ui.compose_screen.CenterBox
import com.callarix.ui_smart_search.ui.compose_screen.TitleBox

/**
 * Header image of the given height with the title drawn over it, followed by the centre box.
 */
class FcpTopBoxContent(
    val boxHeight: Dp,
    val config: FcpConfig?,
    val onClick: (String) -> Unit
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(boxHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // The URL is built from the holiday base URL and config?.defaultImage, so a null
            // config still calls formatUrl, with a null image part.
            GlideImage(
                model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, config?.defaultImage),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(boxHeight),
                contentScale = ContentScale.FillWidth
            )
            // The title is declared after the image, so Box draws it over the image, anchored at
            // the top start.
            TitleBox(config, onClick)
        }

        // Padding comes before background, so the white fill covers only the area inside the
        // padding and leaves the 12-dp side strips unpainted.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            CenterBox(config)
        }
    }
}
