/*
 * Stateless singleton adapting Wire's internal sanitize to a function value.
 */
package unnamed

import com.squareup.wire.internal.sanitize

object SanitizeFunction : (String) -> String {
    override fun invoke(value: String): String {
        return sanitize(value)
    }
}
