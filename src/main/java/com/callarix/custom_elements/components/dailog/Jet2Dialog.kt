/*
 * Shows a modal white card dialog with a required title, an optional description and up to three
 * optional composable slots. Back presses and outside taps do not close it. Content stacks in one
 * padded column in a fixed order: title, description, then the top, middle and bottom slots. Each
 * slot is preceded by a spacer call, and a null slot skips its spacer too.
 */
package com.callarix.custom_elements.components.dailog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens
import com.callarix.custom_elements.utils.Utility

import unnamed.spacer

/**
 * title is always rendered. Every other parameter defaults to null, and a null one adds nothing to
 * the layout, not even its spacing.
 */
@Composable
fun Jet2Dialog(
    onDismissRequest: () -> Unit,
    title: String,
    description: String? = null,
    topContent: @Composable (() -> Unit)? = null,
    middleContent: @Composable (() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
) {
    // Both dismiss flags are false, so neither the back button nor a tap outside closes the
    // dialog, while onDismissRequest is still passed through to Dialog.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Tablets get a fixed width, phones fill the available width
        val isTablet = Utility.isTablet(LocalContext.current)

        Surface(
            modifier = Modifier.then(
                if (isTablet) {
                    Modifier.width(DimenTokens.DP343)
                } else {
                    Modifier.fillMaxWidth()
                }
            ),
            shape = LocalShapes.current.large,
            color = ColorTokens.white,
        ) {
            // LARGE padding surrounds all content, and wrapContentHeight lets the card's height
            // follow whichever slots are present.
            Column(
                modifier = Modifier
                    .padding(Jet2Spacing.LARGE.value)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title sets its own contentDescription without merging descendants. Its
                // MEDIUM bottom padding separates it from the description or the first slot.
                Jet2Text(
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            contentDescription = title
                        }
                        .padding(bottom = Jet2Spacing.MEDIUM.value),
                    text = title,
                    style = LocalTypography.current.title4.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                        textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateDark,
                )
                // The accessibility text comes from it and the visible text from description;
                // inside let both are the same non-null string.
                description?.let {
                    Jet2Text(
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription = it
                        },
                        text = description,
                        style = LocalTypography.current.bodyNormal.copy(
                            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                            textAlign = TextAlign.Start
                        ),
                        color = ColorTokens.slateBase,
                    )
                }
                // The gap after the header depends on which slots exist. With only middleContent
                // set it is MEDIUM. With topContent set it is LARGE, followed by MEDIUM before
                // each later slot.
                topContent?.let {
                    spacer(Jet2Spacing.LARGE, Modifier)
                    topContent()
                }
                middleContent?.let {
                    spacer(Jet2Spacing.MEDIUM, Modifier)
                    middleContent()
                }
                bottomContent?.let {
                    spacer(Jet2Spacing.MEDIUM, Modifier)
                    bottomContent()
                }
            }
        }
    }
}
