/*
 * Predicate that compares two arguments with ==, so null matches only null.
 */
package unnamed

class EqualityFunction : (Any?, Any?) -> Boolean {

    override operator fun invoke(p1: Any?, p2: Any?): Boolean {
        return p1 == p2
    }
}
