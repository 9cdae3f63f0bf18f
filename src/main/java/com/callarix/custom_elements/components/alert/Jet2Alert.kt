/*
 * Draws a full-width alert row whose look comes entirely from the given AlertType: border and
 * background colour, corner shape, leading icon, the icon's accessibility string and the text
 * colour. Next to the top-aligned icon, a column stacks an optional title and an optional message.
 * The message takes one of two paths depending on showPlainText. When it is true, the message is
 * parsed as HTML and link clicks pass their URL to onUrlClick. When it is false,
 * Jet2LinkAnnotation renders the message together with the caller's list of label and action
 * pairs.
 */
package com.callarix.custom_elements.components.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.link_annotation.Jet2LinkAnnotation
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.foundation.with
import com.callarix.custom_elements.tokens.ColorTokens

import java.util.ArrayList

import kotlin.Pair

/**
 * links is read only when showPlainText is false, and onUrlClick is called only when it is true.
 * linkColor is passed to both message paths.
 */
@Composable
fun Jet2Alert(
    title: String?,
    message: String? = null,
    links: ArrayList<Pair<String, () -> Unit>>? = arrayListOf(Pair("", {})),
    alertType: AlertType,
    showPlainText: Boolean = false,
    linkColor: Color = ColorTokens.blueBase,
    onUrlClick: (String) -> Unit = {},
) {
    // The border and the background both use alertType.alertBorderRadius, so the fill follows the
    // same corner shape as the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = alertType.alertBorderColor,
                shape = alertType.alertBorderRadius
            )
            .background(
                color = alertType.alertBackgroundColor,
                alertType.alertBorderRadius
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The string is resolved once and used twice: as the icon's description and as the prefix
        // of the title's spoken description.
        val accessibilityText = stringResource(id = alertType.accessibility)
        Image(
            painter = painterResource(id = alertType.alertIcon),
            contentDescription = accessibilityText,
            modifier = Modifier.padding(
                start = Jet2Spacing.LARGE.value,
                top = Jet2Spacing.LARGE.value
            )
        )
        // Both the icon and this column have LARGE top padding, so the first text line starts
        // level with the icon. The column's REGULAR start padding forms the gap between icon and
        // text.
        Column(
            modifier = Modifier.padding(
                start = Jet2Spacing.REGULAR.value,
                top = Jet2Spacing.LARGE.value,
                end = Jet2Spacing.LARGE.value,
                bottom = Jet2Spacing.LARGE.value
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only a null title is skipped; an empty string still produces a Jet2Text.
            if (title != null) {
                Jet2Text(
                    text = title,
                    modifier = Modifier.semantics {
                        // This replaces what a screen reader announces for the title. For example,
                        // if the accessibility resource resolves to "Error" and the title is
                        // "Payment failed", the title is read as "Error Payment failed".
                        contentDescription = "$accessibilityText $title"
                    },
                    style = LocalTypography.current.title5.with(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                        platformTextStyle = PlatformTextStyle(false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = alertType.alertMessageColor
                )
            }
            // A null message leaves the column with at most the title. The links list is then
            // never used.
            if (message != null) {
                // On this path the message is treated as HTML (isHtml = true), and the links list
                // is ignored. Each tapped link's URL is forwarded unchanged to onUrlClick.
                if (showPlainText) {
                    val family = FontFamily(Font(R.font.open_sans_regular))
                    Jet2Text(
                        text = message,
                        modifier = Modifier,
                        style = TextStyle(
                            color = ColorTokens.slateBase,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = family,
                            lineHeight = 20.sp,
                        ),
                        color = alertType.alertMessageColor,
                        linkColor = linkColor,
                        isHtml = true,
                        onLinkClick = { url -> onUrlClick(url) }
                    )
                } else {
                    // A null links list becomes an empty list here. The whole message is set as
                    // the content description of this element.
                    Jet2LinkAnnotation(
                        modifier = Modifier.semantics {
                            contentDescription = message
                        },
                        fullText = message,
                        links = links ?: arrayListOf(),
                        color = linkColor
                    )
                }
            }
        }
    }
}
