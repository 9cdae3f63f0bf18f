/*
 * Builds the home screen's loading skeleton as a lazy column of three items 24dp apart. It also
 * provides box skeletons whose shimmer comes from the shimmerEffect modifier. Each skeleton is a
 * fixed-size box, so the placeholder layout does not depend on any loaded data.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.ui_homescreen.ui.composables.shimmerEffect
import unnamed.HomeShimmerItemContent
import unnamed.ShimmerSectionHeaderItem

// The first-load placeholder of the home screen (written from its calls and its compiled items:
// the hero card, a section header and a row of cards, all shimmering).

@Composable
fun HomeShimmerView() {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        item { HomeShimmerItemContent() }
        item(content = ShimmerSectionHeaderItem)
        item {
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Two 283dp by 240dp cards side by side, 16dp apart, inside 16dp side padding.
                CardSkeleton(283.dp, 240.dp)
                CardSkeleton(283.dp, 240.dp)
            }
        }
    }
}

@Composable
fun HeroCardSkeleton() {
    // Full width, 400dp tall and unclipped, so its shimmer has square corners.
    Box(Modifier.fillMaxWidth().height(400.dp).shimmerEffect())
}

@Composable
fun SectionHeader() {
    Box(Modifier.padding(horizontal = 16.dp).size(200.dp, 24.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
}

@Composable
fun CardSkeleton(width: Dp, height: Dp) {
    // Clipped before the white background and the shimmer are applied, so both get the 16dp
    // rounded corners.
    Box(Modifier.size(width, height).clip(RoundedCornerShape(16.dp)).background(androidx.compose.ui.graphics.Color.White).shimmerEffect())
}
