package unnamed

/**
 * Adapts the given [function] as a [java.util.function.Function] returning its boolean result.
 *
 * @param function The function to invoke.
 */
class PredicateAdapter<T>(private val function: (T) -> Boolean) : java.util.function.Function<T, Boolean> {
    /**
     * The Boolean is boxed because Function cannot return a primitive.
     */
    override fun apply(t: T): Boolean = function(t)
}
