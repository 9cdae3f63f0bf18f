package com.callarix.custom_elements.components.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.utils.Utility

/**
 * Jet2Text is a composable function that displays plain or HTML text.
 *
 * @param text The text to be displayed.
 * @param modifier Modifier to be applied to the text.
 * @param style Style to be applied to the text.
 * @param color Color of the text. Uses the `slateBase` color from `ColorTokens` as default.
 * @param linkColor Color of the link text. Uses the `blueBase` color from `ColorTokens` as default.
 * @param overflow Defines how the text should handle overflow.
 * @param softWrap Whether the text should wrap using soft line breaks.
 * @param isHtml Whether the text should be converted from an HTML string into an annotated string
 * @param maxLines The maximum number of lines to display.
 * @param minLines The minimum number of lines to display.
 * @param linkStyle Style applied to links instead of the default link style.
 * @param onTextLayout Callback is invoked when the text layout is computed.
 * @param onLinkClick Callback invoked with the URL of a tapped or activated link.
 */
@Composable
fun Jet2Text(
    text : String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = ColorTokens.slateBase,
    linkColor: Color = ColorTokens.blueBase,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    isHtml: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines : Int = 1,
    linkStyle : SpanStyle? = null,
    onTextLayout : ((TextLayoutResult) -> Unit)? = null,
    onLinkClick: (String) -> Unit ={},
) {
    val haptic = LocalHapticFeedback.current
    if (isHtml){
        val htmlText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val annotatedText = htmlText.toAnnotatedString(linkColor, linkStyle)
       // Remembered per input string and used as the content description, so screen readers
       // announce readable text rather than raw HTML markup.
       val plainText = remember(text) { Utility.htmlToPlainText(text) }
        // Holds the latest layout so tap positions can be mapped to characters. It stays null
        // until the first layout, and taps before then are ignored.
        val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        BasicText(
            text = annotatedText,
            modifier
                .semantics(mergeDescendants = true) {
                    this.contentDescription = plainText
                    // Adds one accessibility custom action per link, labelled with the link's
                    // visible text. This lets links be activated without a pointer tap.
                    customActions = annotatedText.getStringAnnotations("URL", 0, annotatedText.length).map { url ->
                        CustomAccessibilityAction(label = "Activate link: ${annotatedText.text.substring(url.start, url.end)}") {
                            onLinkClick.invoke(url.item)
                            // Returning true reports the action as handled.
                            true
                        }
                    }
                }
                .pointerInput(annotatedText, onLinkClick) {
                    detectTapGestures { position ->
                        val layoutResult = textLayoutResult.value ?: return@detectTapGestures
                        // Converts the tap position into a character offset within the laid-out
                        // text.
                        val offset = layoutResult.getOffsetForPosition(position)
                        // A zero-width range at the offset returns only annotations covering that
                        // character. Taps outside any link do nothing.
                        annotatedText.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { url ->
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onLinkClick.invoke(url.item)
                        }
                    }
                },
            style = style.merge(TextStyle(color = color)),
            onTextLayout = {
                textLayoutResult.value = it
                onTextLayout?.invoke(it)
            },
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines
        )
    }else{
        // For plain text, a null layout callback is replaced with a no-op.
        Text(
            modifier = modifier,
            text = text,
            color = color,
            style = style,
            minLines = minLines,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout ?: {},
        )
    }
}

/**
 * Overload for prebuilt annotated text. It does no HTML parsing and no link handling.
 */
@Composable
fun Jet2Text(
    text : AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = ColorTokens.slateBase,
    maxLines: Int = Int.MAX_VALUE,
    minLines : Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap : Boolean = true,
    onTextLayout : ((TextLayoutResult) -> Unit)? = null,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = style,
        minLines = minLines,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout ?: {},
    )
}

/**
 * Converts a Spanned, such as HtmlCompat output, into an AnnotatedString. Links are tagged with
 * "URL" annotations that carry their target.
 */
fun Spanned.toAnnotatedString(
    linkTextColor: Color = ColorTokens.blueBase,
    urlSpanStyle: SpanStyle? = null
): AnnotatedString = buildAnnotatedString {
    // The plain text is appended unchanged first, so span start and end indices from the Spanned
    // apply directly to the builder.
    append(this@toAnnotatedString.toString())
    // Querying with Any collects every span. Only the types handled below are translated; all
    // others are dropped.
    getSpans(0, this@toAnnotatedString.length, Any::class.java).forEach { span ->
        val spanStart = getSpanStart(span)
        val spanEnd = getSpanEnd(span)

        // StyleSpan values other than bold, italic and bold-italic add no style.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = spanStart,
                    end = spanEnd
                )

                Typeface.ITALIC -> addStyle(
                    style = SpanStyle(
                        fontStyle = FontStyle.Italic
                    ),
                    start = spanStart,
                    end = spanEnd
                )

                Typeface.BOLD_ITALIC -> addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    ),
                    start = spanStart,
                    end = spanEnd
                )
            }

            is UnderlineSpan -> addStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline
                ),
                start = spanStart,
                end = spanEnd
            )

            is ForegroundColorSpan -> addStyle(
                style = SpanStyle(
                    color = Color(span.foregroundColor)
                ),
                start = spanStart,
                end = spanEnd
            )

            is URLSpan -> {
                // A supplied link style replaces the default link styling entirely; it is not
                // merged with it.
                if (urlSpanStyle != null) {
                    addStyle(
                       urlSpanStyle,
                        spanStart,
                        spanEnd
                    )
                }else{
                    // The default link style always uses a fixed 14sp size, whatever the
                    // surrounding text size is.
                    addStyle(
                        style = SpanStyle(
                            color = linkTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = spanStart,
                        end = spanEnd
                    )
                }
                // The "URL" tag must match the tag Jet2Text queries for taps and accessibility
                // actions. The annotation is added whichever style branch ran.
                addStringAnnotation(
                    tag = "URL",
                    annotation = span.url,
                    start = spanStart,
                    end = spanEnd
                )
            }
        }
    }
}
