/*
 * Forwards action, label and value to a five-argument sink, choosing the third argument from the
 * label and always passing null as the fifth.
 */
package unnamed

class ChecklistEventForwarder(
    private val sink: (String, String, String?, String?, String?) -> Unit,
    private val defaultValue: String
) : Function3<String, String, String?, Unit> {

    /**
     * The label delete_checklist yields the literal string "null"; every other label yields
     * defaultValue.
     */
    private fun resolveThird(label: String): String? =
        if (label == "delete_checklist") "null" else defaultValue

    override operator fun invoke(
        action: String,
        label: String,
        value: String?
    ) {
        val third = resolveThird(label)
        sink(action, label, third, value, null)
    }
}
