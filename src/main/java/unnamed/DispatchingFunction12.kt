/*
 * Bundles three unrelated one-argument callbacks into one class: type picks the branch, and target
 * holds what that branch needs. A cast fails if target or value does not match the chosen branch.
 */
package unnamed

import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.platform.InspectorInfo

class DispatchingFunction12(
    val target: Any?,
    val type: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (type) {
            // Type 0 writes the incoming Int into the MutableIntState and returns Unit.
            0 -> {
                (target as MutableIntState).intValue = value as Int
                Unit
            }

            // Type 1 describes padding to the inspector, with the name padding and the
            // PaddingValues under paddingValues.
            1 -> {
                val target = target as PaddingValues
                val info = value as InspectorInfo
                info.name = "padding"
                info.properties.set("paddingValues", target)
            }

            else -> {
                val target = target as () -> Iterable<MediaType>
                val clipDescription = (value as DragAndDropEvent).toAndroidDragEvent().clipDescription
                // Any other type accepts the drag when a supplied media type is MediaType.All or
                // matches a MIME type in the clip description; an empty iterable gives false.
                target().any { mediaType ->
                    mediaType == MediaType.All || clipDescription.hasMimeType(mediaType.representation)
                }
            }
        }
    }
}
