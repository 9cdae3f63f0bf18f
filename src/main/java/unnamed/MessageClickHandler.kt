/*
 * Click callback that takes a message string and runs its injected actions in a fixed order: log
 * the message, set the language to English, set the source, dismiss, then track a Click event.
 */
package unnamed

internal class MessageClickHandler(
    private val messageLogger: (String) -> Unit,
    private val languageSetter: (String) -> Unit,
    private val sourceSetter: (String) -> Unit,
    private val source: String,
    private val onDismiss: () -> Unit,
    private val trackEvent: (String, String, String?) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        messageLogger(message)
        languageSetter("English")
        // The source is fixed when the handler is built; only the message changes from one click
        // to the next.
        sourceSetter(source)
        onDismiss()
        trackEvent("Click", message, "null")
    }
}
