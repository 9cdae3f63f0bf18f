/*
 * Returns a new random UUID string and ignores the name argument.
 */
package unnamed

import java.util.UUID

object UuidGenerator {
    @JvmStatic
    fun randomUuid(name: String): String {
        val random = UUID.randomUUID().toString()
        return random
    }
}
