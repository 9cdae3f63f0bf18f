/*
 * Implements a single Function1 whose constructor fields are untyped and are cast again inside
 * each branch, so the variant passed in must match the argument types or invoke throws
 * ClassCastException. Variant 0 is meant to be called once per range, in order, because the
 * boolean ref carries state from one call to the next.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Variant 0 swaps the style of the span that follows the tracked range;
 * any other variant stores new text and resets the two other states.
 */
class AnnotatedSpanMapper(
    val state: Any?,
    val target: Any?,
    val variant: Int,
    val replacement: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val flag = state as Ref.BooleanRef
                val current = target as AnnotatedString.Range<*>
                val style = replacement as SpanStyle?
                val range = o as AnnotatedString.Range<*>
                // The result is decided before the flag is updated, so the flag describes the
                // previous range. For ranges [T, S], where T equals target and S is a SpanStyle
                // with T's bounds, T comes back unchanged and S gets the replacement.
                val result = if (flag.element && range.item is SpanStyle &&
                    range.start == current.start && range.end == current.end
                ) {
                    // A null replacement falls back to an empty SpanStyle, and the bounds are
                    // kept.
                    AnnotatedString.Range(style ?: SpanStyle(), range.start, range.end)
                } else {
                    range
                }
                flag.element = current == range
                return result
            }
            else -> {
                val textState = state as MutableState<String>
                val flagState = target as MutableState<Boolean>
                val clearedState = replacement as MutableState<Any?>
                val text = o as String
                textState.value = text
                flagState.value = false
                clearedState.value = null
                return Unit
            }
        }
    }
}
