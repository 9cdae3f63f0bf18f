@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen

/**
 * Composable representing the inner content of a "Download Failed" button
 * used within a [ConstraintLayout].
 *
 * This version includes:
 * - A centered text message from config
 * - A "Retry" icon tinted with the current content color, pinned to the end
 *
 * ---
 * ### ✅ Layout Structure:
 * ```
 * [Text] <-------------------> [Retry Icon]
 * ```
 * - Text is centered within the constraint layout.
 * - The icon is pinned to the end and centered vertically.
 *
 * ---
 * @param scope The [ConstraintLayoutScope] context used to build layout constraints.
 * @param onHelpersChanged Called when the scope's helpers changed while building the content.
 * @param config The translation configuration containing the "Failed CTA Title" text.
 *
 * @see CenteredToParent
 * @see EndCenteredVerticallyToParent
 */
@Composable
fun DownloadFailureButtonContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    config: LanguageTranslatorConfig
) {
    with(scope) {
        // Captured before reset() so the check at the end can tell whether this pass changed the
        // helpers.
        val previousHelpersHashCode = helpersHashCode
        // Clears earlier references so createRefs() starts fresh on every recomposition.
        reset()

        val (textRef, buttonRef) = createRefs()

        // A null translatorCTA or title yields empty text, not a crash.
        val mutLrFailButtonLabel = config.translatorCTA?.failedCtaTitle.orEmpty()
        val mutFailButtonTitleFont = FontFamily(
            Font(com.callarix.block_widget.R.font.open_sans_regular)
        )

        Text(
            text = mutLrFailButtonLabel,
            modifier = Modifier.constrainAs(textRef, CenteredToParent),
            fontSize = ComposeDimen.sp_16,
            fontWeight = FontWeight(600),
            fontFamily = mutFailButtonTitleFont,
            letterSpacing = 0.sp
        )

        val mutFailButtonIcon =
            painterResource(id = com.callarix.ui_homescreen.R.drawable.ic_download_retry)

        Image(
            painter = mutFailButtonIcon,
            contentDescription = "",
            modifier = Modifier
                .size(ComposeDimen.dp_32)
                .constrainAs(buttonRef, EndCenteredVerticallyToParent),
            colorFilter = ColorFilter.tint(LocalContentColor.current)
        )

        // The callback fires only when the helpers differ from the previous pass, so an unchanged
        // rebuild triggers nothing.
        if (helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
