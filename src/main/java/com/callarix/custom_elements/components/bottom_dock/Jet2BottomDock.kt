/*
 * Draws a white bottom action bar in Compose that can hold a text link, a primary button and a
 * secondary button. Jet2BottomDock turns a BottomDockType into three visibility flags and always
 * turns the divider on. It then passes those flags, the labels and the click callbacks to either
 * the tablet layout or the mobile layout, depending on isTablet. Mobile stacks the rows
 * vertically, while tablet puts every action on one row. In both layouts a null label is drawn as
 * an empty string.
 */
package com.callarix.custom_elements.components.bottom_dock

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Mobile layout with at most two rows under the divider: link plus primary share the first row,
 * and the secondary button gets its own row below. For example, ONLY_SECONDARY_CTA produces the
 * divider followed by a single row holding the secondary button.
 */
@Composable
fun BottomDockMobileUI(
    showDivider: Boolean,
    showButtonLink: Boolean,
    showPrimaryCta: Boolean,
    showSecondaryCta: Boolean,
    buttonLinkText: String? = null,
    primaryCtaText: String? = null,
    secondaryCtaText: String? = null,
    onButtonLinkClick: () -> Unit,
    onPrimaryCTACLick: () -> Unit,
    onSecondaryCTACLick: () -> Unit,
    buttonType: ButtonType
) {
    // Only the bottom edge is padded (4dp), so the last row keeps a small gap from the screen edge
    // while the divider runs flush across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.white)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if(showDivider){
            Jet2Divider()
        }
        // This row is built only when it has something to show, so ONLY_SECONDARY_CTA does not
        // leave an empty 16dp top-padded gap above the secondary row.
        if(showButtonLink || showPrimaryCta) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                if (showButtonLink) {
                    // The link's Box has no weight, so it takes its natural width plus a 16dp end
                    // gap, and the primary button gets whatever width is left.
                    Box(
                        modifier = Modifier
                            .padding(end = 16.dp),
                    ) {
                        Jet2ButtonLink(
                            label = buttonLinkText ?: "",
                            onClick = onButtonLinkClick,
                            buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                            buttonLinkState = ButtonLinkState.None,
                        )
                    }
                }

                if (showPrimaryCta) {
                    // weight(1f) hands the primary button all remaining row width; when the link
                    // is hidden, that is the whole row minus the 16dp side padding.
                    Box(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        // The three positional false arguments follow a named one, which Kotlin
                        // accepts only when every earlier named argument sits in its own position.
                        // They therefore bind to the three parameters right after buttonType in
                        // Jet2Button's signature, so reordering that signature changes their
                        // meaning.
                        Jet2Button(
                            label = primaryCtaText ?: "",
                            onClick = onPrimaryCTACLick,
                            buttonType = buttonType,
                            false,
                            false,
                            false,
                            buttonState = ButtonState.None,
                            fullWidth = true
                        )
                    }
                }
            }
        }

        // The secondary button is always ButtonType.Secondary; the caller's buttonType only styles
        // the primary button.
        if(showSecondaryCta){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically

            ) {
                Jet2Button(
                    label = secondaryCtaText ?: "",
                    onClick = onSecondaryCTACLick,
                    buttonType = ButtonType.Secondary,
                    false,
                    false,
                    false,
                    buttonState = ButtonState.None,
                    fullWidth = true
                )
            }
        }
    }
}

/**
 * Tablet layout: one row with 24dp padding on all sides, drawn whatever the flags are, so an
 * all-false combination still shows a padded empty row.
 */
@Composable
fun BottomDockTabletUI(
    showDivider: Boolean,
    showButtonLink: Boolean,
    showPrimaryCta: Boolean,
    showSecondaryCta: Boolean,
    buttonLinkText: String?,
    primaryCtaText: String?,
    secondaryCtaText: String?,
    onButtonLinkClick: () -> Unit,
    onPrimaryCTACLick: () -> Unit,
    onSecondaryCTACLick: () -> Unit,
    buttonType: ButtonType
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if(showDivider){
            Jet2Divider()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // This weighted Box is kept even when the link is hidden. It soaks up the free width
            // and pushes the button group to the right edge; without it, Arrangement.Start would
            // left-align the buttons.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                ) {
                if (showButtonLink) {
                    Jet2ButtonLink(
                        label = buttonLinkText ?: "",
                        onClick = onButtonLinkClick,
                        buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                        buttonLinkState = ButtonLinkState.None,
                    )
                }
            }

            // This inner row is sized to its content and spaces the buttons 16dp apart. The
            // secondary button is placed first, so the primary one ends at the right edge.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top

            ) {
                if (showSecondaryCta) {
                    Jet2Button(
                        label = secondaryCtaText ?: "",
                        onClick = onSecondaryCTACLick,
                        buttonType = ButtonType.Secondary,
                        false,
                        false,
                        false,
                        buttonState = ButtonState.None,
                        fullWidth = false,
                    )
                }

                if (showPrimaryCta) {
                    Jet2Button(
                        label = primaryCtaText ?: "",
                        onClick = onPrimaryCTACLick,
                        buttonType = buttonType,
                        false,
                        false,
                        false,
                        buttonState = ButtonState.None,
                        fullWidth = false,
                    )
                }
            }
        }
    }
}


