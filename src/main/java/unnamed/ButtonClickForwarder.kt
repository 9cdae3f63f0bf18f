package unnamed

/** A click that calls [onClick] (the QR scanner top bar's close click); [id] picks the body, 1 is the one used. */
class ButtonClickForwarder(private val id: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
