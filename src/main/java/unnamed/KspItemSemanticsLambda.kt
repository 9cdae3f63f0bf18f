/*
 * One function object runs one of five unrelated actions picked by mode, each casting the captured
 * target and the argument to its own types: setting a boolean state, invalidating a content rect,
 * showing or hiding a busy dialog, comparing argument and target for equality, or setting a
 * content description. Only mode 3 returns a Boolean; the others return Unit.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.callarix.block_common_models.single_app.HomepageKSPItem
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment
import com.urbanairship.inputvalidation.CachingSmsValidatorApiClient

class KspItemSemanticsLambda(private val target: Any?, private val mode: Int) : (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		when (mode) {
			0 -> {
				val t = target as MutableState<Boolean>
				val l = o as Boolean
				t.value = l
			}
			1 -> {
				val t = target as AndroidTextContextMenuToolbarProvider
				t.h?.invalidateContentRect()
			}
			2 -> {
				val t = target as BoardingPassPagerFragment
				val l = o as Boolean
				if (l) {
					t.busyDialog.show()
				} else {
					t.busyDialog.dismiss()
				}
			}
			3 -> {
				val t = target as CachingSmsValidatorApiClient.a_2
				val l = o as CachingSmsValidatorApiClient.a_2
				return l == t
			}
			else -> {
				val t = target as HomepageKSPItem
				val l = o as SemanticsPropertyReceiver
				l.contentDescription = t.accessibilityText
			}
		}
		return Unit
	}
}
