/*
 * Renders a configurable button by choosing one of six layouts from the loading state and the icon
 * flags, computing a display state that reflects presses, and drawing the chosen private template
 * inside Jet2ButtonTheme with a click handler that adds haptic feedback. Each private template
 * builds a width modifier from fullWidth and configures a Material3 Button with the same shape,
 * outline border, padding and disabled colors, then delegates its inner layout to a separate
 * content composable. The MutableInteractionSource created in Jet2Button is handed to four of the
 * templates, so presses on those buttons feed back into the state given to the theme.
 */
package com.callarix.custom_elements.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R

/**
 * A highly customizable Jet2 Button composable that adapts to various content types
 * and layout requirements.
 *
 * The button supports different templates based on content type and configuration:
 * - Centered Text Button (text only)
 * - Icon Text Button (with leading icon)
 * - Left-aligned Text with Trailing Icon
 * - Left-aligned Text with Leading Icon and Trailing Icon
 * - Icon-only Button
 * - Loading Button State
 *
 * @param label The button text content
 * @param onClick Callback when button is clicked
 * @param buttonType The visual style type of the button
 * @param hasTrailingIcon Whether to include a trailing icon
 * @param hasLeadingIcon Whether to include a leading icon
 * @param iconOnly Whether the button should show only an icon
 * @param leadingIcon Optional icon painter for leading position
 * @param trailingIcon Optional icon painter for trailing position
 * @param buttonState Current state of the button (Active, Loading, Disabled)
 * @param fullWidth Whether the button should take full available width
 * @param contentDescription Accessibility description for icon-only buttons
 */
@Composable
fun Jet2Button(
    label: String,
    onClick: () -> Unit,
    buttonType: ButtonType,
    hasTrailingIcon: Boolean,
    hasLeadingIcon: Boolean,
    iconOnly: Boolean,
    leadingIcon: Painter? = painterResource(id = R.drawable.icon_left),
    trailingIcon: Painter? = painterResource(id = R.drawable.icon_right),
    buttonState: ButtonState,
    fullWidth: Boolean = true,
    contentDescription: String? = stringResource(id = R.string.icon_only),
) {
    // Track interaction state for press feedback
    val interactionSource = remember { MutableInteractionSource() }
    // Only templates that pass this source into their Button report presses here; IconOnlyButton
    // and LoadingButton do not receive it, so isPressed stays false for them.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Determine appropriate button template based on content configuration
    val template = when {
        // Loading is checked first, so it wins over every icon flag; for example, iconOnly = true
        // with Loading still shows the loading template.
        buttonState == ButtonState.Loading -> ButtonTemplate.LoadingButton
        // The four non-icon-only branches cover every leading/trailing combination, so the
        // iconOnly branch below is reached whenever iconOnly is true, whatever hasLeadingIcon and
        // hasTrailingIcon say.
        !iconOnly && !hasLeadingIcon && !hasTrailingIcon -> ButtonTemplate.CenteredTextButton
        !iconOnly && hasLeadingIcon && !hasTrailingIcon -> ButtonTemplate.CentreAlignIconTextButton
        !iconOnly && !hasLeadingIcon && hasTrailingIcon -> ButtonTemplate.LeftAlignedTextTrailingIcon
        !iconOnly && hasLeadingIcon && hasTrailingIcon -> ButtonTemplate.LeftAlignedTextWithIconTrailingIcon
        // The icon-only template draws leadingIcon, so trailingIcon is ignored here even if
        // hasTrailingIcon is true.
        iconOnly -> ButtonTemplate.CentreIconOnlyButton
        else -> ButtonTemplate.CenteredTextButton
    }

    // Determine effective button state including press interaction
    val effectiveState = when {
        // A press overrides the passed state only for the theme: Loading pressed becomes Active,
        // while Disabled is never overridden. The templates still take their enabled flag from
        // buttonState, not from this value.
        isPressed && buttonState != ButtonState.Disabled -> ButtonState.Active
        else -> buttonState
    }

    // Handle haptic feedback on click
    val haptic = LocalHapticFeedback.current
    // The caller's onClick runs before the haptic pulse, so an exception thrown by onClick means
    // no pulse is played.
    val onClickWithHaptic: () -> Unit = {
        onClick()
        haptic.performHapticFeedback(HapticFeedbackType.ContextClick)
    }

    // The theme sees effectiveState, so pressed styling comes from Jet2ButtonTheme; the templates
    // read their colors and shapes from the MaterialTheme values in effect inside it.
    Jet2ButtonTheme(buttonType, effectiveState) {
        when (template) {
            ButtonTemplate.CenteredTextButton -> {
                // Every non-loading template is enabled unless buttonState is Disabled; for
                // example, Active gives enabled = true.
                CenteredTextButton(
                    label,
                    onClickWithHaptic,
                    interactionSource,
                    fullWidth,
                    buttonState != ButtonState.Disabled,
                )
            }

            ButtonTemplate.CentreAlignIconTextButton -> {
                IconTextButton(
                    label,
                    leadingIcon,
                    onClickWithHaptic,
                    interactionSource,
                    fullWidth,
                    buttonState != ButtonState.Disabled,
                )
            }

            ButtonTemplate.LeftAlignedTextWithIconTrailingIcon -> {
                LeftAlignedTextWithIconTrailingIconButton(
                    label,
                    leadingIcon,
                    trailingIcon,
                    onClickWithHaptic,
                    interactionSource,
                    fullWidth,
                    buttonState != ButtonState.Disabled,
                )
            }

            ButtonTemplate.LeftAlignedTextTrailingIcon -> {
                LeftAlignedTextTrailingIconButton(
                    label,
                    trailingIcon,
                    onClickWithHaptic,
                    interactionSource,
                    fullWidth,
                    buttonState != ButtonState.Disabled,
                )
            }

            ButtonTemplate.CentreIconOnlyButton -> {
                // No interaction source is passed here, so this button keeps its own press
                // tracking and its presses do not change effectiveState.
                IconOnlyButton(
                    leadingIcon,
                    onClickWithHaptic,
                    fullWidth,
                    contentDescription,
                    buttonState != ButtonState.Disabled,
                )
            }

            ButtonTemplate.LoadingButton -> {
                // Only the click handler and width are passed; label, icons and buttonState do not
                // affect the loading layout.
                LoadingButton(onClickWithHaptic, fullWidth)
            }
        }
    }
}

