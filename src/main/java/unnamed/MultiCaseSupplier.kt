/*
 * Supplies one of three values by caseId: a fixed log message for 0, a channel attribute editor
 * for 1, and otherwise a MessageListViewModel factory.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.messagecenter.ui.view.MessageListViewModel

class MultiCaseSupplier(private val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        val result = when (caseId) {
            0 -> "Skipping analytics event addition for duplicate associated identifiers."

            1 -> Airship.channel.editAttributes()

            else -> MessageListViewModel.factory()
        }
        return result
    }
}
