/*
 * Depending on kind, either does nothing or turns a CharSequence into a String.
 */
package unnamed

class ClearSemanticsLambda3(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Semantics block that sets no properties
            0 -> Unit
            else -> {
                // A null or non-text argument makes this cast throw.
                val sequence = p0 as CharSequence
                sequence.toString()
            }
        }
    }
}
