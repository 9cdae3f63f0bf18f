/*
 * Renders one recent flight search as a white card of fixed height (scale) with a soft shadow
 * painted by hand. It turns SearchData into display text: the first departure and destination
 * names, "+N" counts for further entries, a pair of formatted dates, a destination country used to
 * build an image address, and a banner line count. These values feed a spoken label and
 * FlightRecentSearchCardContent, which is built and then invoked inside the Card's content. The
 * click callback is passed on unchanged.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.ui_smart_search.R
import unnamed.FlightRecentSearchCardContent

@Composable
 fun FlightRecentSearchComponent(
    index: Int,
    modifier: Modifier,
    searchData: SearchData,
    onRecentSearchItemClick: (String, com.callarix.ui_smart_search.model.SearchData?, SearchData?, String) -> Unit,
    showPromoBanner: Boolean,
    scale: Dp
) {

     val borderColorRecent = colorResource(R.color.location_background_color)

    // The shadow colour is kept at 2% opacity, so the painted shadow stays faint.
    val shadowColorRecent  = colorResource(R.color.card_shadow) .copy(alpha = .02f)
    val elevation       = 2.dp
    val cornerDp        = 12.dp

// Read layout density inside composition, then convert once (outside DrawScope)
    val density = LocalDensity.current
    val cornerPx = with(density) { cornerDp.toPx() }

    // Asks for one sampled departure name and trims a trailing ", " separator if the helper leaves
    // one.
    val departureNames = FlightSearchDataManager.getDepartSampledNames(searchData.departureDataList, 1).removeSuffix(", ")

    // Selected travel dates
    val departDateSelected = searchData.departDateSelected
    val returnDateSelected = searchData.returnDateSelected

    // Convert LocalDate to strings
    val departDate = departDateSelected?.toString()
    val returnDate = returnDateSelected?.toString()

    // Yields a pair: first is the card's summary text, second is the date text used in the spoken
    // label.
    val formattedDates = DateUtils.flightReturnFormattedDates(departDate, returnDate)

    val destinationsInfo: Pair<String, String>? = FlightSearchDataManager.getDestinationNamesForRecentSearchCard(searchData.destinationDataList,1)

    // Counts the entries beyond the first. For example, 3 departures give "+2", while one entry or
    // an empty list gives "".
    val departDesc = if (searchData.departureDataList.size > 1) "+${searchData.departureDataList.size - 1}" else ""
    val destinationDesc = if (searchData.destinationDataList.size > 1) "+${searchData.destinationDataList.size - 1}" else ""

    // With no destination info, both the name and the country become empty strings, so the label
    // and image address still build.
    val formattedDestinations = destinationsInfo?.first ?: ""
    val extractedCountry = destinationsInfo?.second ?: ""

    // Spoken label for the whole card, e.g. a destination with one extra entry and one departure
    // reads "<dest>+1 from <origin> on <dates>".
    val fullLabel    = "$formattedDestinations$destinationDesc from $departureNames$departDesc on ${formattedDates.second}"
    // The image address is the destinations base path plus the country with "_mobile" appended,
    // joined by Utils.formatUrl.
    val formattedCountryForUrl    =   Utils.formatUrl("https://media.example/-/media/Flights/HBPS/flights-destinations/", extractedCountry + "_mobile")
    val promoBanner = searchData.promoBannerUIState
    // Banner text longer than 36 characters is given 2 lines, otherwise 1 (e.g. 40 characters
    // gives 2). It is null when there is no banner or no plain text.
    val line = promoBanner?.bannerText?.plaintext?.let { text -> if (text.length > 36) 2 else 1 }
    val shape = RoundedCornerShape(cornerDp)
    // The card's own elevation is zero, so the only shadow is the one drawn in drawBehind.
    val elevation1 = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )
    val colors = CardDefaults.cardColors(containerColor = Color.White)
    val border = BorderStroke(1.dp,borderColorRecent)
    Card(
        modifier = modifier.height(scale).drawBehind {

            // Shadow offset and blur
            val offsetYF = elevation.toPx()
            // Blur is 80% of the corner radius in pixels. For example, 12dp at density 2 is 24px,
            // so the blur is 19.2px.
            val blur1 = cornerPx * 0.80f

            drawIntoCanvas { mc ->
                val paint = Paint()
                paint.asFrameworkPaint().apply {
                    isAntiAlias = true
                    style = android.graphics.Paint.Style.FILL
                    // The fill is transparent, so only the shadow layer, shifted down by offsetYF,
                    // shows around the card.
                    color = android.graphics.Color.TRANSPARENT
                    setShadowLayer(blur1, 0f, offsetYF, shadowColorRecent.toArgb())
                }
                // withSave restores the canvas state after the rectangle is drawn.
                mc.withSave {
                    mc.drawRoundRect(
                        left = 0f,
                        top = 0f,
                        right = size.width,
                        bottom = size.height,
                        radiusX = cornerPx,
                        radiusY = cornerPx,
                        paint = paint
                    )
                }
            }

        },
        shape = shape,
        colors = colors,
        elevation = elevation1,
        border = border
    )  {with(FlightRecentSearchCardContent(
        contentDescription = fullLabel,
        onFindFlights = onRecentSearchItemClick,
        searchData = searchData,
        index = index,
        imageUrl = formattedCountryForUrl,
        showPromoBanner = showPromoBanner,
        toCity = formattedDestinations,
        toAirportCode = destinationDesc,
        toCount = line,
        fromCity = departureNames,
        fromAirportCode = departDesc,
        summaryText = formattedDates.first,
    )) { invoke() }



    }
}
