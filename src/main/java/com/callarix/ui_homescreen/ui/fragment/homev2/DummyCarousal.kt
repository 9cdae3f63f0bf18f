/*
 * Shows a horizontally scrolling row of offer cards built from a list of HomeOffersData.
 * OffersSection places OffersCarousel in a top-start Column, the carousel lays out one OfferCard
 * per item, and each card wraps OfferCardContent.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.ui_homescreen.model.HomeOffersData
import unnamed.OfferCardContent

@Composable
fun OfferCard(offer: HomeOffersData) {
    // Width is fixed at 260dp so every card is the same width, while height follows its content.
    Card(
        modifier = Modifier
            .width(260.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        OfferCardContent(offer)
    }
}

@Composable
fun OffersCarousel(offers: List<HomeOffersData>, modifier: Modifier = Modifier) {
    // Padding insets the first and last cards 16dp from the row edges, with 12dp gaps between
    // cards.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items are composed lazily as they scroll into view, and an empty list shows no cards.
        items(offers) { offer ->
            OfferCard(offer)
        }
    }
}

@Composable
fun OffersSection(offers: List<HomeOffersData>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OffersCarousel(offers)
    }
}
