/*
 * Renders a full-width orange banner from an EmergencyResponseBanner: a warning icon, an optional
 * bold title, an underlined message that acts as a link, and an optional close icon pinned to the
 * top-right corner. Tapping the message or the close icon first plays a context-click haptic and
 * then calls the matching callback, so the caller decides what a link tap or a dismissal does. The
 * banner keeps no state of its own and shows whatever model it is given on each recomposition.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_models.aem_home_page_config.EmergencyResponseBanner
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.R

/**
 * The caller's modifier is applied before fillMaxWidth, background and padding, so any padding the
 * caller adds sits outside the orange area.
 */
@Composable
fun DynamicInfoBar(
    emergencyResponseBanner: EmergencyResponseBanner,
    onLinkClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once during composition so that both click lambdas share the same haptic instance.
    val haptic = LocalHapticFeedback.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorTokens.orangeLight)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 32dp end padding keeps the text clear of the 20dp close icon, which is drawn in the
        // same Box at TopEnd. The padding stays even when the icon is hidden.
        Row(
            modifier = Modifier.padding(end = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Jet2Icon(painter = painterResource(R.drawable.warning_circle_ic), contentDescription = null, modifier = Modifier.size(20.dp), tint = ColorTokens.orangeBase)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                // Only an explicitly empty title is hidden; a missing one still renders as empty text
                if (emergencyResponseBanner.title?.isEmpty() != true) {
                    Jet2Text(
                        text = emergencyResponseBanner.title ?: "",
                        style = LocalTypography.current.bodyNormal.copy(fontSize = 14.sp, fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)), textAlign = TextAlign.Start, lineHeight = 20.sp),
                        color = ColorTokens.slateDark,
                    )
                }

                // A null message or null plaintext gives empty text, and trim removes leading and
                // trailing whitespace. The whole text is one tap target.
                Jet2Text(
                    text = emergencyResponseBanner.message?.plaintext
                        ?.trim() ?: "",
                    style = LocalTypography.current.bodyNormal.copy(fontSize = 14.sp, fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)), textAlign = TextAlign.Start, lineHeight = 20.sp, textDecoration = TextDecoration.Underline),
                    color = ColorTokens.slateBase,
                    modifier = Modifier.clickable {
                        haptic.performHapticFeedback(HapticFeedbackType.ContextClick)
                        onLinkClick.invoke()
                    }
                )
            }

        }
        // Only an explicit true shows the close icon; null and false both hide it.
        if (emergencyResponseBanner.isShowCancelCta == true) {
            // The tap target is this small Box around the 20dp cross icon, not the whole banner.
            Box(
                modifier = Modifier
                    .clickable {
                        haptic.performHapticFeedback(HapticFeedbackType.ContextClick)
                        onCloseClick()
                    }
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.TopStart
            ) {
                Jet2Icon(painter = painterResource(R.drawable.cross_ic),
                    contentDescription = "close",
                    tint = ColorTokens.slateDark, modifier = Modifier.size(20.dp))
            }
        }
    }
}
