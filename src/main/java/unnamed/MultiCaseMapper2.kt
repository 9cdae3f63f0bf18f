/*
 * Maps by caseIndex: cases 0, 1 and 3 return Unit, unknown indexes return the argument unchanged,
 * and case 2 renders a map entry as a JSON member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted

class MultiCaseMapper2(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { Unit }
        1 -> { Unit }
        2 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonElement
            // Key a with JsonPrimitive 1 gives "a":1.
            StringBuilder().apply { printQuoted(key) }.append(':').append(value).toString()
        }
        3 -> { Unit }
        else -> { p1 } }
}
