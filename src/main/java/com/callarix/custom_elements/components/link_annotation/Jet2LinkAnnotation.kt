/*
 * Renders text whose chosen phrases are styled as links and run their own callbacks when tapped.
 * Each phrase found gets a bolder coloured span and an annotation holding its list position, which
 * the click handler reads back to pick the callback.
 */
package com.callarix.custom_elements.components.link_annotation

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.tokens.ColorTokens

@Composable
fun Jet2LinkAnnotation(
    modifier: Modifier = Modifier,
    fullText: String,
    links: ArrayList<Pair<String, () -> Unit>>,
    color: Color,
    decoration: TextDecoration? = TextDecoration.Underline
) {

    // The base style covers every character, and the link spans added later override its colour
    // and weight.
    val annotatedText = buildAnnotatedString {
        append(fullText)
        addStyle(
            SpanStyle(
                color = ColorTokens.slateBase,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            0, fullText.length
        )
        links.forEachIndexed { index, pair ->
            val startIndex = fullText.indexOf(pair.first)
            // indexOf finds only the first occurrence, so a phrase missing from the text is
            // skipped and a repeated phrase links only its first appearance.
            if (startIndex < 0) return@forEachIndexed
            val endIndex = startIndex + (pair.first.length)
            addStyle(
                SpanStyle(
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textDecoration = decoration
                ),
                startIndex, endIndex
            )
            // The annotation holds the link's position so a click runs that link's action
            addStringAnnotation("", index.toString(), startIndex, endIndex)
        }
    }

    // In "Read terms and privacy" with the links terms then privacy, privacy spans 15 to 22 and
    // carries item 1, so a tap at offset 16 runs the second callback; taps outside any link do
    // nothing.
    ClickableText(text = annotatedText, modifier = modifier,
        onClick = { offset ->
            annotatedText.getStringAnnotations("", offset, offset)
                .firstOrNull()?.let { links[it.item.toInt()].second.invoke() }
        })
}
