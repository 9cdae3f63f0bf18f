/*
 * Picks one of five small mappings by kind on each call: an animation vector to an offset value,
 * an item tag test, a JSON string list, a polite live region setter, and false for any other kind
 * after a String cast.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import com.callarix.block_common_models.hpbs.HPBSItem
import com.urbanairship.json.JsonValue

// Shared mapper body; [kind] selects which one runs.
internal class MultiMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val vector = input as AnimationVector4D
                // The four vector components are split: v1 and v4 go first and second, and v2 and
                // v3 become the Offset's x and y.
                OffsetAnimationValue(vector.v1, vector.v4, Offset(vector.v2, vector.v3))
            }
            1 -> {
                (input as HPBSItem?)?.tag == "meet_your_customer_helper"
            }
            2 -> {
                (input as JsonValue).requireList().map { it.requireString() }
            }
            3 -> {
                (input as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
                Unit
            }
            else -> {
                input as String
                false
            }
        }
    }

}
