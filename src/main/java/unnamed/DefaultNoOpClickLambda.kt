package unnamed

/** A click with nothing to do (the QR scanner top bar's back click); [id] picks the body, 1 is the one used. */
class DefaultNoOpClickLambda(private val id: Int) : () -> Unit {
    override fun invoke() {}
}
