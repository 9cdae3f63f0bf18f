/*
 * A string callback that does nothing; EMPTY is one shared instance, and the constructor argument
 * is never used.
 */
package unnamed

class NoOpStringLambda(i: Int) : (String) -> Unit {
    override fun invoke(it: String) {
    }

    companion object {
        @JvmField
        val EMPTY = NoOpStringLambda(1)
    }
}
