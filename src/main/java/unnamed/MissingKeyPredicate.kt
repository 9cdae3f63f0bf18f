/*
 * A predicate that is true for keys the given Bundle lacks.
 */
package unnamed

import android.os.Bundle

class MissingKeyPredicate(private val bundle: Bundle) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return !bundle.containsKey(key)
    }
}
