/*
 * Draws one promo offer row: an image loaded by Glide from a URL built from a base constant and
 * the item's image path, an optional counter badge over the image's top-end corner, and a column
 * with the title and subtitle beside it. The subtitle's HTML is reduced to plain text, and both
 * texts stop at two lines with an ellipsis. The ColumnScope receiver means it can only be called
 * inside a Column's content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.utils.ComposeUtils

/**
 * Represents the body layout of a promotional card, including an image and text description.
 *
 * This composable function is designed to display a promotional offer item, including an image,
 * title, and subtitle. It uses the provided PromoOfferItem object to populate the content.
 *
 * @param promoOfferItem The promotional offer item to be displayed.
 *
 * @receiver The ColumnScope for the containing column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ColumnScope.PromoCardBody(promoOfferItem: PromoOfferItem) {
    // Combines the base URL constant with the item's image path through Utils.formatUrl; the
    // result is used as the Glide model.
    val imageUrl = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, promoOfferItem.imageUrl)
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .semantics {
                // The row is not marked as a semantics traversal group, so accessibility services
                // don't treat it as one unit to move through.
                isTraversalGroup = false
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The Box sizes itself to the padded image, so a child aligned to TopEnd lands over the
        // image's top-right corner.
        Box(
            modifier = Modifier, contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before clip and size, so the image is 105 by 76 dp with rounded
            // corners, and the whole footprint is 117 by 84 dp. FillBounds stretches the picture
            // to that box whatever its aspect ratio, and the null content description keeps it out
            // of accessibility.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = ComposeDimen.dp_4,
                        top = ComposeDimen.dp_4,
                        end = ComposeDimen.dp_8,
                        bottom = ComposeDimen.dp_4
                    )
                    .clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .width(ComposeDimen.dp_105)
                    .height(ComposeDimen.dp_76)
                    .semantics {
                        isTraversalGroup = false
                    },
                contentScale = ContentScale.FillBounds
            )

            // Conditional Badge
            if (promoOfferItem.isCountReq == true) {
                // The flag is nullable, so both false and null hide the badge; only an explicit
                // true shows it.
                ComposeUtils.CustomCounterBadge(
                    Modifier.align(Alignment.TopEnd),
                    promoOfferItem.itemCount,
                    8.dp
                )
            }
        }
        // The Row measures the image Box first, so fillMaxSize here fills only the width that
        // remains.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    // Not a traversal group, the same as the row and the image.
                    isTraversalGroup = false
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the semibold face, and the subtitle below uses the regular one.
            val openSansSemiFontFamily = FontFamily(
                Font(
                   com.callarix.block_widget.R.font.open_sans_semibold
                )
            )
            // At 14 sp with a 19 sp line height, two lines at most, and the end cut with an
            // ellipsis.
            Text(
                text = "${promoOfferItem.title}",
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_4,
                    end = ComposeDimen.dp_12
                ),
                color = colorResource(id = com.callarix.ui_homescreen.R.color.title_text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = openSansSemiFontFamily,
                lineHeight = ComposeDimen.sp_19,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            val openSansRegularFontFamily = FontFamily(
                Font(
                    com.callarix.block_widget.R.font.open_sans_regular
                )
            )
            // FROM_HTML_MODE_LEGACY parses the markup, and toString drops the styling spans, so
            // tags are removed and entities decoded before display. The 3 dp top padding sets it
            // apart from the title.
            Text(
                text = HtmlCompat.fromHtml(
                    "${promoOfferItem.subtitle}", HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(),
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_4,
                    top = ComposeDimen.dp_3,
                    end = ComposeDimen.dp_12
                ),
                color = colorResource(id = com.callarix.ui_homescreen.R.color.title_text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = openSansRegularFontFamily,
                lineHeight = ComposeDimen.sp_18,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
