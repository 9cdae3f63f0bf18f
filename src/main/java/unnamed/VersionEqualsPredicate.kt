/*
 * Normalizes a String value with IvyVersionMatcher and compares it for exact equality with the
 * stored string. A value that is not a String throws.
 */
package unnamed

import com.urbanairship.Predicate
import com.urbanairship.util.IvyVersionMatcher

class VersionEqualsPredicate(private val majorVersionString: String) : Predicate<Any> {
    override fun apply(value: Any): Boolean {
        val major: String = IvyVersionMatcher.normalizeVersion(value as String)
        return majorVersionString == major
    }
}
