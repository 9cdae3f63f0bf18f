package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.theme.HolidayType
import unnamed.PromoCardBody

/** The booked home's share icon: the share glyph in [iconTint], [size] square, followed by [content] for the brand. */
@Composable
fun HPBSShareIcon(iconTint: Color, size: Dp, holidayType: HolidayType, content: @Composable RowScope.(HolidayType) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Share, null, Modifier.size(size), tint = iconTint)
        content(holidayType)
    }
}

/** A promo carousel card: the offer's image, title and subtitle; a tap hands the offer and its title to [onPromoClick]. */
@Composable
fun PromoCardUI(promoOffer: PromoOfferItem, onPromoClick: (PromoOfferItem?, String) -> Unit) {
    Column(Modifier.width(280.dp).height(84.dp).clickable { onPromoClick(promoOffer, promoOffer.title.orEmpty()) }) {
        PromoCardBody(promoOffer)
    }
}
