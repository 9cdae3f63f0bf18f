/*
 * Sets an accessibility content description on a semantics receiver. Mode 0 uses the text as is,
 * and any other mode appends the current formatted date and time in parentheses.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_utils.DateUtils

class ContentDescriptionSetter13(private val mode: Int, private val text: String) : (Any?) -> Any {

	override fun invoke(p1: Any?): Any {
		val receiver = p1 as SemanticsPropertyReceiver
		if (mode == 0)
			receiver.contentDescription = text
		else {
			receiver.contentDescription =
				"" + text + " (" + DateUtils.getFormattedDateTime() + ")"
		}
		return Unit
	}
}
