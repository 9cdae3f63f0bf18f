/*
 * Provides shared Compose pieces for the Dorvotia screens: two grey busy overlays with three
 * pulsing white dots, one of them with title text, a top bar with back, logo and close slots, a
 * two-button alert dialog, a Glide-loaded icon, and helpers for analytics page names and hex
 * colours. Both overlays build their dots the same way: animateScaleWithDelay gives each dot a
 * looping scale, and Dot draws a white circle at that scale. Every composable here draws only what
 * its arguments say. To hide an overlay or dialog, the caller must change those arguments or stop
 * composing it.
 */
package com.callarix.ui_dorvotia.utils

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.callarix.dorvotia.R
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.ComposeDimen.bottomNavBarHeight
import com.callarix.block_common_utils.ComposeDimen.dp_0
import com.callarix.block_common_utils.ComposeDimen.dp_5
import com.callarix.block_common_utils.ComposeDimen.dp_10
import com.callarix.block_common_utils.ComposeDimen.dp_12
import com.callarix.block_common_utils.ComposeDimen.dp_20
import com.callarix.block_common_utils.ComposeDimen.dp_30
import com.callarix.block_common_utils.ComposeDimen.dp_32
import com.callarix.block_common_utils.ComposeDimen.dp_40
import com.callarix.block_common_utils.ComposeDimen.dp_50
import com.callarix.block_common_utils.ComposeDimen.dp_79
import com.callarix.block_common_utils.ComposeDimen.sp_12
import com.callarix.block_common_utils.ComposeDimen.sp_16
import com.callarix.block_common_utils.ComposeDimen.sp_24
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel

internal val whiteColor = Color.White

/**
 * Horizontal gap placed after every pulse dot, the last one included.
 */
internal val dimen15 = ComposeDimen.dp_15

/**
 * Diameter of each pulse dot before Dot scales it.
 */
internal val dimen20 = ComposeDimen.dp_20

internal val dotColor = Color.White

object ComposeUtils {

    /**
     * Returns the name unchanged for the three listed pages and an empty string for any other,
     * e.g. "bag_checkin" gives "bag_checkin" and "welcome" gives "".
     */
    fun getpageRefForAnalytics(page: String): String {
        return when(page){
            "bag_checkin" -> "bag_checkin"
            "exit_dangerous_goods_popup" -> "exit_dangerous_goods_popup"
            "exit_bag_drop_popup" -> "exit_bag_drop_popup"
            else -> ""
        }
    }

    /**
     * Draws one dot as a dimen20 circle scaled by size, so 0 hides it and 0.3 draws it at 6dp;
     * scale is applied at draw time, so the dot always takes its full 20dp slot in the layout.
     */
    @Composable
    fun Dot(size: Float) {
        val color = dotColor
        Spacer(
            Modifier
                .size(dimen20)
                .scale(size)
                .background(color = color, shape = CircleShape)
        )
    }

