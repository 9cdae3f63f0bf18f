/*
 * Provides shared Compose pieces for the account screens: alert dialogs that pass button taps to
 * caller callbacks, two three-dot loading animations, a drawable lookup by AEM icon name, an app
 * bar with a focused back button, full-screen loader and error scaffolds, and date-string checks.
 * Each dot loader starts one infinite transition per dot, offset by a multiple of 685 ms. It reads
 * the resulting State values during composition, so the row recomposes on every animation frame.
 * The back button and two of the dialogs play a haptic tick before calling the caller's handler.
 */
package com.callarix.holidays.ui_myjet2_account

import android.annotation.SuppressLint
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.compose_utils.isDOBValid
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import unnamed.EmptyStateContent
import unnamed.ErrorTopBarContent
import unnamed.KeyframesDelayConfig
import unnamed.LoaderTopBarContent
import unnamed.MyJet2LoaderContent
import unnamed.TextContentComposable

object MyJet2ComposeUtils {

    @Composable
    fun AndroidDefaultDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // Tapping outside the dialog and tapping the negative button both go to onDismiss, so
        // callers cannot tell the two apart.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { Jet2ButtonDarkBlue(title = positiveText) { onSuccess() } },
            dismissButton = { Jet2ButtonWhite(title = negativeText) { onDismiss() } },
            title = { Text(text = title) },
            text = { Text(message) },
        )
    }

    @Composable
    fun AssistedTravelSystemDialog(
        title: String,
        description: String,
        confirmCtaText: String,
        cancelCtaText: String,
        onDismissRequest: () -> Unit,
        onConfirmClick: () -> Unit,
        onCancelClick: () -> Unit,
    ) {
        val haptics = LocalHapticFeedback.current
        // The empty onDismissRequest means back presses and outside taps do nothing, so the dialog
        // closes only when the caller reacts to one of the two button callbacks.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Jet2ButtonDarkBlue(
                    title = confirmCtaText,
                    onClick = { haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove); onConfirmClick() },
                )
            },
            dismissButton = {
                Jet2ButtonDarkBlue(
                    title = cancelCtaText,
                    onClick = { haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove); onCancelClick() }
                )
            },
            title = { Text(text = title) },
            text = { Text(description) },
        )
    }

    /**
     * The dot keeps an 8dp layout size; scale only enlarges the drawing, so at the loader's peak
     * scale of 1.5 it appears 12dp wide without shifting its neighbours.
     */
    @Composable
    fun ButtonDot(color: Color, alpha: Float) {
        val dotSize = 8.dp
        Canvas(
            modifier = Modifier
                .size(dotSize)
                .scale(alpha)
        ) {
            drawCircle(color = color)
        }
    }

    /**
     * Three dots pulse in size and colour one after another, centred either in a fixed 200dp box
     * or across all available space.
     */
    @Composable
    fun Jet2ButtonLoader(fixedWidth: Boolean = false) {
    val dotSize = 8.dp
    val delayUnit = 685

    // These lists are rebuilt on every recomposition. The animations still persist because the
    // animate calls run in the same order each time, so Compose matches them to their remembered
    // transitions by position. Despite its name, alphas holds scale values.
    val alphas = arrayListOf<State<Float>>()
    val dotColor = arrayListOf<State<Color>>()

    Box(
        modifier = if(fixedWidth) Modifier.width(200.dp)else Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Dot index 0, 1 and 2 get delays of 0, 685 and 1370 ms, which staggers the pulse by
        // exactly one tween duration per dot.
        for (index in 0..2) {
            val delay = index * delayUnit

            alphas.add(animateScaleWithDelayForButtonDot(delayMillis = delay))
            dotColor.add(animateColorWithDelay(delayMillis = delay))
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (index in alphas.indices) {
                ButtonDot(color = dotColor[index].value, alpha = alphas[index].value)
                // Spacers go only between dots, so three dots get two 8dp gaps and no trailing
                // space.
                if(index<alphas.size-1)
                    Spacer(modifier = Modifier.width(dotSize))
            }
        }

    }

}

    /**
     * Each call creates its own infinite transition, so every dot animates independently of the
     * others.
     */
    @Composable
    fun animateColorWithDelay(
        delayMillis: Int,
    ) : State<Color> {
        val infiniteTransition = rememberInfiniteTransition()

        // The delay is part of the tween, so it repeats with every pass instead of applying only
        // once. Reverse mode runs the colour from the start value to white and back again.
        return infiniteTransition.animateColor(
            initialValue = Color(0xFF98A2B3),
            targetValue = Color.White,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 685,
                    delayMillis = delayMillis,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )
    }


    /**
     * Works the same way as animateColorWithDelay, but animates the dot's scale between 1 and 1.5
     * with the same 685 ms linear timing.
     */
    @Composable
    fun animateScaleWithDelayForButtonDot(
        delayMillis: Int,
    ) : State<Float> {
        val infiniteTransition = rememberInfiniteTransition()

        return infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.5f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 685,
                    delayMillis = delayMillis,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse,
            )
        )
    }

    /**
     * These constants size and colour the pulse indicator's dots only; the button loader uses its
     * own local 8dp size.
     */
    val dotSize = ComposeDimen.dp_20
    val dotSpacing = ComposeDimen.dp_15
    private const val delayUnit = 685
    val dotColor = Color.White

    @Composable
    fun Dot(alpha: Float) {
        Spacer(
            modifier = Modifier
                .size(dotSize)
                .scale(alpha)
                .background(
                    color = dotColor,
                    shape = CircleShape
                )
        )
    }

    /**
     * While visible, this covers the whole area with a tinted overlay and three pulsing dots; when
     * not visible it emits nothing, so the animations stop.
     */
    @Composable
    fun Jet2PulseIndicator(
        visible: Boolean,
    ) {
        if (visible) {
            // The clickable with an empty handler consumes taps, so content underneath cannot be
            // used while the indicator is showing.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = com.callarix.block_widget.R.color.busy_grey))
                    .clickable(enabled = visible, onClick = {})
            ) {
                val alphas = arrayListOf<State<Float>>()
                // Delays are 0, 685 and 1370 ms, the same stagger as the button loader.
                for (index in 0..2) {
                    val delay = index * delayUnit
                    alphas.add(animateScaleWithDelay(delayMillis = delay))
                }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Unlike the button loader, this adds a spacer after every dot, including the
                    // last one.
                    for (index in alphas) {
                        Dot(alpha = index.value)
                        Spacer(modifier = Modifier.width(dotSpacing))
                    }
                }

            }
        }

    }

    /**
     * The 0f start and target values are placeholders; the actual scale over time comes from the
     * keyframes that KeyframesDelayConfig builds for this delay.
     */
    @Composable
    fun animateScaleWithDelay(
        delayMillis: Int,
    ): State<Float> {
        val infiniteTransition = rememberInfiniteTransition()
        // The keyframe spec is rebuilt only when the delay changes, not on every recomposition.
        val keyframesSpec = remember(delayMillis) { KeyframesDelayConfig(delayMillis) }
        return infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes(keyframesSpec),
            )
        )
    }

    /**
     * Maps a hyphenated icon name to a drawable in this app's package and falls back to an
     * invisible painter, so callers always get something they can draw.
     */
    @Composable
    fun getAEMIcon(name: String?): Painter {
        val context = LocalContext.current
        // Android resource names cannot contain hyphens, so a name like "arrow-left" is looked up
        // as "arrow_left".
        val iconName = name?.replace("-", "_")
        // A null or empty name skips the lookup and yields 0. getIdentifier also returns 0 when no
        // drawable has that name. The lookup runs again only when the name changes.
        val iconResId = remember(iconName) {
            iconName?.takeIf { it.isNotEmpty() }
                ?.let {
                    context.resources.getIdentifier(
                        it,
                        "drawable",
                        context.packageName
                    )
                } ?: 0
        }
        // Returning a transparent ColorPainter keeps the caller's layout intact when the icon is
        // missing.
        return if (iconResId != 0) painterResource(id = iconResId)
        else ColorPainter(Color.Transparent)
    }

    /**
     * Draws a 60dp bar with a back button and either a title or a header image, then moves focus
     * to the back button.
     */
    @Composable
    fun MyJet2NewAppBar(
        title: String? = "",
        iconRes: Int? = null,
        backButtonClick: () -> Unit,
    ) {
        val haptics = LocalHapticFeedback.current
        val backButtonFocusRequester = remember { FocusRequester() }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ComposeDimen.dp_60),
                contentAlignment = Alignment.TopStart
            ) {
                val backContentDesc = stringResource(R.string.back)
                // Remembering the wrapped lambda, keyed on haptics and the callback, keeps the
                // same onClick instance across recompositions until either one changes.
                val backClick = remember(haptics, backButtonClick) {
                    {
                        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        backButtonClick()
                    }
                }
                IconButton(
                    onClick = backClick,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .semantics {
                            this.contentDescription = backContentDesc
                            this.heading()
                        }
                        .focusRequester(backButtonFocusRequester)
                        .focusable(),
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left_new),
                        contentDescription = null,
                    )
                }
                // A title wins over the icon; a null title and the default empty string both fall
                // through to the icon branch.
                if(!title.isNullOrEmpty()) {
                    Jet2Text(
                        text = title,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(horizontal = 48.dp),
                        color = colorResource(id = R.color.black),
                        style = LocalTypography.current.bodyLarge.copy(
                            fontFamily = FontFamily(
                                Font(com.callarix.custom_elements.R.font.open_sans_semibold)
                            ),
                            textAlign = TextAlign.Start
                        )
                    )
                }else{
                        // A non-null iconRes only triggers display; the image drawn is always the
                        // fixed header drawable, centred and kept 20dp tall.
                        iconRes?.let {
                            Icon(
                                painter = painterResource(id = R.drawable.myjet2perks_header_image),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 48.dp)
                                    .wrapContentWidth()
                                    .height(ComposeDimen.dp_20),
                                tint = Color.Unspecified
                            )
                        }
                }
            }

            Divider(
                color = colorResource(id = R.color.group_quotes_card_border),
                thickness = ComposeDimen.dp_1
            )
        }
        // This runs once, after the first composition, when the focusRequester modifier is already
        // attached. Recompositions do not steal focus again.
        LaunchedEffect(Unit) {
            backButtonFocusRequester.requestFocus()
        }
    }

    /**
     * composed is needed so that remember can create one MutableInteractionSource per modified
     * element; a null indication removes the ripple.
     */
    fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
        this.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() }) {
            onClick()
        }
    }

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MyJet2NewLoader(
    toolbarTitle: String? = null,
    visible: Boolean,
    loaderText: String,
    hasOffset: Boolean = false,
    toolbarIcon: Int? = null,
    backButtonClick: () -> Unit,
) {

    if (visible) {
        // When not visible, nothing is emitted at all. When visible, the content builder's result
        // is called with the Scaffold's content padding.
        Scaffold(
            topBar = {
                LoaderTopBarContent(
                    hasOffset = hasOffset,
                    toolbarTitle = toolbarTitle,
                    toolbarIcon = toolbarIcon,
                    backButtonClick = backButtonClick
                )
            },
            content = {

                MyJet2LoaderContent(
                    includeGlobalOffset = hasOffset,
                    spinnerText = loaderText
                )(it)

            }
        )
    }
}


