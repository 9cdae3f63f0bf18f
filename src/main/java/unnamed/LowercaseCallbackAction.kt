package unnamed

/** Passes the lower-cased text to the callback. */
class LowercaseCallbackAction(
    private val text: String,
    private val onResult: (String) -> Unit,
) : () -> Unit {
    /**
     * Kotlin's lowercase() uses invariant rules, so results don't depend on device language.
     */
    override fun invoke() = onResult(text.lowercase())
}
