/*
 * Draws a loading placeholder for a search screen: a top row with a working back button beside two
 * grey shimmer blocks, and a group of shimmer bars pushed to the bottom of the screen.
 * ISPShimmerLayout reads the system-bar insets from the activity window to set its bottom padding.
 * Each grey placeholder hosts a ShimmerEffect, which runs its own coroutine loop that moves a
 * gradient across it. The back box is the only interactive element, and it calls backCTA.
 */
package com.callarix.ui_smart_search.ui.compose

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R
import com.callarix.holidays.ui_myjet2_account.R as AccountR
import kotlinx.coroutines.delay

/**
 * requireActivity is used only to read window insets, and backCTA is invoked only when the back
 * box is tapped.
 */
@Composable
fun ISPShimmerLayout(backCTA: () -> Unit, requireActivity: FragmentActivity) {
    // Insets come from the activity's root view in pixels; getRootWindowInsets returns null when
    // the view is not attached, so insets can be null.
    val insets =
        ViewCompat.getRootWindowInsets(requireActivity.window.decorView)
            ?.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
    val density = LocalDensity.current
    // With no insets, the bottom falls back to 0 px and no bottom padding is added.
    val bottom = insets?.bottom ?: 0
    // Converts pixels to dp with the current density; for example, 126 px at density 3.0 gives 42
    // dp.
    val bottomDp = with(density) { bottom.toDp() }
    // On API 34 and above the top row gets 20 dp of top padding, otherwise 52 dp; in both cases
    // this is added to the status-bar padding on the Column.
    val rowTopPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        20.dp
    } else {
        52.dp
    }
    // Add the WindowInsets.statusBars to get the correct padding on the top
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomDp)
            .windowInsetsPadding(WindowInsets.statusBars)
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Used only by the back box's clickable, which passes indication = null so taps show no
        // ripple.
        val interactionSource = MutableInteractionSource()
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // clickable comes after padding, so the padding lies outside the touch area and only
            // the 45 dp square responds.
            Box(
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_12, top = rowTopPadding, bottom = 10.dp)
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource
                    ) { backCTA.invoke() }
                    .size(ComposeDimen.dp_45)
                    .border(ComposeDimen.dp_1, colorResource(R.color.location_background_color), RoundedCornerShape(ComposeDimen.dp_8))
                    .background(colorResource(R.color.white), RoundedCornerShape(ComposeDimen.dp_8)),
                contentAlignment = Alignment.Center
            ) {
                // A 16 dp grey icon centred in the 45 dp square.
                Icon(
                    painter = painterResource(R.drawable.icon_back_isp),
                    contentDescription = "Back",
                    modifier = Modifier.size(ComposeDimen.dp_16),
                    tint = colorResource(R.color.menu_txt_grey)
                )
            }

            // weight(1f) gives this block all the row width left after the back button and the
            // trailing 45 dp square.
            Box(
                modifier = Modifier.padding(start = 11.dp, top = rowTopPadding, bottom = 10.dp)
                    .weight(1f)
                    .height(ComposeDimen.dp_45)
                    .clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .background(colorResource(AccountR.color.app_bar_border)),
                contentAlignment = Alignment.TopStart
            ) {
                // The parent's clip comes before its background, so the shimmer drawn inside is
                // cut to the 8 dp rounded corners.
                ShimmerEffect(modifier = Modifier.fillMaxSize())
            }

            // Only this block has end padding, which keeps a 12 dp margin at the right edge.
            Box(
                modifier = Modifier.padding(start = 11.dp, top = rowTopPadding,
                    end = ComposeDimen.dp_12, bottom = 10.dp).size(ComposeDimen.dp_45).clip(RoundedCornerShape(ComposeDimen.dp_8))
                    .background(colorResource(AccountR.color.app_bar_border)),
                contentAlignment = Alignment.TopStart
            ) {
                ShimmerEffect(modifier = Modifier.fillMaxSize())
            }
        }

        // The weighted spacer takes up the spare height, keeping the top row at the top and
        // pushing every element below it to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // A full-width 33 dp bar with 12 dp side margins.
        Box(
            modifier = Modifier.padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12).fillMaxWidth()
                .height(33.dp).clip(RoundedCornerShape(ComposeDimen.dp_8)).background(colorResource(AccountR.color.app_bar_border)),
            contentAlignment = Alignment.TopStart
        ) {
            ShimmerEffect(modifier = Modifier.fillMaxSize())
        }

        // The first bar is fixed at 233 dp, and the second fills whatever width remains after it
        // and the 20 dp gap.
        Row(modifier = Modifier.padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_8,
            end = ComposeDimen.dp_12, bottom = ComposeDimen.dp_8)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.width(233.dp).height(33.dp).clip(RoundedCornerShape(ComposeDimen.dp_8)).background(colorResource(AccountR.color.app_bar_border)),
                contentAlignment = Alignment.TopStart
            ) {
                ShimmerEffect(modifier = Modifier.fillMaxSize())
            }

            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(33.dp).clip(RoundedCornerShape(ComposeDimen.dp_8)).background(colorResource(AccountR.color.app_bar_border)),
                contentAlignment = Alignment.TopStart
            ) {
                ShimmerEffect(modifier = Modifier.fillMaxSize())
            }
        }

        // A 1 dp divider with no shimmer and no side padding, so it spans the full screen width.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(colorResource(AccountR.color.app_bar_border)))

        // The 30 dp corner radius is more than half of the 46 dp height, so Compose clamps it to
        // 23 dp and both ends are fully rounded.
        Box(
            modifier = Modifier.padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_12, end = ComposeDimen.dp_12, bottom = ComposeDimen.dp_20).fillMaxWidth()
                .height(46.dp).clip(RoundedCornerShape(ComposeDimen.dp_30)).background(colorResource(AccountR.color.app_bar_border)),
            contentAlignment = Alignment.TopStart
        ) {
           ShimmerEffect(modifier = Modifier.fillMaxSize())
        }
    }
}


