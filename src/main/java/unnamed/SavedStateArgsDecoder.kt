/*
 * Reads navigation arguments from a SavedStateHandle, decoding each with the NavType mapped to its
 * key.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

class SavedStateArgsDecoder(
    val handle: SavedStateHandle,
    val typeMap: Map<String, NavType<*>>
) : KeyValueSource() {
    override fun hasKey(key: String): Boolean {
        return handle.contains(key)
    }

    override fun getValue(key: String): Any? {
        // NavType reads from a Bundle, so the raw value is rewrapped under the same key; a key
        // missing from typeMap throws IllegalStateException even when the handle holds it.
        val argBundle = bundleOf(key to handle.get<Any>(key))
        val argType = checkNotNull(typeMap[key]) {
            "Failed to find type for $key when decoding $handle"
        }
        return argType[argBundle, key]
    }
}
