/*
 * Inspirational search failure screens: a grey full-screen message, and a full-screen background
 * that centres a fixed-width bordered surface showing the shared tap-to-retry content. The retry
 * lambda passes unchanged from InspirationalSearchErrorView through TapToRetryErrorView to
 * TapToRetryErrorContent, so the caller's callback is the one that reaches the content.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R
import unnamed.TapToRetryErrorContent

/**
 * Full-screen grey view showing the inspirational search error message.
 */
@Composable
fun InspirationalFailedErrorView() {
    // fillMaxSize with Center alignment places the single message in the middle of whatever space
    // the parent gives.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.busy_grey_inspirational)),
        contentAlignment = Alignment.Center
    ) {
        // The colour comes from this module's resources, but the font comes from the theme
        // module's R.
        Text(
            text = stringResource(id = R.string.inspirational_error),
            style = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_regular)
                ),
            ),
        )
    }
}

/**
 * Full-screen error view with a centred tap-to-retry box.
 */
@Composable
fun InspirationalSearchErrorView(onRetryClick: () -> Unit) {
    // Uses a different background colour resource from the failed view and has no text of its own.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.days_of_week_background)),
        contentAlignment = Alignment.Center
    ) {
        TapToRetryErrorView(onRetryClick)
    }
}

/**
 * Bordered surface holding the tap-to-retry content.
 */
@Composable
fun TapToRetryErrorView(onRetryClick: () -> Unit) {
    // The width is fixed at 228 dp and the height wraps the content. The 8 dp rounded shape also
    // gives the 1 dp border rounded corners.
    Surface(
        modifier = Modifier
            .width(228.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(id = R.color.retry_error_background),
        border = BorderStroke(1.dp, colorResource(id = R.color.retry_error_color)),
    ) {
        // onRetryClick is passed on as it is, because this surface adds no click handling of its
        // own.
        TapToRetryErrorContent(onRetryClick)
    }
}