/**
 * The alpha of the default color has no effect, because copy replaces it with 0.5 and 0.3 in the
 * gradient.
 */
@Composable
fun ShimmerEffect(
    modifier: Modifier = Modifier,
    color: Color = Color(0x80CCCCCC)
) {
    // remember keeps progress across recompositions; each write triggers a recomposition that
    // rebuilds the gradient from the new value.
    val progress = remember { mutableStateOf(-1f) }

    // Infinite animation to increment the progress value for the gradient sweep
    LaunchedEffect(Unit) {
        // The key Unit starts the loop once; it ends only when the composable leaves composition
        // and the coroutine is cancelled at delay.
        while (true) {
            // Starting at -1 and adding 0.03 per step, the value first exceeds 1 after 67 steps,
            // which gives roughly 1.34 s per sweep at 20 ms each.
            progress.value += 0.03f
            if (progress.value > 1f) {
                progress.value = -1f  // Reset when the gradient sweep completes
            }
            delay(20) // Control the speed of the gradient animation
        }
    }

    // Define the gradient with a single color at varying opacity
    val gradient = Brush.linearGradient(
        colors = listOf(
            color.copy(alpha = 0.5f),  // Start with 50% opacity
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.5f)  // End with 50% opacity
        ),
        start = Offset(x = progress.value * 100, y = 0f),  // Start sweep effect
        end = Offset(x = (progress.value + 1) * 300, y = 0f)   // End sweep effect
    )

    // The gradient runs from x = progress*100 to x = (progress+1)*300: at -1 it spans -100 to 0,
    // at 0 it spans 0 to 300, and at 1 it spans 100 to 600, so it widens as it moves.
    Box(
        modifier = modifier
            .background(gradient)
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
    }
}
