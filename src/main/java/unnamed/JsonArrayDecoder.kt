/*
 * Decodes a JsonArray element by element. decodeElementIndex hands out indices 0 to size minus
 * one, elementName turns each index into a string tag, and getCurrentElement parses that tag back
 * to read the element.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

class JsonArrayDecoder(json: Json, val arrIntRef: JsonArray) : JsonElementDecoder(json, arrIntRef, null) {
    var mInt = -1
    val mInt2= arrIntRef.size

    override fun getCurrentElement(s: String): JsonElement {
        return arrIntRef[s.toInt()]
    }

    override fun getValue(): JsonArray {
        return arrIntRef
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // For three elements the calls return 0, 1, 2 and then -1, the done marker; an empty array
        // returns -1 at once.
        if (mInt < mInt2 - 1) {
            mInt += 1
            return mInt
        }
        return "-1".toInt()
    }

    override fun elementName(descriptor: SerialDescriptor, index: Int): String {
        return index.toString()
    }

}
