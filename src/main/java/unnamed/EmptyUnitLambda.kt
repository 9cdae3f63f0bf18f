package unnamed

// Empty lambda implementation
object EmptyUnitLambda : Function0<Unit> {
    /**
     * A single shared instance for callbacks that must do nothing.
     */
    override fun invoke() { /* no-op */ }
}
