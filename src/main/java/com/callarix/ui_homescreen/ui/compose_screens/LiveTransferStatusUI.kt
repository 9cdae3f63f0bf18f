package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

// Builds a text whose sub-description is styled as a clickable hyperlink.
@Composable
fun LinkText(
    description: String,
    subDescriptionLink: String,
    onHyperlinkClick: () -> Unit,
    descriptionStyle: TextStyle = TextStyle(),
    subDescriptionStyle: TextStyle = TextStyle()
) {
    val annotatedString = buildAnnotatedString {
        // Only the first occurrence of the link text is styled and clickable. When it is absent,
        // the text gets the plain style only and taps never reach the callback.
        val startIndex = description.indexOf(subDescriptionLink)
        if (startIndex >= 0) {
            val endIndex = startIndex + subDescriptionLink.length
            append(description)

            addStyle(
                style = SpanStyle(
                    color = descriptionStyle.color,
                    fontSize = descriptionStyle.fontSize,
                    fontFamily = descriptionStyle.fontFamily
                ),
                start = 0,
                end = description.length
            )
            // Added after the full-range style so the link's values win on overlap. For example,
            // "Tap here now" with link "here" gives the range 4 to 8.
            addStyle(
                style = SpanStyle(
                    color = subDescriptionStyle.color,
                    fontSize = subDescriptionStyle.fontSize,
                    fontFamily = subDescriptionStyle.fontFamily,
                    textDecoration = subDescriptionStyle.textDecoration
                ),
                start = startIndex,
                end = endIndex
            )

            // The tag must match the tag queried in onClick, so only offsets inside this range
            // fire the callback.
            addStringAnnotation(
                tag = "",
                annotation = "",
                start = startIndex,
                end = endIndex
            )
        } else {
            append(description)
            addStyle(
                style = SpanStyle(
                    color = descriptionStyle.color,
                    fontSize = descriptionStyle.fontSize,
                    fontFamily = descriptionStyle.fontFamily
                ),
                start = 0,
                end = description.length
            )
        }
    }

    Column(
        modifier = Modifier.semantics {
            // Screen readers read the full description as one node, with the link text as the
            // click label.
            contentDescription = description
            onClick(label = subDescriptionLink, action = null)
        }
    ) {
        ClickableText(
            text = annotatedString,
            style = TextStyle.Default,
            onClick = { offset ->
                // Only clicks on the annotated link range trigger the callback
                annotatedString.getStringAnnotations("", offset, offset)
                    .firstOrNull()
                    ?.let { onHyperlinkClick() }
            }
        )
    }
}
