/*
 * One function object whose behaviour is picked by kind at construction: 0 checks for a Boolean
 * and returns Unit, 1 turns a packed vector into a four-part animation vector, 2 reads a JSON
 * value as an optional string, 3 hides a semantics node from accessibility, and every other value
 * marks it as a polite live region.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import com.callarix.block_adobe.AdobeHelper
import com.urbanairship.json.JsonValue

public class ConvertingFunction1(val kind: Int) : Function1<Any?, Any?> {


    override fun invoke(p0: Any?): Any? {
        // A wrong argument type for the chosen kind fails with a ClassCastException at the cast.
        return when(kind){
            0-> {
                p0 as Boolean
                AdobeHelper
                Unit
            }
            1-> {
                val value = p0 as PackedOffsetVector
                // The middle value packs two floats: x in the high 32 bits, y in the low 32 bits
                val packed = value.packedOffset
                AnimationVector4D(
                    value.first,
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xffffffffL).toInt()),
                    value.last
                )
            }
            2-> {
                (p0 as JsonValue).optString()
            }
            3-> {
                (p0 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            else ->{
                (p0 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
                Unit
            }
        }
    }

}
