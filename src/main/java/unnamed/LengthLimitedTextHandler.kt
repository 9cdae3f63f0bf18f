/*
 * Forwards non-blank text within maxLength to onValid; blank text sends an empty string to both
 * callbacks; longer text is ignored.
 */
package unnamed

import kotlin.text.isBlank

class LengthLimitedTextHandler(private val maxLength: Int, private val onValid: (String) -> Unit, private val onBlank: (String) -> Unit) : (String) -> Unit {
	override fun invoke(it: String) {
		if (!it.isBlank() && it.length <= maxLength) {
			onValid(it)
		} else if (it.isBlank()) {
			onValid("")
			onBlank("")
		}
	}
}
