package unnamed

// Runs the wrapped suspending block and returns its result.
class SuspendBlockRunner(
    val block: suspend () -> Any?
) : suspend () -> Any? {
  /**
   * Exceptions and cancellation from block reach the caller unchanged.
   */
  override suspend fun invoke(): Any? = block()
}
