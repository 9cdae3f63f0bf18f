/*
 * Draws a bordered, shaped badge around a text label, with colours and border taken from the given
 * BadgeType. Screen readers get a single description, the variant's resource string followed by
 * the label, which is set on the outer Box. The inner text is hidden from accessibility, so the
 * label is not announced twice.
 */
package com.callarix.custom_elements.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.DimenTokens

@Composable
fun Jet2Badge(text: String, badgeType: BadgeType) {
    // If neutral_badge resolved to "Neutral" and text were "New", this would give "Neutral New";
    // an empty text leaves a trailing space.
    val accessibilityContent = "${stringResource(badgeType.badgeAccessibilityContent)} $text"


    // Background and border both use LocalShapes' large shape, so the fill and the outline follow
    // the same outline.
    Box(
        modifier = Modifier
            .background(badgeType.badgeBackgroundColor, LocalShapes.current.large)
            .border(
                BorderStroke(
                    badgeType.badgeBorderWeight.dp, badgeType.badgeBorderColor
                ), LocalShapes.current.large
            )
            .semantics(mergeDescendants = false) {
                // mergeDescendants is false, so the child's semantics are not merged in; hiding
                // the child keeps this the only description read.
                contentDescription = accessibilityContent
            },
        contentAlignment = Alignment.Center
    ) {
        // The padding sits on the text, not the Box, so the label plus this padding sets the
        // badge's size.
        Jet2Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = DimenTokens.DP10, vertical = Jet2Spacing.EXTRA_SMALL.value)
                .semantics {
                    // Takes the label out of the accessibility tree, so services read only the
                    // Box's description.
                    invisibleToUser()
                },
            style = LocalTypography.current.title5.copy(fontFamily = FontFamily(Font(R.font.open_sans_semibold))),
            color = badgeType.badgeTextColor
        )
    }
}
