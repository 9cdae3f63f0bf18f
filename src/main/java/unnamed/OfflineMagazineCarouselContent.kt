/*
 * Draws one carousel page: a full-size image loaded from the config base URL joined with the given
 * path, with a white text panel pinned to the bottom that shows the title over the description.
 * The instance holds the three strings, and Compose calls invoke to emit them. The image and the
 * panel share one Box, so the panel is drawn over the lower part of the image rather than below
 * it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.R

class OfflineMagazineCarouselContent(
    private val imageUrl: String,
    private val title: String,
    private val description: String,
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // With a null contentDescription the image has no spoken label, leaving the texts to
            // carry the meaning. FillBounds stretches the image to the box in both directions, so
            // its aspect ratio is not kept.
            GlideImage(
                model = Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, imageUrl),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize(),
            )

            // The panel spans the full width but is only as tall as its text, and it sits at
            // bottom-start. The background comes before the padding in the chain, so the white
            // fill also covers the padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        horizontal = ComposeDimen.dp_12,
                        vertical = ComposeDimen.dp_8,
                    )
                    .align(alignment = Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title uses weight 600 at the larger text size, with a 4.dp gap below it.
                // Both texts load the same regular font file, so the weight given here is applied
                // on top of that single font.
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.in_app_offer_button_bg_color),
                        fontSize = ComposeDimen.sp_18,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start
                    )
                )
                // The description uses weight 400 in grey at the smaller size and sits directly
                // under the title, with spacing only from the title's bottom padding.
                Text(
                    text = description,

                    style = TextStyle(
                        color = colorResource(id = R.color.natural_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start
                    )
                )
            }


        }
    }

}