    /**
     * Returns a looping scale for one dot: in each 2200 ms cycle it eases from 0 up to 0.2 at
     * 50+delay ms, peaks at 0.3 at 400+delay, falls back to 0 at 800+delay and holds 0 until the
     * cycle restarts. A larger delay therefore gives a slower, later rise.
     */
    @Composable
    fun animateScaleWithDelay(delay: Int): State<Float> {
        return rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // With the delays used here, 0, 685 and 1370, the last keyframe lands at 800,
                    // 1485 and 2170 ms, all inside the 2200 ms duration, so the dots peak one
                    // after another.
                    durationMillis = 2200
                    // Each easing covers the stretch that starts at its keyframe, so the rise and
                    // the peak ease out, while the fall from 0.3 to 0 is linear.
                    0f at 0 with LinearOutSlowInEasing
                    0.2f at 50 + delay with LinearOutSlowInEasing
                    0.3f at 400 + delay with LinearOutSlowInEasing
                    0f at 800 + delay
                }
            )
        )
    }

    /**
     * Full-screen grey overlay with three pulsing dots, shown only while isBusy. The no-op
     * clickable takes the taps, so controls underneath cannot be pressed while it is up.
     */
    @Composable
    fun Jet2PulseIndicator(isBusy: Boolean) {
        // When isBusy turns false the transitions leave composition, so the next busy period
        // starts the pulse again from the start of the cycle.
        if (isBusy) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.busy_grey))
                    .clickable(
                        enabled = isBusy,
                        onClick = {}
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The count and delay are fixed, so every recomposition calls
                // animateScaleWithDelay three times in the same order and gets back the same
                // remembered transitions, with delays 0, 685 and 1370 ms.
                val dots = 3
                val delay = 685
                val scaleList: MutableList<State<Float>> = mutableListOf()
                for (i in 0 until dots) {
                    scaleList.add(animateScaleWithDelay(delay * i))
                }

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reading it.value here makes the row recompose on every animation frame.
                    scaleList.forEach {
                        Dot(it.value)
                        Spacer(modifier = Modifier.width(dimen15))
                    }
                }
            }
        }
    }

    /**
     * Same grey overlay and dots as Jet2PulseIndicator, with a centred white title and optional
     * subtitle above them, padded 20dp at the sides and 50dp top and bottom.
     */
    @Composable
    fun MyPulseIndicatorWithText(
        isBusy: Boolean,
        title: String,
        subtitle: String
    ) {
        if (isBusy) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.busy_grey)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = dp_20,
                            end = dp_20,
                            top = dp_50,
                            bottom = dp_50
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = dp_40,
                                end = dp_40,
                                top = dp_0,
                                bottom = dp_0
                            ),
                        text = title,
                        style = TextStyle(
                            color = colorResource(id = R.color.white),
                            fontSize = sp_24,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                            fontWeight = FontWeight(600),
                            textAlign = TextAlign.Center,
                        )
                    )

                    // A blank or whitespace-only subtitle skips both the text and its 10dp gap, so
                    // the title sits 20dp above the dots.
                    if (subtitle.isNotBlank()) {
                        Spacer(modifier = Modifier.height(dp_10))
                        Text(
                            text = subtitle,
                            style = TextStyle(
                                color = colorResource(id = R.color.white),
                                fontSize = sp_16,
                                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                fontWeight = FontWeight(600),
                                textAlign = TextAlign.Center,
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(dp_20))
                    val dots = 3
                    val delay = 685
                    val scaleList: MutableList<State<Float>> = mutableListOf()
                    for (i in 0 until dots) {
                        scaleList.add(animateScaleWithDelay(delay * i))
                    }
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        scaleList.forEach {
                            Dot(it.value)
                            Spacer(modifier = Modifier.width(dimen15))
                        }
                    }

                }


            }
        }
    }


    /**
     * Draws a white bar of bottomNavBarHeight whose three slots are spread by SpaceBetween: back
     * arrow with Back label, logo, close cross. Hidden back and close controls are still laid out
     * at alpha 0, so the logo keeps its place, and only the visible ones get click handlers.
     */
    @Composable
    fun DorvotiaTopBar(
        showCloseButton: Boolean,
        showBackButton: Boolean,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
        mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null,
        screenName: String? = "",
        dorvotiaViewModel: DorvoTiaViewModel
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(bottomNavBarHeight)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dp_12),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the back button is hidden, the whole group, label included, is drawn at
                // alpha 0 but still measured.
                Row(
                    modifier = if (showBackButton)
                        Modifier
                    else
                        Modifier.alpha(0f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showBackButton) {
                        // clearAndSetSemantics removes this arrow from accessibility services, and
                        // its contentDescription is null as well.
                        Image(
                            modifier = Modifier
                                .clearAndSetSemantics { }
                                .clickable(
                                    onClick = { onBackClick() }
                                )
                                .size(ComposeDimen.dp_24),
                            painter = painterResource(id = R.drawable.ic_back_button),
                            contentDescription = null,
                            alignment = Alignment.Center
                        )
                    } else {
                        // The hidden arrow has no click handler and is sized 30dp instead of 24dp.
                        Image(
                            modifier = Modifier.size(dp_30),
                            painter = painterResource(id = R.drawable.ic_back_button),
                            contentDescription = null,
                            alignment = Alignment.Center
                        )
                    }
                    Text(
                        stringResource(R.string.back), color = colorResource(
                            R.color.back_text_grey
                        ),
                        fontSize = sp_12,
                        fontFamily = FontFamily.SansSerif,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                    )
                }

                Image(
                    modifier = Modifier
                        .size(width = dp_79, height = dp_32),
                    painter = painterResource(id = R.drawable.ic_jet2_title_icon),
                    contentDescription = stringResource(id = R.string.jet2),
                )

                if (showCloseButton) {
                    Image(
                        modifier = Modifier
                            .clickable(
                                onClick = { onCloseClick() }
                            )
                            .size(ComposeDimen.dp_24),
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = stringResource(id = com.callarix.block_widget.R.string.close_btn),
                    )
                } else {
                    Image(
                        modifier = Modifier
                            .alpha(0f)
                            .size(ComposeDimen.dp_24),
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = stringResource(id = com.callarix.block_widget.R.string.close_btn),
                    )
                }
            }
        }
    }

    /**
     * Shows a material AlertDialog for as long as this composable is composed. onDismiss runs for
     * the negative button and for a back press or outside tap, and onSuccess runs only for the
     * positive button. Neither closes the dialog by itself.
     */
    @Composable
    fun dorvotiaAlertDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
        screenName: String? = "",
        positiveEvent: String? = "",
        negativeEvent: String? = "",
        mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null,
        dorvotiaViewModel: DorvoTiaViewModel
    ) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onSuccess() }) {
                    Text(positiveText)
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(negativeText)
                }
            },
            title = { Text(title) },
            text = { Text(message) }
        )
    }

    /**
     * Loads whatever Utils.formatUrl returns for the fixed image host and url, shown as a 28dp
     * icon with 10dp start, 5dp top and 10dp bottom padding and hidden from accessibility
     * services.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun SetGlideImage(url: String) {
        val appUrl = Utils.formatUrl("https://images.travel.example", url)
        com.bumptech.glide.integration.compose.GlideImage(
            model = appUrl,
            contentDescription = "",
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(start = dp_10, end = dp_0, top = dp_5, bottom = dp_10)
                .size(ComposeDimen.dp_28)
        )
    }

    /**
     * Trims the string and parses it with android.graphics.Color.parseColor, so " #FF0000 " or
     * "#80FF0000" both work. Any exception, such as for a malformed string, gives opaque black
     * instead of propagating.
     */
    fun hexStringToColor(hexString: String) =
        try {
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(hexString.trim()))
        } catch (e: Exception) {
            androidx.compose.ui.graphics.Color.Black
        }
}
