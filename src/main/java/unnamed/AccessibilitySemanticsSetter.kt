/*
 * Semantics block for one homepage item: it sets the item's accessibility text as the content
 * description and places the item in traversal order.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import com.callarix.block_common_models.single_app.HomepageKSPItem

class AccessibilitySemanticsSetter(val item: HomepageKSPItem, val traversalIndex: Int) :
    (SemanticsPropertyReceiver) -> kotlin.Unit {

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.accessibilityText
        // Converted because the traversalIndex property takes a Float.
        receiver.traversalIndex = traversalIndex.toFloat()
    }

}
