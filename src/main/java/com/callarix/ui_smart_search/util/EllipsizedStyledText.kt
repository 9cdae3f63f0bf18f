/*
 * Shows a prefix, main text and suffix, each in its own font, as one styled string that fits a
 * width and line limit by shortening only the main text and adding "...". The Box reports its
 * width into state, and a LaunchedEffect keyed on every input and that width measures the text
 * with a TextMeasurer. If the full text needs more than maxLines lines, a binary search finds the
 * longest start of mainText that fits. The result is kept in state and drawn by Text, so nothing
 * is drawn until the first measurement completes.
 */
package com.callarix.ui_smart_search.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun EllipsizedStyledText(
    prefix: String = "",
    mainText: String,
    suffix: String,
    color: Color,
    prefixFont: FontFamily,
    mainFont: FontFamily,
    suffixFont: FontFamily,
    fontSize: TextUnit = 14.sp,
    maxLines: Int = 1,
    modifier: Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    // Stays null until the effect first sets it, so the first composition draws no Text.
    var displayedText by remember { mutableStateOf<AnnotatedString?>(null) }
    // Stays 0 until onGloballyPositioned reports a size; a new width restarts the effect because
    // it is one of its keys.
    var availableWidth by remember { mutableStateOf(0) }

    Box(
        modifier = modifier.fillMaxWidth().onGloballyPositioned { availableWidth = it.size.width },
        contentAlignment = Alignment.TopStart
    ) {
        if (availableWidth > 0) {
            LaunchedEffect(prefix, mainText, suffix, prefixFont, mainFont, suffixFont, fontSize, maxLines, availableWidth) {
                val prefixAnnotated = buildAnnotatedString {
                    // A blank prefix adds nothing, not even the separating space.
                    if (!prefix.isBlank()) {
                        withStyle(SpanStyle(color, fontSize, fontFamily = prefixFont)) {
                            append("$prefix")
                            append(" ")
                        }
                    }
                }

                val suffixAnnotated = buildAnnotatedString {
                    // The leading space is added even when suffix is empty.
                    append(" ")
                    withStyle(SpanStyle(color, fontSize, fontFamily = suffixFont)) { append(suffix) }
                }

                val fullText = buildStyledLine(prefixAnnotated, color, fontSize, mainFont, suffixAnnotated, mainText, false)
                val fullLayout = textMeasurer.measure(fullText, constraints = Constraints(maxWidth = availableWidth))

                // The full text fits, so it is shown without an ellipsis.
                if (fullLayout.lineCount <= maxLines) {
                    displayedText = fullText
                } else {
                    // Binary search for the longest prefix of mainText that still fits with an ellipsis
                    var low = 0
                    var high = mainText.length
                    var best = ""

                    // This works because a longer main text never uses fewer lines. With a length
                    // of 10 where 6 characters fit, mid runs 5 (fits), 8 (fails), 6 (fits), 7
                    // (fails), leaving best as 6 characters.
                    while (low <= high) {
                        val mid = (low + high) / 2
                        val testText = buildStyledLine(
                            prefixAnnotated, color, fontSize, mainFont, suffixAnnotated, mainText.take(mid), true
                        )
                        val layout = textMeasurer.measure(testText, constraints = Constraints(maxWidth = availableWidth))
                        if (layout.lineCount <= maxLines) {
                            best = mainText.take(mid)
                            low = mid + 1
                        } else {
                            high = mid - 1
                        }
                    }

                    // If not even "..." alone fits, best stays empty and the line is built with
                    // just the ellipsis.
                    displayedText = buildStyledLine(prefixAnnotated, color, fontSize, mainFont, suffixAnnotated, best, true)
                }
            }
        }

        displayedText?.let {
            Text(
                text = it,
                overflow = TextOverflow.Clip,
                maxLines = maxLines,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// Helper to build annotated line with style
private fun buildStyledLine(
    prefix: AnnotatedString,
    color: Color,
    fontSize: TextUnit,
    mainFont: FontFamily,
    suffix: AnnotatedString,
    mainText: String,
    showEllipsis: Boolean
): AnnotatedString = buildAnnotatedString {
    // The prefix and suffix keep the styles they were built with, and only the middle part gets
    // mainFont.
    append(prefix)
    withStyle(SpanStyle(color, fontSize, fontFamily = mainFont)) {
        append(if (showEllipsis) "$mainText..." else mainText)
    }
    append(suffix)
}
