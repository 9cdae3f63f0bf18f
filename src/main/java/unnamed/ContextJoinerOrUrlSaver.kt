/*
 * Two two-argument callbacks share one class: one folds coroutine context elements into a
 * comma-separated string, and the other saves the URL of a URL annotation.
 */
package unnamed

import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.save
import kotlin.coroutines.CoroutineContext

// `mode` selects which of the bundled callbacks runs.
class ContextJoinerOrUrlSaver(val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (mode) {
            0 -> {
                val acc = obj as String
                val element = obj2 as CoroutineContext.Element
                // The first element gets no leading separator: starting from "", A and then B give
                // "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                val annotation = obj2 as UrlAnnotation
                // obj is not read in this branch.
                save(annotation.url)
            }
        }
    }
}
