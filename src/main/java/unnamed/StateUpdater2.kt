/*
 * Applies one of three updates to the captured target, chosen by kind. They check a toggle's
 * input, set a bottom sheet visibility flag, or copy an object serializer's annotations into its
 * descriptor builder.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.urbanairship.android.layout.info.BasicToggleLayoutInfo
import com.urbanairship.android.layout.model.BasicToggleLayoutModel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

class StateUpdater2(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val model = target as BasicToggleLayoutModel
                // The input is valid when the toggle is on or is not required, so only an off,
                // required toggle gives false.
                return obj as Boolean || !(model.viewInfo as BasicToggleLayoutInfo).isRequired
            }
            1 -> {
                val isBottomSheetVisible = target as MutableState<Boolean>
                isBottomSheetVisible.value = obj as Boolean
                return Unit
            }
            else -> {
                val serializer = target as ObjectSerializer<*>
                val buildSerialDescriptor = obj as ClassSerialDescriptorBuilder
                // The builder gets the serializer's own annotation list rather than building a new
                // one.
                buildSerialDescriptor.annotations = serializer._annotations
                return Unit
            }
        }
    }
}