/**
 * Centered text button with no icons
 */
@Composable
private fun CenteredTextButton(
    label: String,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    fullWidth: Boolean,
    isEnabled: Boolean,
) {
    // With fullWidth = true the button stretches to the parent's maximum width; otherwise it is as
    // wide as its content. In both cases the height follows the content.
    val commonModifier = Modifier.then(
        if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight()
        else Modifier.wrapContentWidth().wrapContentHeight()
    )

    // Disabled colors are set to primary and onPrimary, so a disabled button keeps the filled look
    // instead of the default faded colors.
    Button(
        onClick = onClick,
        modifier = commonModifier,
        enabled = isEnabled,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 13.dp),
        interactionSource = interactionSource
    ) {
        CenteredButtonLabel(
            label = label
        )
    }
}

/**
 * Icon-only button template
 */
@Composable
private fun IconOnlyButton(
    leadingIcon: Painter?,
    onClick: () -> Unit,
    fullWidth: Boolean,
    contentDescription: String?,
    isEnabled: Boolean,
) {
    // The semantics modifier comes after the width choice and applies to the whole button, giving
    // the icon a spoken label.
    val commonModifier = Modifier.then(
        if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight()
        else Modifier.wrapContentWidth().wrapContentHeight()
    )
        .semantics(mergeDescendants = false) {
            // A null description is replaced before assignment because this semantics property
            // takes a non-null String. With mergeDescendants = false, children keep their own
            // semantics nodes.
            this.contentDescription = contentDescription ?: ""
        }

    // The padding is the same as on the text templates, so icon-only and text buttons of matching
    // width share the same insets around their content.
    Button(
        onClick = onClick,
        modifier = commonModifier,
        enabled = isEnabled,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 13.dp)
    ) {
        IconOnlyButtonContent(
            leadingIcon = leadingIcon
        )
    }
}

