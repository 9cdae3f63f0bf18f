/*
 * Maps a value by kind. 0 builds a TextureView from a Context, 1 returns Unit, and any other kind
 * wraps a String in a VerbatimTtsAnnotation.
 */
package unnamed

import android.content.Context
import android.view.TextureView
import androidx.compose.ui.text.VerbatimTtsAnnotation

class ValueMapper2(
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        if (kind == 0) {
            return TextureView(value as Context)
        }
        if (kind == 1) {
            return Unit
        }
        // A null value throws NullPointerException because of the !!.
        return VerbatimTtsAnnotation((value as String?)!!)
    }
}