/**
 * Jet2 Bottom Dock.
 */
@Composable
fun Jet2BottomDock(
    bottomDockType: BottomDockType,
    isTablet: Boolean,
    buttonLinkText: String? = null,
    primaryCtaText: String? = null,
    secondaryCtaText: String? = null,
    onButtonLinkClick: () -> Unit = {},
    onPrimaryCTACLick: () -> Unit = {},
    onSecondaryCTACLick: () -> Unit = {},
    buttonType: ButtonType = ButtonType.Primary,
) {

    // The divider is fixed on, so the false branch of showDivider in both layouts is never reached
    // through Jet2BottomDock.
    val showDivider = true

    val showButtonLink :Boolean
    val showPrimaryCta :Boolean
    val showSecondaryCta :Boolean

    // Because the three flags are vals declared without a value, the compiler accepts this only if
    // each branch assigns all three before they are read below.
    when(bottomDockType){
        BottomDockType.PRIMARY_AND_SECONDARY_CTA -> {
            showButtonLink = false
            showPrimaryCta = true
            showSecondaryCta = true
        }
        BottomDockType.ONLY_PRIMARY_CTA -> {
            showButtonLink = false
            showPrimaryCta = true
            showSecondaryCta = false
        }
        BottomDockType.ONLY_SECONDARY_CTA -> {
            showButtonLink = false
            showPrimaryCta = false
            showSecondaryCta = true
        }
        // The only type that shows the link. On mobile the link sits left of the primary button in
        // one row; on tablet the link is at the start and the primary button is at the end.
        BottomDockType.PRIMARY_CTA_WITH_BUTTON_LINK -> {
            showButtonLink = true
            showPrimaryCta = true
            showSecondaryCta = false
        }
    }

    // The layout choice rests entirely on the caller's isTablet; nothing here measures the screen.
    if(isTablet){
        BottomDockTabletUI(
            showDivider = showDivider,
            showButtonLink = showButtonLink,
            showPrimaryCta = showPrimaryCta,
            showSecondaryCta = showSecondaryCta,
            buttonLinkText = buttonLinkText,
            primaryCtaText = primaryCtaText,
            secondaryCtaText = secondaryCtaText,
            onButtonLinkClick = onButtonLinkClick,
            onPrimaryCTACLick = onPrimaryCTACLick,
            onSecondaryCTACLick = onSecondaryCTACLick,
            buttonType = buttonType
        )
    } else {
        BottomDockMobileUI(
            showDivider = showDivider,
            showButtonLink = showButtonLink,
            showPrimaryCta = showPrimaryCta,
            showSecondaryCta = showSecondaryCta,
            buttonLinkText = buttonLinkText,
            primaryCtaText = primaryCtaText,
            secondaryCtaText = secondaryCtaText,
            onButtonLinkClick = onButtonLinkClick,
            onPrimaryCTACLick = onPrimaryCTACLick,
            onSecondaryCTACLick = onSecondaryCTACLick,
            buttonType = buttonType
        )
    }
}

/**
 * Preview of the tablet layout with PRIMARY_AND_SECONDARY_CTA. The "Clear" link text is passed but
 * not drawn, because that type hides the link, and each callback only writes a verbose log line.
 */
@Preview(showBackground = true , showSystemUi = true)
@Composable
private fun Jet2BottomDockPreview() {
    Jet2BottomDock(
        bottomDockType = BottomDockType.PRIMARY_AND_SECONDARY_CTA,
        buttonLinkText = "Clear",
        primaryCtaText = "Continue",
        secondaryCtaText = "Back",
        onButtonLinkClick = { Log.v("XYZABC", "button link clicked") },
        onPrimaryCTACLick = { Log.v("XYZABC", "primary CTA clicked") },
        onSecondaryCTACLick = { Log.v("XYZABC", "secondary CTA clicked") },
        isTablet = true
    )
}
