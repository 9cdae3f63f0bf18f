/*
 * Predicate that always returns false; ALWAYS_FALSE is one shared instance for reuse.
 */
package unnamed

class ReturnFalseLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val ALWAYS_FALSE = ReturnFalseLambda()
    }
}
