/*
 * Draws a Jet2 button link in one of two layouts, picked by enableInternalIcon: a full-width
 * filled Material button or a wrap-content clickable text link. Jet2ButtonLink first works out the
 * background color and the accessibility text. It then hands the icons and underlined label to
 * ButtonLinkContent, which picks its own content color. A single MutableInteractionSource feeds
 * both the click handling and the pressed-state reader, so a press can swap colors to those of
 * ButtonLinkState.Active. Every color is read from a ButtonLinkState property, selected by
 * ButtonLinkType in exhaustive when expressions.
 */
package com.callarix.custom_elements.components.buttonlink

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.custom_elements.foundation.Jet2Padding
import com.callarix.custom_elements.foundation.Jet2Spacing

/**
 *
 * This A JetButton  composable that represents a customizable Jet2 button.
 * @param label The text displayed on the button.
 * @param onClick Callback invoked when the button is clicked.
 * @param trailingIcon Optional vector drawable ID for a trailing icon in the button.
 * @param leadingIcon Optional vector drawable ID for a leading icon in the button.
 * @param icon resource Id for only icon button
 * @param iconContentDescription description for only icon button
 * @param contentDescription set a content description for button to be read in TalkBack
 * @param buttonLinkType represents type for button (Primary, Secondary, Critical) supported
 * @param buttonLinkState represents state of button (e.g. Active, Disabled)
 * @param enableInternalIcon: Boolean - Default is `true`. When `true`, the link is drawn as a full-width
 *   filled button; otherwise it is drawn as a wrap-content clickable link.
 */
@Composable
fun Jet2ButtonLink(
    label: String,
    onClick: () -> Unit,
    trailingIcon: Int? = null,
    leadingIcon: Int? = null,
    icon: Int? = null,
    iconContentDescription: String? = "",
    contentDescription: String? = null,
    buttonLinkType: ButtonLinkType,
    buttonLinkState: ButtonLinkState,
    enableInternalIcon: Boolean = true
) {
    // Remembered so the same source survives recomposition; it goes to Button or clickable below,
    // and isPressed recomposes this function whenever a press starts or ends.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Declared var because the pressed case below may replace it; e.g. a Primary button in a
    // non-Disabled state uses its own primaryButtonBackgroundColor at rest, then
    // ButtonLinkState.Active's primaryButtonBackgroundColor while pressed.
    var stateWiseColorForButton = getStateWiseColorForButton(
        buttonType = buttonLinkType,
        buttonState = buttonLinkState
    )
    // Only the filled layout swaps on press; the link branch of getButtonModifier does not use the
    // color at all, so the swap would have no visible effect there.
    if (isPressed && buttonLinkState != ButtonLinkState.Disabled && enableInternalIcon) {
        stateWiseColorForButton = getStateWiseColorForButton(
            buttonType = buttonLinkType,
            buttonState = ButtonLinkState.Active
        )
    }

    // Applied through clearAndSetSemantics in getButtonModifier, so this one string replaces
    // whatever the icons and label would otherwise expose to TalkBack.
    val contentDescriptionForButton = getContentDescriptionForButton(
        buttonState = buttonLinkState,
        icon = icon,
        iconContentDescription = iconContentDescription,
        contentDescription = contentDescription,
        label = label
    )

    // Read during composition because CompositionLocals cannot be read inside the onClick lambdas
    // that use it.
    val haptic = LocalHapticFeedback.current

    // Both branches perform a LongPress haptic first and only then invoke the caller's onClick.
    if (enableInternalIcon) {
        Button(
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick.invoke()
            },
            modifier = Modifier.getButtonModifier(
                color = stateWiseColorForButton,
                isFill = enableInternalIcon,
                buttonType = buttonLinkType,
                content = contentDescriptionForButton
            ),
            shape = buttonLinkType.buttonBorderRadius,
            colors = ButtonDefaults.buttonColors(
                containerColor = stateWiseColorForButton,
            ),
            contentPadding = PaddingValues(
                start = Jet2Spacing.LARGE.value,
                top = Jet2Spacing.REGULAR.value,
                end = Jet2Spacing.LARGE.value,
                bottom = Jet2Spacing.REGULAR.value
            ),
            interactionSource = interactionSource
        ) {
            // true lets ButtonLinkContent insert weighted spacers, which rely on the bounded width
            // that fillMaxWidth gives this Button.
            ButtonLinkContent(
                icon,
                buttonLinkType,
                buttonLinkState,
                leadingIcon,
                trailingIcon,
                true,
                label,
                isPressed
            )
        }
    } else {
        // Link layout: indication = null draws no ripple, and enabled is false for Disabled, so
        // taps are ignored in that state.
        Box(
            modifier =
                Modifier
                    .then(
                        Modifier.getButtonModifier(
                            color = stateWiseColorForButton,
                            isFill = enableInternalIcon,
                            buttonType = buttonLinkType,
                            content = contentDescriptionForButton
                        )
                    )
                    .clickable(interactionSource = interactionSource, indication = null, enabled = buttonLinkState != ButtonLinkState.Disabled, role = Role.Button, onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClick.invoke()
                    }),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // false suppresses the weighted spacers, so the Row only wraps the icons and
                // label.
                ButtonLinkContent(
                    icon,
                    buttonLinkType,
                    buttonLinkState,
                    leadingIcon,
                    trailingIcon,
                    false,
                    label,
                    isPressed
                )
            }
        }
    }
}

