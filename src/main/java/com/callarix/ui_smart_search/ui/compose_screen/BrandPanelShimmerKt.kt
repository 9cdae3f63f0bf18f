/*
 * Draws a loading skeleton for a brand search panel: a tinted block of shimmering form-field
 * boxes, a horizontally scrolling row of recent-search cards, then two scrolling rows of smaller
 * cards, all inside one vertically scrolling white column. ShowShimmerOnBrandPanel builds the
 * outer layout and passes viewType and isTablet to the three helper composables. The helpers use
 * these two values to pick the field arrangement, the card height and the card count. Several
 * branches compare viewType with getHolidayType(0).brandName, so that brand gets its own field
 * layout. The only state kept is the remembered scroll positions.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.compose.ShimmerEffect
import unnamed.roundedClip

@Composable
fun ShowShimmerOnBrandPanel(viewType: String?, isTablet: Boolean) {
    // LocalConfiguration is read only on tablets. On phones config stays null, so both orientation
    // flags are false and the panel width falls back to fillMaxWidth.
    val config = if (isTablet) LocalConfiguration.current else null
    val isLandscape = isTablet && config?.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isPortrait = isTablet && config?.orientation == Configuration.ORIENTATION_PORTRAIT
    val tabletPanelWidth = when {
        isLandscape -> 600.dp
        isPortrait -> 464.dp
        else -> null
    }
    val tabletWidthModifier = tabletPanelWidth?.let { Modifier.width(it) } ?: Modifier.fillMaxWidth()

    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white)).verticalScroll(rememberScrollState())) {
            if (isTablet) {
                // On tablets the fixed-width field block is centred inside a full-width box, so
                // the white outer background shows on both sides when the screen is wider than the
                // block.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The matching brand gets only 12 dp here because ShimmerFields adds its own
                    // 12 dp above its first row in that case, giving 12 + 12 = 24 dp in total.
                    // Other brands on tablets get 26 dp and no extra spacer.
                    val topPad = if (viewType == getHolidayType(0).brandName) 12.dp else 26.dp
                    Column(
                        modifier = tabletWidthModifier
                            .background(colorResource(R.color.location_background_color))
                            .padding(start = 12.dp, end = 12.dp, top = topPad, bottom = 12.dp)
                    ) {
                       ShimmerFields(viewType, isTablet)
                    }
                }
            } else {
                // The phone block has no fixed width and zero top padding. For brands other than
                // the matching one, ShimmerFields supplies a 38 dp spacer instead.
                Column(modifier = Modifier.background(colorResource(R.color.location_background_color))
                    .padding(
                        start = ComposeDimen.dp_16,
                        end = ComposeDimen.dp_16,
                        top = 0.dp,
                    bottom = 12.dp
                )
                ) {
                    ShimmerFields(viewType, isTablet)
                }
            }

        // The card row starts 24 dp in on tablets. Only start padding is set, so the scrolling
        // cards can run off the right edge.
        Column(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.white)).padding(start = if(isTablet)24.dp else ComposeDimen.dp_16, top = 0.dp, bottom = 0.dp, end = 0.dp)) {
            ShimmerRecentSearchGridRow(viewType, isTablet)
        }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(top =  48.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Draws two identical scrolling rows of small cards, 12 dp apart.
            repeat(2) {
               ShimmerKSPGridRow(isTablet)
            }
        }
    }
}

/**
 * Emits field placeholders straight into the caller's Column. For the matching brand the order is
 * a two-box row, then four full-width boxes. For other brands it is one full box, a second full
 * box, a two-box row and another full box. Every variant ends with the optional narrow box and the
 * tall closing box.
 */
