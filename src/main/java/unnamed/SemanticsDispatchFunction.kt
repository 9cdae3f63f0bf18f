/*
 * Selects by mode among four small actions: mode 0 takes a database and returns null, mode 1 marks
 * semantics as a password field, mode 2 does nothing, and other modes convert text to a String.
 */
package unnamed

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.db.SupportSQLiteDatabase

class SemanticsDispatchFunction(private val mode: Int) : (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		when (mode) {
			0 -> {
				val l = o as SupportSQLiteDatabase
				return null
			}
			1 -> {
				val l = o as SemanticsPropertyReceiver
				l.contentType = ContentType.Password
				return Unit
			}
			2 -> {
				val l = o as SemanticsPropertyReceiver
				return Unit
			}
			else -> {
				val l = o as CharSequence
				return l.toString()
			}
		}
	}
}