/**
 * Lays out, in one Row tinted with a single content color, either a lone icon or an optional
 * leading icon, the underlined label and an optional trailing icon.
 */
@Composable
fun ButtonLinkContent(
    icon: Int?,
    buttonLinkType: ButtonLinkType,
    buttonLinkState: ButtonLinkState,
    leadingIcon: Int?,
    trailingIcon: Int?,
    enableInternalIcon: Boolean,
    label: String,
    isPressed: Boolean
) {

    // isActive does not depend on enableInternalIcon, so, unlike the background, the link layout's
    // content color also switches to the Active color while pressed.
    val buttonContentColor = getStateWiseButtonContentColor(
        buttonType = buttonLinkType,
        buttonState = buttonLinkState,
        isActive = isPressed && buttonLinkState != ButtonLinkState.Disabled
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An icon-only button draws just this icon; label, leadingIcon and trailingIcon are not
        // shown, and the spoken text comes from iconContentDescription instead.
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .size(Jet2Padding.iconSize)
                    .align(Alignment.CenterVertically),
                tint = buttonContentColor
            )
        } else {
            // Icons here pass an empty contentDescription because the parent's cleared semantics
            // supply the spoken text.
            leadingIcon?.let { res ->
                Icon(
                    painter = painterResource(id = res),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            end = 6.dp
                        )
                        .size(
                            Jet2Padding.iconSize
                        )
                        .align(
                            Alignment.CenterVertically
                        ),
                    tint = buttonContentColor
                )
            }
            // In filled mode with neither leading nor trailing icon, this spacer and the one after
            // the label split the free width equally, centring the label. With only a leading
            // icon, the label stays at the start and the later spacer takes the slack.
            if (trailingIcon == null) {
                if (leadingIcon == null && enableInternalIcon) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            val stateWiseTextStyle = TextStyle(
                color = buttonContentColor,
                fontSize = 14.sp
            )
            // The font family is built from the type's buttonLabelStyle; the text is always
            // underlined at a fixed 14sp in the content color.
            Text(
                text = label,
                fontFamily = FontFamily(
                    Font(
                        buttonLinkType.buttonLabelStyle
                    )
                ),
                textDecoration = TextDecoration.Underline,
                style = stateWiseTextStyle
            )
            // With a trailing icon in filled mode, this spacer pushes the icon to the far edge
            // while the label stays at the start.
            if (enableInternalIcon) {
                Spacer(modifier = Modifier.weight(1f))
            }
            trailingIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .size(Jet2Padding.iconSize)
                        .align(Alignment.CenterVertically),
                    tint = buttonContentColor
                )
            }
        }
    }
}

