/*
 * Draws the body of a recent flight search card in Compose. The top area holds a thumbnail, the
 * destination and origin text, a one-line summary, an optional HTML promo banner and a delete icon
 * in the top-end corner; a row of call-to-action buttons sits below it. All values come in through
 * the constructor, and the class runs as an extension on the caller's ColumnScope. The same
 * onFindFlights callback goes to the delete action and to every FindFlightCTA. The banner is an
 * Android view built by HtmlTextViewFactory and refreshed by DescriptionOrHtmlApplier.
 */
package unnamed

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_widget.R as BlockWidgetR
import com.callarix.holidays.ui_myjet2_account.R as HolidaysR
import com.callarix.theme.R as ThemeR
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.compose_screen.FindFlightCTA
import com.callarix.ui_smart_search.ui.compose_screen.FromTextWithCountEllipsize
import com.callarix.ui_smart_search.ui.compose_screen.ToTextWithCountEllipsize

/** The flight recent-search card's body, drawn in the card's column. */
class FlightRecentSearchCardContent(
    val contentDescription: String,
    val onFindFlights: (String, com.callarix.ui_smart_search.model.SearchData?, SearchData?, String) -> Unit,
    val searchData: SearchData,
    val index: Int,
    val imageUrl: String,
    val showPromoBanner: Boolean,
    val toCity: String,
    val toAirportCode: String,
    val toCount: Int?,
    val fromCity: String,
    val fromAirportCode: String,
    val summaryText: String
) {
    /**
     * Being an operator extension on ColumnScope, it is called like a composable inside a column
     * and draws straight into that column.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun ColumnScope.invoke() {
        // The layout is kept in a local lambda and run once at the end, so it renders in the same
        // ColumnScope receiver.
        val content: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxHeight()
            ) {
                // weight(1F) gives this block all height left over after the bottom button row, so
                // the buttons keep their natural size at the card's foot.
                Column(
                    modifier = Modifier.weight(1F)
                ) {
                    // Merging descendants lets accessibility services read the top area as one
                    // node carrying the card's own description instead of each text on its own.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = true) {
                                // The labelled this is needed because inside the semantics block a
                                // bare contentDescription is the semantics property being set, not
                                // the class field.
                                this.contentDescription = this@FlightRecentSearchCardContent.contentDescription
                            }
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // When promoState is null, promoHtml ends up empty and the banner
                            // stays hidden.
                            val promoState = searchData.promoBannerUIState
                            // Unescapes the banner HTML and maps underline spans to tags the view understands
                            val promoHtml = promoState?.bannerText?.html.orEmpty()
                                .replace("\\u003C", "<")
                                .replace("\\u003E", ">")
                                .replace("\\\"", "\"")
                                .replace("<span style=\"text-decoration: underline;\">", "<u>")
                                .replace("</span>", "</u>")
                                .replace("<p>", "")
                                .replace("</p>", "")

                            // All three conditions must hold. For example, a visible banner whose
                            // HTML is just "<p></p>" becomes an empty string after the
                            // replacements above, so no banner is drawn.
                            val showPromoDescription = showPromoBanner &&
                                    promoState?.isPromoBannerVisible == true &&
                                    promoHtml.isNotEmpty()

                            // Uses a fixed 85 by 82 dp frame and stretches the image to fill it.
                            // thumbnail_icon shows while the image loads, and flight_image
                            // replaces it if loading fails.
                            GlideImage(
                                model = imageUrl,
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .width(85.dp)
                                    .height(82.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                failure = placeholder(HolidaysR.drawable.flight_image),
                                loading = placeholder(R.drawable.thumbnail_icon)
                            )
                            // With a banner, the text column sits at the bottom beside the
                            // thumbnail; without one, it is centred on it.
                            val verticalAlignment = if (showPromoDescription) {
                                Alignment.Bottom
                            } else {
                                Alignment.CenterVertically
                            }

                            // The texts are hidden from accessibility because the enclosing Box
                            // already announces the whole card through its description.
                            Column(
                                modifier = Modifier
                                    .clearAndSetSemantics {}
                                    .padding(start = 8.dp)
                                    .align(verticalAlignment),
                            ) {
                                // The destination line gets 24 dp of end padding, more than the
                                // origin line's 8 dp. The nullable toCount is passed through as
                                // maxLines.
                                ToTextWithCountEllipsize(
                                    toText = toCity,
                                    toCountText = toAirportCode,
                                    size = ComposeDimen.sp_16,
                                    modifier = Modifier.padding(end = 24.dp),
                                    maxLines = toCount
                                )
                                FromTextWithCountEllipsize(
                                    fromText = fromCity,
                                    fromCountText = fromAirportCode,
                                    size = ComposeDimen.sp_14,
                                    modifier = Modifier.padding(end = 8.dp)
                                )
                                // The summary is limited to one line and ends with an ellipsis
                                // when too long.
                                Text(
                                    text = summaryText,
                                    overflow = TextOverflow.Ellipsis,
                                    style = TextStyle(
                                        color = colorResource(R.color.menu_txt_grey),
                                        fontSize = ComposeDimen.sp_14,
                                        fontFamily = FontFamily(Font(ThemeR.font.open_sans_regular))
                                    ),
                                    maxLines = 1
                                )

                                if (showPromoDescription) {
                                    // Falls back to the error colour when the colour is missing or cannot be parsed
                                    val bannerColor = promoState?.backgroundColour?.let {
                                        // A value such as "#1A2B3C" parses, while a string
                                        // parseColor cannot read throws and is turned into null
                                        // here.
                                        try {
                                            ComposeColor(Color.parseColor(it))
                                        } catch (e: Exception) {
                                            null
                                        }
                                    } ?: LocalContext.current.getColor(R.color.error_red)
                                    // Converts 3 dp to whole pixels by truncation before passing
                                    // it to the view factory. For example, a density of 2.75 gives
                                    // 8.25, which becomes 8 px.
                                    val threeDpPx = (3 * LocalContext.current.resources.displayMetrics.density).toInt()

                                    // Keying on updatedAt throws away and rebuilds the AndroidView
                                    // whenever the search is updated, so the factory runs again
                                    // with the new colour and HTML. Without the key, the factory
                                    // runs only once, when the view is first created.
                                    key(searchData.updatedAt) {
                                        // The factory builds the view once from the colour,
                                        // padding and HTML. update runs on later recompositions
                                        // with the current promoHtml.
                                        AndroidView(
                                            factory = HtmlTextViewFactory(bannerColor, threeDpPx, promoHtml),
                                            modifier = Modifier.fillMaxWidth(),
                                            update = DescriptionOrHtmlApplier(promoHtml, 1)
                                        )
                                    }
                                }
                            }
                        }
                        // A tap builds a RemoveSearchTagAction from the shared callback, this
                        // search and its index, and runs it at once.
                        Icon(
                            painter = painterResource(BlockWidgetR.drawable.ic_cross_black),
                            contentDescription = stringResource(id = R.string.delete_recent_search_content_description),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(12.dp)
                                .clickable { RemoveSearchTagAction(onFindFlights, searchData, index).invoke() },
                            tint = colorResource(R.color.fcp_smart_search_disable_field)
                        )
                    }
                }

                // Each button has weight 1F, so two buttons split the width equally and a lone
                // button fills it.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The holidays button appears only for return searches with at least one
                    // cross-sell destination id. A null or empty list hides it.
                    if (searchData.isReturn && !searchData.crossSellDestinationIds.isNullOrEmpty()) {
                        FindFlightCTA(
                            title = stringResource(R.string.find_holidays),
                            onRecentSearchItemClick = onFindFlights,
                            searchData = searchData,
                            index = index.toString(),
                            mainModifier = Modifier.weight(1F)
                        )
                    }

                    // The find-flights button is always shown. Like the holidays button, it
                    // receives the index as a string.
                    FindFlightCTA(
                        title = stringResource(R.string.find_flights),
                        onRecentSearchItemClick = onFindFlights,
                        searchData = searchData,
                        index = index.toString(),
                        mainModifier = Modifier.weight(1F)
                    )
                }
            }
        }
        // Runs the layout defined above inside the current ColumnScope.
        content()
    }

}
