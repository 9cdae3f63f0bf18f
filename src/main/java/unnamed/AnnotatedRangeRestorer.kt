/*
 * Turns a saved value back into an object, with the branch chosen by kind. Kind 0 only checks that
 * the value is a SurfaceView and returns Unit. Any other kind reads a saved list and builds an
 * AnnotatedString.Range from it. The list's first element picks which restore path runs, and the
 * range always gets the start, end and tag read from the list. Each t30 case except String hands
 * the saved item to the saver declared for that item's type.
 */
package unnamed

import android.view.SurfaceView
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

class AnnotatedRangeRestorer(val kind: Int) : Function1<Any?, Any> {
    operator override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // The cast is the whole check: a value of any other type throws
                // ClassCastException, and a SurfaceView yields Unit.
                value as SurfaceView
                Unit
            }
            else -> {
                // Saved form: [type, item, start, end, tag]
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>
                // Type, start, end and tag must all be present; a null element fails its !! with
                // NullPointerException, and a wrong type fails its cast.
                val type = (list[0] as t30?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                when (type) {
                    t30.Paragraph -> {
                        val saved = list[1]
                        val saver: Saver<ParagraphStyle, Any> = SaversKt.h
                        // Restore runs only when the saved item is non-null and is either not the
                        // Boolean false or the saver is a NonNullValueClassSaver. For example, a
                        // saved item of false with an ordinary saver skips restore and leaves item
                        // null, so the !! on the next line throws.
                        val item = if ((saved != false || saver is NonNullValueClassSaver<*, *>) && saved != null) saver.restore(saved) else null
                        // The range keeps the restored style together with the start, end and tag
                        // read above.
                        AnnotatedString.Range(item!!, start, end, tag)
                    }
                    t30.Span -> {
                        val saved = list[1]
                        val saver: Saver<SpanStyle, Any> = SaversKt.i
                        val item = if ((saved != false || saver is NonNullValueClassSaver<*, *>) && saved != null) saver.restore(saved) else null
                        AnnotatedString.Range(item!!, start, end, tag)
                    }
                    t30.VerbatimTts -> {
                        val saved = list[1]
                        val saver: Saver<VerbatimTtsAnnotation, Any> = SaversKt.d
                        val item = if ((saved != false || saver is NonNullValueClassSaver<*, *>) && saved != null) saver.restore(saved) else null
                        AnnotatedString.Range(item!!, start, end, tag)
                    }
                    t30.Url -> {
                        val saved = list[1]
                        val saver: Saver<UrlAnnotation, Any> = SaversKt.e
                        val item = if ((saved != false || saver is NonNullValueClassSaver<*, *>) && saved != null) saver.restore(saved) else null
                        AnnotatedString.Range(item!!, start, end, tag)
                    }
                    t30.Link -> {
                        val saved = list[1]
                        val saver: Saver<LinkAnnotation.Url, Any> = SaversKt.f
                        val item = if ((saved != false || saver is NonNullValueClassSaver<*, *>) && saved != null) saver.restore(saved) else null
                        AnnotatedString.Range(item!!, start, end, tag)
                    }
                    t30.Clickable -> {
                        val saved = list[1]
                        val saver: Saver<LinkAnnotation.Clickable, Any> = SaversKt.g
                        val item = if ((saved != false || saver is NonNullValueClassSaver<*, *>) && saved != null) saver.restore(saved) else null
                        AnnotatedString.Range(item!!, start, end, tag)
                    }
                    t30.String -> {
                        // A String item needs no saver and is wrapped in a StringAnnotation as it
                        // is; a null item throws at the !!.
                        val item = list[1] as String?
                        AnnotatedString.Range(StringAnnotation(item!!), start, end, tag)
                    }
                }
            }
        }
    }
}
