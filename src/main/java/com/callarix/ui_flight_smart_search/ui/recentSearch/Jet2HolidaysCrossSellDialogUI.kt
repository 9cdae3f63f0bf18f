/*
 * Builds a fixed-width cross-sell popup in Compose. It stacks a close icon, an HTML title and
 * description, and two buttons, and it logs one impression event when the popup first appears.
 * Every user action goes straight to a caller-supplied lambda, so dismissing the popup and
 * navigating are left to the caller. HtmlTextFromStringRes renders the HTML string resources
 * through a platform TextView with a custom typeface, because Compose Text would not parse the
 * markup.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsImpl

@Composable
fun Jet2HolidaysCrossSellDialogUI(
    searchData: SearchData?,
    page: String,
    onVisitJet2HolidaysClick: () -> Unit,
    onFindFlightsClick: () -> Unit,
    onClose: () -> Unit,
    isRecentSearch: Boolean
) {
    val context = LocalContext.current
    // The width depends on the isTablet boolean resource: 311 dp on tablets and 270 dp otherwise.
    val width = if (context.resources.getBoolean(R.bool.isTablet)) {
        ComposeDimen.dp_311;
    } else {
        ComposeDimen.dp_270;
    }

    // This family is used only by the two button labels. The title gets its typeface separately,
    // through a font resource applied to its TextView.
    val libreFranklinItalicsFontFamily = FontFamily(
        Font(R.font.libre_franklin_black_italic),
    )

    // The instance is created during composition but is used only inside the effect below.
    val searchAnalytics = SearchAnalyticsImpl()

    // Because the key is Unit, the event is sent once, when the popup enters composition. Later
    // recompositions with a new page or searchData do not send it again, and the values captured
    // at first composition are the ones logged.
    LaunchedEffect(key1 = Unit) {
        val eventCategory = context.resources.getString(R.string.jet2website_popup)
        // This tells the two entry points apart: the recent-search list versus the smart search
        // panel.
        val eventDetails = if (isRecentSearch) "recent_searches" else "flights_smart_search_panel"

        // Banner text as a lower-case, underscore-separated label, or empty when there is none
        val bannerLabel = searchData
            ?.promoBannerUIState
            ?.bannerText
            ?.plaintext
            ?.trim()
            ?.replace(" ", "_")
            ?.lowercase() ?: ""

        // Only plain spaces are replaced in the label. For example, " Summer Sale " becomes
        // "summer_sale", while "Summer  Sale" with a double space becomes "summer__sale".
        searchAnalytics.sendFlightRecentSearchPopUpImpressionEvent(
            "recent_search",
            "impression",
            eventCategory,
            "jet2flights",
            page,
            eventDetails,
            bannerLabel
        )
    }

    // The white background is clipped to 14 dp rounded corners, and every child is centred
    // horizontally unless it sets its own alignment.
    Column(
        modifier = Modifier
            .width(width)
            .background(
                colorResource(id = R.color.white),
                shape = RoundedCornerShape(ComposeDimen.dp_14)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Close Button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    end = ComposeDimen.dp_12,
                    top = ComposeDimen.dp_12
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon's align(TopEnd) overrides the Box's TopStart content alignment, so the icon
            // sits in the top-right corner inside the 12 dp padding. The Button role lets
            // accessibility services announce the icon as a button, and a tap only forwards to
            // onClose.
            Icon(
                painter = painterResource(id = R.drawable.dialog_cross_icon),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .semantics {
                        role = Role.Button
                    }
                    .clickable(
                        onClick = { onClose() }
                    )
            )
        }

        // Title
        HtmlTextFromStringRes(
            string = R.string.dialog_title,
            fontRes = R.font.libre_franklin_black_italic,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_12
                ),
            fontSize = ComposeDimen.sp_22,
            style = FontStyle.Italic,
            weight = FontWeight.W700,
            color = colorResource(id = R.color.jet2_notification),
        )

        // Description
        HtmlTextFromStringRes(
            string = R.string.dialog_description,
            fontRes = R.font.open_sans_regular,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_12
                ),
            fontSize = ComposeDimen.sp_14,
            style = FontStyle.Normal,
            weight = FontWeight.W400,
            color = colorResource(id = R.color.recent_search_description_txt),
        )

        // This uses outlined-button colours but overrides the container colour. Since no border is
        // passed, the button renders filled with the holidays colour.
        Button(
            onClick = onVisitJet2HolidaysClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_12
                ),
            shape = RoundedCornerShape(ComposeDimen.dp_20),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = colorResource(id = R.color.recent_search_find_holidays_button),
            ),
        ) {
            // capitalize upper-cases only the first character of the resource string, using the
            // current locale's rules; the rest of the string is left as it is.
            Text(
                text = stringResource(id = R.string.visit_Jet2holidays).capitalize(Locale.current),
                fontFamily = libreFranklinItalicsFontFamily,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                color = colorResource(id = R.color.white),
                fontSize = 15.sp,
            )
        }

        Button(
            onClick = onFindFlightsClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ComposeDimen.dp_12,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_12
                ),
            shape = RoundedCornerShape(ComposeDimen.dp_20),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.flight_yellow_button),
            ),
        ) {
            // The label colour reuses the holidays button's container colour, which ties the two
            // buttons' palettes together.
            Text(
                text = stringResource(id = R.string.find_flights).capitalize(Locale.current),
                fontFamily = libreFranklinItalicsFontFamily,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                color = colorResource(id = R.color.recent_search_find_holidays_button),
                fontSize = 16.sp,
            )
        }
    }

}

/**
 * Shows an HTML formatted string resource in a [TextView] with the given font, size, style and colour.
 */
@Composable
fun HtmlTextFromStringRes(
    @StringRes string: Int,
    @FontRes fontRes: Int? = null,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = ComposeDimen.sp_16,
    style: FontStyle? = null,
    weight: FontWeight? = null,
    color: Color = Color.Black
) {
    // The factory runs once, when the view is created. Update reruns on recomposition but only
    // resets the text, so later changes to fontSize, color, style, weight or fontRes are not
    // applied to an existing view.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Legacy mode treats block-level tags as paragraphs separated by blank lines, and
                // inline tags such as bold or italic become spans.
                text = HtmlCompat.fromHtml(context.getString(string), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The TextView textSize setter treats the number as sp, so only the raw value of
                // the TextUnit is used. For example, sp_22 gives 22 sp.
                textSize = fontSize.value
                setTextColor(color.toArgb())
                // FontWeight compares by its numeric weight. The title's W700 equals Bold, so it
                // counts as bold, while the description's W400 does not.
                val isBold = weight != null && weight >= FontWeight.Bold
                val isItalic = style == FontStyle.Italic
                // For example, the title has weight W700 and Italic style, so it resolves to
                // BOLD_ITALIC. The description has W400 and Normal style, so it resolves to
                // NORMAL.
                val typefaceStyle = when {
                    isBold && isItalic -> Typeface.BOLD_ITALIC
                    isBold -> Typeface.BOLD
                    isItalic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
                // If fontRes is null, the typeface passed is null, and TextView falls back to the
                // default family in the chosen style.
                setTypeface(fontRes?.let { ResourcesCompat.getFont(context, it) }, typefaceStyle)
            }
        },
        modifier = modifier,
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(textView.context.getString(string), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )
}
