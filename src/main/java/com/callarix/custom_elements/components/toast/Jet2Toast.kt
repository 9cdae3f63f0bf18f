/*
 * Renders a toast card from a Jet2ToastData: the toast's callbacks and colors feed a bordered
 * surface, and its content row holds an optional left icon, the message and an optional right
 * action button. The surface pauses the toast while a drag runs, resumes it when the drag ends or
 * is cancelled, and dismisses it when one drag event moves far enough sideways. ToastIconButton
 * shares one interaction source between its click handling and a collector that sets a pressed
 * flag, and that flag drives an animated background color.
 */
package com.callarix.custom_elements.components.toast

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Elevation
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

/**
 * Passes the toast's pause, resume, dismissed and performAction as bound references, so gestures
 * and taps act on this toastData. A null icon tint becomes Color.Unspecified, which the Material
 * Icon draws without any tint.
 */
@Composable
fun Jet2Toast(toastData: Jet2ToastData) {
    // Keyed so each toast keeps its own composition state
    key(toastData) {
        Jet2ToastContainer(
            onPause = toastData::pause, onResume = toastData::resume, onDismissed = toastData::dismissed, backgroundColor = toastData.backgroundColor
                ) {
            ToastContent(
                message = toastData.message,
                leftIcon = toastData.leftIcon,
                rightIcon = toastData.rightIcon,
                leftIconTint = toastData.leftIconTint ?: Color.Unspecified,
                rightIconTint = toastData.rightIconTint ?: Color.Unspecified,
                leftIconAccessibilityContent = toastData.leftIconAccessibilityContent,
                rightIconAccessibilityContent = toastData.rightIconAccessibilityContent,
                performAction = toastData::performAction
            )
        }
    }
}

/**
 * Declared on RowScope so the message box can use weight inside the container's Row. When an icon
 * is absent, a REGULAR-width spacer takes its place, so the message never touches the card's edge.
 */
@Composable
private fun RowScope.ToastContent(
    message: String,
    leftIcon: Int? = null,
    rightIcon: Int? = null,
    leftIconTint: Color = Color.Unspecified,
    rightIconTint: Color = Color.Unspecified,
    leftIconAccessibilityContent: String = "",
    rightIconAccessibilityContent: String = "",
    performAction: () -> Unit = {}
) {
    if (leftIcon != null) {
        Icon(
            painter = painterResource(id = leftIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Jet2Spacing.REGULAR.value, end = Jet2Spacing.REGULAR.value)
                .size(Jet2Spacing.LARGE.value)
                .semantics(mergeDescendants = false) {
                    // The Icon's own contentDescription is null and the text is set through
                    // semantics instead; with the default empty string, the icon gets an empty
                    // description.
                    contentDescription = leftIconAccessibilityContent
                },
            tint = leftIconTint
        )
    } else {
        Spacer(modifier = Modifier.width(Jet2Spacing.REGULAR.value))
    }
    // With weight(1f, fill = false), the message can take at most the width left after both icon
    // slots but shrinks to fit short text. Long text therefore wraps instead of pushing the right
    // button out of the row.
    Box(
        modifier = Modifier
            .padding(top = 14.dp, bottom = 14.dp)
            .weight(1f, fill = false),
        contentAlignment = Alignment.CenterStart
    ) {
        // Keeps the bodyNormal style but replaces its font family with the bundled Open Sans
        // regular font.
        Jet2Text(
            text = message,
            modifier = Modifier.wrapContentWidth(align = Alignment.Start),
            style = LocalTypography.current.bodyNormal.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateBase
        )
    }
    // Only a right icon makes the toast interactive by tap; tapping it runs the toast's
    // performAction.
    if (rightIcon != null) {
        ToastIconButton(
            iconRes = rightIcon,
            rightIconAccessibilityContent = rightIconAccessibilityContent,
            onClick = performAction,
            modifier = Modifier.padding(start = Jet2Spacing.REGULAR.value, end = Jet2Spacing.REGULAR.value),
            iconTint = rightIconTint
        )
    } else {
        Spacer(modifier = Modifier.width(Jet2Spacing.REGULAR.value))
    }
}