/**
 * Extension function to configure the modifier for a button based on the Jet2 design specifications.
 *
 * @param color The state-wise background color of the button.
 * @param isFill The flag to enable the fill value as per the requirement of designs.
 * @return The modified Modifier with button specifications.
 */
@Composable
fun Modifier.getButtonModifier(
    color: Color,
    isFill: Boolean,
    buttonType: ButtonLinkType,
    content: String
): Modifier {
    // Fill mode draws the state color behind the content in the type's shape. Link mode draws no
    // background and sizes to its content.
    return if (isFill) {

        // clearAndSetSemantics drops the semantics of all children, so the label Text and icons
        // are not read separately; only role Button and the computed string remain.
        Modifier
            .fillMaxWidth()
            .background(
                color = color,
                shape = buttonType.buttonBorderRadius
            )
            .clearAndSetSemantics {
                // Custom properties for accessibility
                this.role = Role.Button
                this.contentDescription = content
            }
    } else {
        // Same semantics override as the filled branch, without fillMaxWidth or background.
        Modifier
            .wrapContentWidth()
            .clearAndSetSemantics {
                // Custom properties for accessibility
                this.role = Role.Button
                this.contentDescription = content
            }
            .indication(
                interactionSource = remember { MutableInteractionSource() }, indication = null,
            )
    }
}

/**
 * Priority order: Disabled wins, then icon-only, then an explicit contentDescription, then the
 * label. E.g. an Active state with icon null, contentDescription null and label "Book now" gives
 * "Book now". The same call with contentDescription "Book flight" gives "Book flight".
 */
@Composable
fun getContentDescriptionForButton(
    buttonState: ButtonLinkState,
    icon: Int?,
    iconContentDescription: String?,
    contentDescription: String?,
    label: String
): String {
    // Disabled ignores every other argument and reads the state's stateContent string resource, so
    // a disabled button announces only that text.
    return if (buttonState == ButtonLinkState.Disabled) {
        stringResource(id = buttonState.stateContent)
    } else if (icon != null) {
        // A null iconContentDescription becomes an empty string; contentDescription and label are
        // never consulted for icon-only buttons.
        iconContentDescription.orEmpty()
    } else {
        if (contentDescription != null) {
            contentDescription
        } else {
            label
        }
    }
}

/**
 * Returns the content color for the given button type and state; the active color is used when [isActive] is true.
 *
 */
@Composable
fun getStateWiseButtonContentColor(
    buttonType: ButtonLinkType,
    buttonState: ButtonLinkState,
    isActive: Boolean
): Color {
    // Exhaustive over the three ButtonLinkType values. isActive overrides buttonState, so a
    // pressed Secondary button uses Active.secondaryButtonContentColor whatever state was passed.
    return when (buttonType) {
        ButtonLinkType.ButtonLinkPrimary -> if (isActive) ButtonLinkState.Active.primaryButtonContentColor else buttonState.primaryButtonContentColor
        ButtonLinkType.ButtonLinkSecondary -> if (isActive) ButtonLinkState.Active.secondaryButtonContentColor else buttonState.secondaryButtonContentColor
        ButtonLinkType.ButtonLinkCritical -> if (isActive) ButtonLinkState.Active.criticalButtonContentColor else buttonState.criticalButtonContentColor
    }
}

/**
 * Uses the same type-to-property mapping as the content color, but for backgrounds. It takes no
 * pressed flag, so Jet2ButtonLink calls it a second time with Active for the pressed case.
 */
@Composable
fun getStateWiseColorForButton(buttonType: ButtonLinkType, buttonState: ButtonLinkState): Color {
    return when (buttonType) {
        ButtonLinkType.ButtonLinkPrimary -> buttonState.primaryButtonBackgroundColor
        ButtonLinkType.ButtonLinkSecondary -> buttonState.secondaryButtonBackgroundColor
        ButtonLinkType.ButtonLinkCritical -> buttonState.criticalButtonBackgroundColor
    }
}
