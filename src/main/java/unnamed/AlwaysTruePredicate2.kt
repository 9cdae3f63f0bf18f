/*
 * A string predicate that accepts every input by always returning true.
 */
package unnamed

import com.urbanairship.Predicate

class AlwaysTruePredicate2 : Predicate<String> {
    override fun apply(input: String) = true
}
