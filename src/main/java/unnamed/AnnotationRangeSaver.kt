/*
 * Turns one range of an AnnotatedString into a list that Compose state saving can store. The
 * item's runtime class picks a ContentElementType, that type picks how the item itself is saved,
 * and the result is a five-entry list of type, item data, start, end and tag in that fixed order.
 * Items of any class not listed throw UnsupportedOperationException before anything is saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.d
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import androidx.compose.ui.text.g
import androidx.compose.ui.text.h
import androidx.compose.ui.text.i
import androidx.compose.ui.text.save

class AnnotationRangeSaver : (SaverScope, AnnotatedString.Range<*>) -> Any {
    override fun invoke(saverScope: SaverScope, rangeWithStrippedCasts: AnnotatedString.Range<*>): Any {
        // Each listed class maps to exactly one type, so an item of another kind fails here rather
        // than being saved in a form nothing expects.
        val type = when (rangeWithStrippedCasts.item) {
            is ParagraphStyle -> ContentElementType.Paragraph
            is SpanStyle -> ContentElementType.Span
            is VerbatimTtsAnnotation -> ContentElementType.VerbatimTts
            is UrlAnnotation -> ContentElementType.Url
            is LinkAnnotation.Url -> ContentElementType.Link
            is LinkAnnotation.Clickable -> ContentElementType.Clickable
            is StringAnnotation -> ContentElementType.String
            else -> throw UnsupportedOperationException()
        }
        // Each cast below uses the class tested above for the same type, so it cannot fail; as a
        // when expression without else, it must cover every ContentElementType value.
        val data = when (type) {
            ContentElementType.Paragraph ->
                save(rangeWithStrippedCasts.item as ParagraphStyle, h, saverScope)
            ContentElementType.Span ->
                save(rangeWithStrippedCasts.item as SpanStyle, i, saverScope)
            ContentElementType.VerbatimTts ->
                save(rangeWithStrippedCasts.item as VerbatimTtsAnnotation, d, saverScope)
            ContentElementType.Url ->
                save(rangeWithStrippedCasts.item as UrlAnnotation, e, saverScope)
            ContentElementType.Link ->
                save(rangeWithStrippedCasts.item as LinkAnnotation.Url, f, saverScope)
            ContentElementType.Clickable ->
                save(rangeWithStrippedCasts.item as LinkAnnotation.Clickable, g, saverScope)
            // A StringAnnotation is kept as its plain string value only, with no separate saver.
            ContentElementType.String ->
                save((rangeWithStrippedCasts.item as StringAnnotation).value)
        }
        // Entries are positional, for example a range over characters 2 until 7 saves 2 at index 2
        // and 7 at index 3, after type and data.
        return arrayListOf(
            save(type),
            data,
            save(rangeWithStrippedCasts.start),
            save(rangeWithStrippedCasts.end),
            save(rangeWithStrippedCasts.tag)
        )
    }
}
