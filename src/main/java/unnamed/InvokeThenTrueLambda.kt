package unnamed

/** A lambda which invokes the [onClick] function, then returns `true`. */
private class InvokeThenTrueLambda(private val onClick: () -> Unit) : () -> Boolean {
    /**
     * Returns true only after onClick returns; if onClick throws, nothing is returned.
     */
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
