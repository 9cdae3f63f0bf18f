package unnamed

// Callback that does nothing
object NoOpUnitAction : Function0<Unit> {
    /**
     * A single shared instance, so callers get a stable no-op callback without creating a new
     * lambda.
     */
    override operator fun invoke() {
    }
}
