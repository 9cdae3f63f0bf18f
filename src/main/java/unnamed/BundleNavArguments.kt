/*
 * Adapts a Bundle to KeyValueSource, reading each value through the NavType registered under its
 * key.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavType

class BundleNavArguments(
    bundle: Bundle,
    typeMap: Map<String, NavType<*>>
) : KeyValueSource() {
    val bundle = bundle
    val typeMap = typeMap

    override fun hasKey(key: String): Boolean {
        return bundle.containsKey(key)
    }

    override fun getValue(key: String): Any? {
        val type = typeMap.get(key)
        // Keys without a registered NavType read as null even when the bundle contains them.
        return type?.get(bundle, key)
    }

}
