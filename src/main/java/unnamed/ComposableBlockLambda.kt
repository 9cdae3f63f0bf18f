/*
 * Holds an untyped payload and offers two composable bodies, each casting that payload to the type
 * it needs. PromoCardContent treats it as a PromoOfferItem. It stacks an 89dp image area over a
 * 93dp padded text area. The image area shows a cropped remote image, with an optional label badge
 * on top. The text area holds a one-line title and a subtitle with its HTML markup removed.
 * CameraControlContent treats the payload as a String and exposes it to accessibility services,
 * while showing a fixed capture label on screen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.ui.composables.ExtraLabelBox
import androidx.compose.material.Text as MaterialText

/**
 * The payload must match the method called: PromoCardContent needs a PromoOfferItem and
 * CameraControlContent needs a String. Any other value, including null, throws ClassCastException
 * during composition.
 */
class ComposableBlockLambda(
    val payload: Any?,
    val action: Int
) {
    /// values: Composable: ColumnScope.() -> Unit
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ColumnScope.PromoCardContent() {
        // The cast runs on every composition of this body, so every field below is read straight
        // from the payload item.
        val item = payload as PromoOfferItem
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Promo Image
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(89.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The full URL is built by joining the holiday base URL constant with the item's
                // imageUrl. A null contentDescription marks the image as decorative, so screen
                // readers skip it.
                GlideImage(model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, item.imageUrl),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,)
                
                // The badge is declared after the image inside the same Box, so it is drawn on top
                // of the image at the top-start corner.
                val extraLabelValue = item.extraLabel
                // The badge appears only for a non-null, non-empty label; a null or "" extraLabel
                // leaves the image bare.
                if (extraLabelValue?.isNotEmpty()==true) {
                    // The elvis fallback cannot trigger after the check above; it only turns the
                    // nullable property into a plain String.
                    ExtraLabelBox(item.extraLabel ?: "", RoundedCornerShape(8.dp))
                }
            }
            
            // Promo Text Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(93.dp)
                    .padding(ComposeDimen.dp_12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                val childText = run {
                    // The count is appended only when it is positive. For example, itemCount 3
                    // with title "Villas" yields "Villas (3)", while 0 adds nothing.
                    if (item.itemCount.toInt() > 0) " (${item.itemCount})" else ""
                }
                
                // The title and count share one ellipsized line, so a long title can push the
                // count out of view.
                Text(
                    text = "${item.title}${childText}",
                    modifier = Modifier.padding(bottom = ComposeDimen.dp_6),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = com.callarix.ui_homescreen.R.color.jet2_dark_blue),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start
                    )
                )
                
                // Subtitle/Description
                Text(
                    text = HtmlCompat.fromHtml(item.subtitle.toString(),HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                    style = TextStyle(
                        color = colorResource(id = com.callarix.ui_homescreen.R.color.inspirational_blog_subtitle_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
    
    
    /**
     * RowScope receiver means this can only be placed inside a Row, for example as a button's
     * content.
     */
    @Composable
    fun RowScope.CameraControlContent() {
        // A payload that is not a String throws here, before the label is emitted.
        val text = payload as String
        MaterialText(
            modifier = Modifier.semantics {
                // Screen readers get the payload string as the description, which can differ from
                // the visible capture text below it.
                contentDescription = text
            },
            text = stringResource(id = com.callarix.ui_homescreen.R.string.text_capture),
            color = Color.White,
            fontSize = ComposeDimen.sp_14,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
        )
    }
    
}
