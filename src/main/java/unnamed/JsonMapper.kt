/*
 * Picks one of three small mappers by kind. Kind 0 always answers true, kind 1 adds nothing to a
 * descriptor builder, and the default turns a JSON map into a localized content description.
 */
package unnamed

import com.urbanairship.android.layout.info.LocalizedContentDescription
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class JsonMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> return true
            1 -> {
                it as ClassSerialDescriptorBuilder
                return Unit
            }
            else -> {
                val value = it as JsonValue
                val optMap: JsonMap? = value.optMap()
                // When optMap returns null, the result is null instead of a description.
                return if (optMap != null) LocalizedContentDescription(optMap) else null
            }
        }
    }
}
