package unnamed

/**
 * A single shared instance for any (Long) -> Unit callback.
 */
object NoOpLongConsumer : (Long) -> Unit {
    // Intentionally ignores the value
    override fun invoke(value: Long) {
    }
}
