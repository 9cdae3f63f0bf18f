/*
 * Sets accessibility semantics for a node. Variant 0 appends the current formatted date-time in
 * parentheses to the description. Any other variant keeps the plain description and gives the node
 * the Image role.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import com.callarix.block_common_utils.DateUtils

class ContentDescriptionLambda(private val description: String, private val variant: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            // The date-time is fetched each time this block runs, not when the instance is built.
            0 -> receiver.contentDescription = description + " (" + DateUtils.getFormattedDateTime() + ")"
            else -> {
                receiver.contentDescription = description
                receiver.role = Role.Image
            }
        }
    }
}
