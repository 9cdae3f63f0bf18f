package unnamed

/**
 * Every string, including an empty one, is accepted and dropped without side effects.
 */
internal class NoOpStringConsumer : (String) -> Unit {
  override fun invoke(value: String) {
    // Intentionally ignores the value
  }
}
