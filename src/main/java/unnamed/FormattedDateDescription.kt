/*
 * Sets the accessibility description to the day text followed directly by the month passed through
 * DateUtils.formatDate, with no separator between them.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_utils.DateUtils

class FormattedDateDescription(
    private val day: String,
    private val month: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val formattedDate = DateUtils.formatDate(this.month)
        receiver.contentDescription = this.day + formattedDate
    }
}