@Composable
fun ShimmerFields(viewType: String?, isTablet: Boolean) {
    // This is the vertical gap between field rows. It is applied as padding before height, so each
    // slot is 34 dp plus the box height, while the clipped, shimmering area keeps only the box
    // height.
    val topPad = 34.dp

    if (viewType == getHolidayType(0).brandName) {
            Row(modifier = Modifier.fillMaxWidth()
                .padding(top = 12.dp, bottom = topPad), horizontalArrangement = Arrangement.spacedBy(
                ComposeDimen.dp_12), verticalAlignment = Alignment.Top) {
                // Both boxes use weight(1f), so they share the row width equally after the 12
                // spacing between them.
                Box(
                    Modifier.weight(1f)
                        .height(ComposeDimen.dp_45)
                        .clip(RoundedCornerShape(ComposeDimen.dp_8))
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart
                ) {
                   ShimmerEffect(Modifier.fillMaxSize(), Color.White)
                }
                Box(
                    Modifier.weight(1f)
                        .height(ComposeDimen.dp_45)
                        .clip(RoundedCornerShape(ComposeDimen.dp_8))
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart
                ) {
                   ShimmerEffect(Modifier.fillMaxSize(), Color.White)
                }
            }
    }
    else if(!isTablet) {
        // Phones without the matching brand get this spacer. It stands in for the top padding that
        // the tablet and matching-brand paths already provide.
        Spacer(Modifier.height(38.dp))
    }

        Box(
            Modifier.fillMaxWidth()
                .height(ComposeDimen.dp_45)
                .clip(RoundedCornerShape(ComposeDimen.dp_8))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            ShimmerEffect(Modifier.fillMaxSize(), Color.White)
        }

        Box(
            Modifier.fillMaxWidth()
                .padding(top = topPad)
                .height(ComposeDimen.dp_45)
                .clip(RoundedCornerShape(ComposeDimen.dp_8))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            ShimmerEffect(Modifier.fillMaxSize(), Color.White)
        }

    // This is the second point where the variants differ. The matching brand gets one full-width
    // box. Other brands get a Spacer and a two-box row, because that Row carries no top padding of
    // its own.
    if(viewType == getHolidayType(0).brandName) {
        Box(
            Modifier.fillMaxWidth()
                .padding(top = topPad)
                .height(ComposeDimen.dp_45)
                .clip(RoundedCornerShape(ComposeDimen.dp_8))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            ShimmerEffect(Modifier.fillMaxSize(), Color.White)
        }
    } else {
            Spacer(Modifier.height(topPad))
            Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_12), verticalAlignment = Alignment.Top) {
            Box(
                Modifier.weight(1f)
                    .height(ComposeDimen.dp_45)
                    .clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                ShimmerEffect(Modifier.fillMaxSize(), Color.White)
            }
            Box(
                Modifier.weight(1f)
                    .height(ComposeDimen.dp_45)
                    .clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                ShimmerEffect(Modifier.fillMaxSize(), Color.White)
            }
        }
    }

    Box(
        Modifier.fillMaxWidth()
            .padding(top = topPad)
            .height(ComposeDimen.dp_45)
            .clip(RoundedCornerShape(ComposeDimen.dp_8))
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        ShimmerEffect(Modifier.fillMaxSize(), Color.White)
    }

    // equals on a nullable String returns false when viewType is null. Only this exact literal
    // adds the narrower box, at 45% of the width.
    if(viewType.equals("Jet2holidays")) {
        Box(
            Modifier.fillMaxWidth(0.45f)
                .padding(top = 12.dp)
                .height(ComposeDimen.dp_45)
                .clip(RoundedCornerShape(ComposeDimen.dp_8))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            ShimmerEffect(Modifier.fillMaxSize(), Color.White)
        }
    }
        // The closing box is 48 dp tall, taller than the field boxes. It is shaped with
        // roundedClip(360.dp) instead of the RoundedCornerShape used elsewhere.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            Box(
                Modifier.fillMaxWidth(1f)
                    .padding(top = 12.dp)
                    .height(48.dp)
                    .roundedClip(360.dp)
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
               ShimmerEffect(Modifier.fillMaxSize(), Color.White)
           }
        }

}

@Composable
fun ShimmerKSPGridRow( isTablet: Boolean) {
    // Six cards are drawn on tablets and two on phones, each 219 × 63 dp. Six cards need 6 × 219 +
    // 5 × 12 = 1374 dp, so the row relies on horizontalScroll when the screen is narrower.
    val itemCount = if (isTablet) 6 else 2
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(itemCount) {
            Box(
                modifier = Modifier
                    .width(219.dp)
                    .height(63.dp)
                    .clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
               // The shimmer here uses the panel tint colour over a white card. The form boxes
               // above use white on white.
               ShimmerEffect(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(R.color.location_background_color)
                )
            }
        }
    }
}

@Composable
fun ShimmerRecentSearchGridRow(viewType: String?, isTablet: Boolean) {
    // Cards are 158 dp tall for the matching brand and 100 dp otherwise. The card width stays 219
    // dp either way.
    val height = if(viewType == getHolidayType(0).brandName) 158.dp else 100.dp

    val itemCount = if (isTablet) 6 else 2
    // The 48 dp top padding comes before horizontalScroll, so the gap stays fixed while the cards
    // scroll sideways.
    Row(
        Modifier
            .fillMaxWidth().padding(top =  48.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(itemCount) {
            Box(
                modifier = Modifier
                    .width(219.dp)
                    .height(height)
                    .clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                ShimmerEffect(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(R.color.location_background_color)
                )
            }
        }
    }
}