/**
 * Hosts the card and its gesture handling. A null backgroundColor falls back to white when the
 * Surface is drawn.
 */
@Composable
private fun Jet2ToastContainer(
    onPause: () -> Unit = {},
    onResume: () -> Unit = {},
    onDismissed: () -> Unit = {},
    backgroundColor: Color? = ColorTokens.white,
    content: @Composable RowScope.() -> Unit
) {
    
    Surface(
        modifier = Modifier
            .padding(Jet2Spacing.MEDIUM.value)
            .heightIn(min = 48.dp)
            .wrapContentWidth()
            .composed {
                // Pauses the toast while it is dragged and dismisses it on a horizontal swipe
                pointerInput(onPause, onResume, Unit) {
                    // Each drag start pauses the toast; both a normal end and a cancel resume it,
                    // so a pause is always followed by a resume.
                    detectDragGestures(
                        onDragStart = { onPause() },
                        onDragEnd = { onResume() },
                        onDragCancel = { onResume() }
                    ) { change, dragAmount ->
                        when {
                            // Each drag event's own horizontal delta in pixels is checked, not the
                            // total distance. For example, an event with x = 55 or x = -55
                            // dismisses the toast, while several events of 30 each never do, even
                            // if their sum passes 40.
                            dragAmount.x > 40 -> onDismissed()
                            dragAmount.x < -40 -> onDismissed()
                        }
                    }
                }
            },
        shape = LocalShapes.current.normal,
        color = backgroundColor ?: ColorTokens.white,
        shadowElevation = Jet2Elevation.LEVEL3.value,
        border = BorderStroke(DimenTokens.DP1, ColorTokens.stoneBase)
    ) {
        // IntrinsicSize.Max sets the row's height to the tallest child's height, so the icon slots
        // and message box line up at one height.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Sets bodyNormal as the default text style for content that does not pass its own
            // style.
            ProvideTextStyle(
                LocalTypography.current.bodyNormal
            ) {
                content()
            }
        }
    }
}

/**
 * Draws a square EXTRA_LARGE tap target holding a LARGE icon. Its background animates between
 * CustomIconButtonColors' normal and pressed colors while a press is in progress.
 */
@Composable
fun ToastIconButton(
    iconRes: Int,
    rightIconAccessibilityContent: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified
) {
    // The same source is given to clickable below, so the collector sees exactly the presses that
    // clickable reports.
    val interactionSource = remember { MutableInteractionSource() }
    var pressed by remember { mutableStateOf(false) }
    // Track the press state to animate the button background
    LaunchedEffect(interactionSource) {
        // Both Release and Cancel clear the flag, so a press that slides off the button does not
        // leave it stuck in the pressed color.
        interactionSource.interactions.collect { value ->
            when(value) {
                is PressInteraction.Press -> pressed = true
                is PressInteraction.Release -> pressed = false
                is PressInteraction.Cancel -> pressed = false
            }
        }
    }
    // Each change of pressed animates to the new target over 100 ms.
    val backgroundColor by animateColorAsState(
        targetValue =  if(pressed) CustomIconButtonColors.pressedBackground else CustomIconButtonColors.normalBackground,
        animationSpec = tween(100),
        label = ""
    )
    // With indication = null there is no ripple, so the animated background is the only visual
    // press feedback.
    Box(
        modifier = modifier
            .size(Jet2Spacing.EXTRA_LARGE.value)
            .background(
                backgroundColor,
                LocalShapes.current.normal
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),

        contentAlignment = Alignment.Center
    ) {
        // As with the left icon, the description is set through semantics, using the right icon's
        // text.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(Jet2Spacing.LARGE.value)
                .semantics(mergeDescendants = false) {
                    contentDescription = rightIconAccessibilityContent
                },
            tint = iconTint
        )
    }
}
