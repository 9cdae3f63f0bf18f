/*
 * Draws the translator header card. A full-width banner image comes from the config, and a white
 * text panel is aligned to the bottom-left of the same box. The panel shows a title clipped to one
 * line with an ellipsis and, below it, a localized description. If the header data is missing, the
 * card shows empty texts and gives Glide a null image model rather than failing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.ui.compose_screens.getLocalizedMessage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TranslatorHeaderContent(
    translatorConfig: LanguageTranslatorConfig,
    locale: String,
    scope: ColumnScope
) {
    // The header may be null, and every use below is null-safe, so a missing header gives an empty
    // title and description.
    val translatorHeader = translatorConfig.translatorHeader
    // Later children in a Box draw above earlier ones. The image sits at the top start, and the
    // column is aligned to the box's bottom start.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // FillBounds stretches the image to exactly the full width and the dp_221 height, ignoring
        // its aspect ratio.
        GlideImage(
            model = translatorHeader?.imagePath,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(ComposeDimen.dp_221),
            contentScale = ContentScale.FillBounds
        )


        // The background modifier comes before padding, so the white fill also covers the padded
        // area: dp_12 on the start, top and end, and dp_16 at the bottom.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomStart)
                .background(Color.White)
                .padding(
                    start = ComposeDimen.dp_12,
                    top = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight of 600 is passed apart from the style, and Text lets this explicit
            // parameter take precedence over the style's value. maxLines of 1 with Ellipsis cuts a
            // long title to one line.
            Text(
                text = translatorHeader?.title.orEmpty(),
                modifier = Modifier.padding(
                    bottom = ComposeDimen.dp_4
                ),
                style = TextStyle(
                    color = colorResource(id = com.callarix.block_widget.R.color.dark_blue),
                    fontSize = ComposeDimen.sp_18,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Start
                ),
                fontWeight = FontWeight(600),
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )

            // The raw description goes through getLocalizedMessage with the given locale before it
            // is shown. Unlike the title, it fills the width and may wrap over several lines.
            Text(
                text = getLocalizedMessage(
                    translatorHeader?.description.orEmpty(),
                    locale
                ),

                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                    lineHeight = ComposeDimen.sp_20
                ),
                fontWeight = FontWeight(400)
            )

        }
    }
}
