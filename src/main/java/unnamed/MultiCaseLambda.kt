/*
 * Single function object whose case is fixed at construction by kind, with first and second
 * holding that case's captured values. invoke casts its argument and both fields to the types that
 * case expects, so a kind paired with the wrong values or argument throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.SurfaceView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.ui_homescreen.ui.fragment.homev2.ItemsIndexedContent
import com.callarix.ui_homescreen.ui.fragment.homev2.ItemsIndexedKey

/**
 * Shared lambda body selected by [kind]: 0 creates a SurfaceView, 1 fills a LazyColumn,
 * any other value sets a content description.
 */
class MultiCaseLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * The argument order is swapped here: onItem is stored in first and list in second, with kind
     * 1.
     */
    constructor(list: ArrayList<*>, onItem: Function1<*, *>) : this(1, onItem, list)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val function1 = first as (Any?) -> Any?
                val externalSurfaceCallback = second as ExternalSurfaceCallback
                // p1 must be a Context; function1 receives the callback before the callback is
                // added to the new view's holder.
                val ctx = p1 as Context
                val surfaceView = SurfaceView(ctx)
                function1.invoke(externalSurfaceCallback)
                surfaceView.holder.addCallback(externalSurfaceCallback)
                return surfaceView
            }
            1 -> {
                val list = second as ArrayList<*>
                val function12 = first as Function1<*, *>
                val lazyColumn = p1 as LazyListScope
                // Emits one item per list element, so an empty list adds nothing; the list goes to
                // both helper objects, and to the content one twice along with the item function.
                lazyColumn.items(list.size, null, ItemsIndexedKey(list), ItemsIndexedContent(list, list, function12))
                return Unit
            }
            else -> {
                val contentDesc = first as String?
                val text = second as String?
                val semantics = p1 as SemanticsPropertyReceiver
                // Example: "Call" and "us" give "Call us"; a null on either side appears as the
                // text null.
                semantics.contentDescription = "$contentDesc $text"
                return Unit
            }
        }
    }
}