/**
 * Icon with text button template (icon on left)
 */
@Composable
private fun IconTextButton(
    label: String,
    leadingIcon: Painter?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    fullWidth: Boolean,
    isEnabled: Boolean,
) {
    // The width rule is the same as in CenteredTextButton; the leading icon and label layout is
    // left to IconTextButtonContent.
    val commonModifier = Modifier.then(
        if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight()
        else Modifier.wrapContentWidth().wrapContentHeight()
    )

    Button(
        onClick = onClick,
        modifier = commonModifier,
        enabled = isEnabled,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 13.dp),
        interactionSource = interactionSource
    ) {
        IconTextButtonContent(
            label = label,
            leadingIcon = leadingIcon
        )
    }
}

/**
 * Left-aligned text button with trailing icon only
 */
@Composable
private fun LeftAlignedTextTrailingIconButton(
    label: String,
    trailingIcon: Painter?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    fullWidth: Boolean,
    isEnabled: Boolean,
) {
    // Only this template fixes its height: height(46.dp) sets the outer size, and the
    // wrapContentHeight after it lets the Button measure at its own height, up to 46dp, centered
    // in that space.
    val commonModifier = Modifier
        .height(46.dp)
        .then(
            if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight()
            else Modifier.wrapContentWidth().wrapContentHeight()
        )

    Button(
        onClick = onClick,
        modifier = commonModifier,
        enabled = isEnabled,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 13.dp),
        interactionSource = interactionSource
    ) {
        // fullWidth is passed on because the content layout can depend on whether the button is
        // stretched, for example where the trailing icon ends up.
        LeftAlignedButtonContent(
            label = label,
            fullWidth = fullWidth,
            tailingIcon = trailingIcon
        )
    }
}

/**
 * Left-aligned text button with leading icon and trailing icon
 */
@Composable
private fun LeftAlignedTextWithIconTrailingIconButton(
    label: String,
    leadingIcon: Painter?,
    trailingIcon: Painter?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    fullWidth: Boolean,
    isEnabled: Boolean,
) {
    val commonModifier = Modifier.then(
        if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight()
        else Modifier.wrapContentWidth().wrapContentHeight()
    )

    Button(
        onClick = onClick,
        modifier = commonModifier,
        enabled = isEnabled,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 13.dp),
        interactionSource = interactionSource
    ) {
        // Both icons are passed even when the caller kept the default painters, so the default
        // drawables appear unless the caller supplies other painters.
        LeftAlignedButtonContent2(
            label = label,
            fullWidth = fullWidth,
            tailingIcon = trailingIcon,
            leadingIcon = leadingIcon
        )
    }
}

/**
 * Loading state button
 */
@Composable
private fun LoadingButton(
    onClick: () -> Unit,
    fullWidth: Boolean,
) {
    // The string is resolved here, during composition, because stringResource cannot be called
    // inside the semantics lambda.
    val loadingContentDescription = stringResource(R.string.button_loading)
    // clearAndSetSemantics drops all child semantics, so accessibility services hear only the
    // loading description and not any text drawn by LoadingButtonContent.
    val commonModifier = Modifier.then(
        if (fullWidth) Modifier.fillMaxWidth().wrapContentHeight()
        else Modifier.wrapContentWidth().wrapContentHeight()
    )
        .clearAndSetSemantics {
            this.contentDescription = loadingContentDescription
        }

    // enabled is always false, so taps do not reach onClick while loading and no haptic pulse
    // plays. The disabled colors keep the primary fill visible.
    Button(
        onClick = onClick,
        modifier = commonModifier,
        enabled = false,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = MaterialTheme.colorScheme.primary,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = BorderStroke(1.dp, color = MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 17.dp, vertical = 13.dp),
    ) {
        // The content takes no parameters, so the loading look does not depend on the label, icons
        // or buttonType.
        LoadingButtonContent()
    }
}
