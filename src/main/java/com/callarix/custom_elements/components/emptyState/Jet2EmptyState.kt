package com.callarix.custom_elements.components.emptyState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Jet2EmptyState: Reusable empty state with a title, an optional subtitle and optional content.
 * @param title Title text
 * @param subtitle Optional subtitle
 * @param content Optional content below subtitle
 * @param modifier Modifier for the empty state; the plain [Modifier] is replaced by a full-width, padded one
 * @param verticalArrangement Arrangement for vertical layout
 * @param alignStart Whether to align content to start instead of centering it horizontally
 */
@Composable
fun Jet2EmptyState(
    title: String,
    subtitle: String? = null,
    content: @Composable (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    alignStart: Boolean = false,
) {
    // Only the bare Modifier companion counts as unset; any chained modifier, even one without
    // size or padding, replaces the full-width, wrap-height, 16dp-padded default instead of being
    // added to it.
    Column(
        modifier =
            if (modifier ==
                Modifier
            ) {
                Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp)
            } else {
                modifier
            },
        verticalArrangement = verticalArrangement,
        horizontalAlignment =
            if (alignStart) {
                Alignment.Start
            } else {
                Alignment.CenterHorizontally
            },
    ) {
        // The title stays centred within its own bounds even when alignStart is set, since
        // alignStart only moves the text inside the Column.
        Jet2Text(
            text = title,
            style =
                LocalTypography.current.bodyLarge.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                textAlign = TextAlign.Center,
            ),
            color = ColorTokens.slateDark,
        )
        // An empty subtitle string still passes this check, adding the spacer and a blank line.
        if (subtitle != null) {
            Spacer(Modifier.height(Jet2Spacing.MEDIUM.value))
            Jet2Text(
                text = subtitle,
                style =
                    LocalTypography.current.bodyNormal.copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    textAlign = TextAlign.Center,
                ),
                color = ColorTokens.slateBase,
            )
        }
        // Content is always preceded by the larger gap, whether or not a subtitle sits above it.
        content?.let {
            Spacer(Modifier.height(Jet2Spacing.LARGE.value))
            it()
        }
    }
}
