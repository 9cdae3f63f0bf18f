/*
 * Group subclass that passes every constructor argument unchanged to Group, and also exposes one
 * shared empty instance.
 */
package unnamed

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.SourceLocation
import androidx.compose.ui.tooling.data.UiToolingDataApi
import androidx.compose.ui.tooling.data.emptyBox
import androidx.compose.ui.unit.IntRect

@UiToolingDataApi
class EmptyComposeGroup(
    key: Any?,
    name: String?,
    location: SourceLocation?,
    identity: Any?,
    box: IntRect,
    data: Collection<Any?>,
    children: Collection<Group>,
    isInline: Boolean
) : Group(key, name, location, identity, box, data, children, isInline) {
    companion object {
        /**
         * Shared placeholder group with null key, name, location and identity, emptyBox bounds, no
         * data, no children and not inline.
         */
        val EMPTY = EmptyComposeGroup(
            null,
            null,
            null,
            null,
            emptyBox,
            emptyList(),
            emptyList(),
            false
        )
    }
}
