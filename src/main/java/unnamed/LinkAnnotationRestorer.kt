/*
 * Restores a saved value by kind: kind 0 copies a State.Layout with an empty map, and any other
 * kind rebuilds a LinkAnnotation.Url from a list holding the url and the saved styles.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import com.urbanairship.android.layout.environment.State
import kotlin.jvm.functions.Function1

class LinkAnnotationRestorer(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(restored: Any?): Any? = when (kind) {
        0 -> (restored as State.Layout).copy(emptyMap = emptyMap())
        else -> {
            val list = restored as List<Any?>
            // A null url at position 0 throws.
            val url = (list[0] as String?)!!
            val savedStyles = list[1]
            val saver = SaversKt.j
            // Styles are restored only when a value was saved for them
            val styles = if ((savedStyles != false || saver is NonNullValueClassSaver) && savedStyles != null) {
                saver.restore(savedStyles)
            } else {
                null
            }
            LinkAnnotation.Url(url, styles)
        }
    }
}
