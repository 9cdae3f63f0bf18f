/*
 * Renders a header card for the language translator: a cropped banner image with a white text
 * panel pinned to its bottom-left, holding a one-line title and a localized description. The class
 * is itself a composable function of ColumnScope, so an instance can be passed wherever such a
 * content lambda is expected; the scope is not used inside. All text and the image come from
 * config.translatorHeader, and languageCode affects only the description.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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

/**
 * Both values are plain vals read at each composition, so showing a different config or language
 * needs a new instance.
 */
class TranslatorHeaderCardContent(private val config: LanguageTranslatorConfig, private val languageCode : String?) : @Composable (ColumnScope) -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The image is drawn first and the column second, so the column paints over the image
        // where they overlap; fillMaxSize lets the box take all the space its parent allows.
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart) {
            // A null translatorHeader or imagePath gives a null model, but the modifier still
            // reserves full width and a height of ComposeDimen.dp_221, and Crop fills that area.
            GlideImage(
                model = config.translatorHeader?.imagePath,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
                    .height(ComposeDimen.dp_221),
                contentScale = ContentScale.Crop,
            )

            // The panel is aligned to the box's bottom-left rather than placed below the image, so
            // it covers the image whenever the box is shorter than the image plus the panel.
            // Because background comes before padding, the white fill also covers the padded area.
            Column(modifier = Modifier.wrapContentHeight().align(Alignment.BottomStart).
            background(Color.White).padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_12,
                end =  ComposeDimen.dp_12, bottom = ComposeDimen.dp_16),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A null translatorHeader or title shows empty text. Only one line is shown, with an
                // ellipsis.
                Text(
                    text = config.translatorHeader?.title.orEmpty(),
                    modifier = Modifier.padding(bottom = ComposeDimen.dp_4),
                    fontWeight = FontWeight(600),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        colorResource(id = com.callarix.block_widget.R.color.dark_blue),
                        fontSize = ComposeDimen.sp_18,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start
                    )
                )
                // The same empty-text rule applies before localization. A null languageCode is
                // passed on as empty.
                val description = getLocalizedMessage(config.translatorHeader?.description.orEmpty(), languageCode.orEmpty())
                // Unlike the title, the description has no line limit and fills the panel width,
                // so long text makes the panel taller, and at bottom alignment it grows upward
                // over the image.
                Text(
                    text =description,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight(400),
                    style = TextStyle(
                        colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                        lineHeight = ComposeDimen.sp_20
                    )
                )

            }
        }

    }

}