@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MyJet2NewErrorScreen(
    visible: Boolean,
    errorTitle: String,
    errorDescription: String,
    toolbarTitle: String? = null,
    compact: Boolean = false,
    showBack: Boolean = false,
    toolbarIcon: Int? = null,
    backButtonClick: () -> Unit,
) {

    if (visible) {
        // showBack and toolbarIcon are passed to the top bar; compact and the two texts go to the
        // empty-state body, which receives the Scaffold's padding.
        Scaffold(
            topBar = {
                ErrorTopBarContent(
                    showBack = showBack,
                    toolbarTitle = toolbarTitle,
                    toolbarIcon = toolbarIcon,
                    backButtonClick = backButtonClick
                )
            },
            content = {
                EmptyStateContent(
                    compact = compact,
                    title = errorTitle,
                    message = errorDescription,
                )(it)
            }
        )
    }
}

    /**
     * Returns true only when the whole string parses as dd/MM/yyyy. A mismatched format such as
     * "2020-01-31", or an impossible date such as "31/02/2020", throws IllegalArgumentException
     * (Joda's field error is a subclass) and gives false. A new formatter is built on every call.
     */
    fun isDateValid(dateString: String): Boolean {
        val dtf = DateTimeFormat.forPattern("dd/MM/yyyy")
        return try {
            DateTime.parse(dateString, dtf)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun isDateAfterToday(dateString: String): Boolean {
        val dtf = DateTimeFormat.forPattern("dd/MM/yyyy")

        // Input that isDOBValid rejects returns false before any parsing happens.
        if (!isDOBValid(dateString))
            return false

        return try {
            val date = DateTime.parse(dateString, dtf)
            // The parsed value is midnight at the start of that day in the default zone, so
            // today's date gives false and only tomorrow or later gives true.
            date.isAfterNow
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @Composable
    fun DeleteTravelDocumentConfirmationDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onDismiss: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        val haptics = LocalHapticFeedback.current
        // Only the buttons can close this dialog. Confirm is shown as red text and cancel as
        // black, and both play a haptic tick before their callback.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Jet2ButtonTransparent(
                    title = positiveText,
                    onClick = { haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove); onSuccess() },
                    textColor = R.color.text_warning_red
                ) },
            dismissButton = {
                Jet2ButtonTransparent(
                    title = negativeText,
                    modifier = Modifier,
                    onClick = { haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove); onDismiss() },
                    textColor = R.color.black
                )
            },
            title = { TextContentComposable(title, 1)() },
            text = { Text(text = message, color = Color.Black, fontSize = ComposeDimen.sp_18) }
        )
    }
}
