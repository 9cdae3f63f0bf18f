// Stand-in for the Airship SDK's embedded view manager: its pending views by id, called members only.
package com.urbanairship.embedded

object EmbeddedViewManager {
    @JvmField
    val a: MutableMap<String, List<Any>> = HashMap()
}
