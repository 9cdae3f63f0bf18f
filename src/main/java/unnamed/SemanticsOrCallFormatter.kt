/*
 * Holds two one-argument functions selected by classId. Branch 0 sets a semantics content
 * description from results as a string. Any other classId formats a mockk recorded call, using
 * results as a list.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import io.mockk.RecordedCall

class SemanticsOrCallFormatter(
    @JvmField val results: Any,
    @JvmField val classId: Int
) :
    Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (this.classId) {
            0 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.contentDescription = this.results as String
                Unit
            }

            else -> {
                val recordedCall = obj as RecordedCall
                val sb = StringBuilder()
                // Example: a call contained in results prints as "+" followed by its matcher; any
                // other call prints as its matcher alone.
                sb.append(if ((this.results as List<*>).contains(recordedCall)) "+" else "")
                sb.append(recordedCall.matcher)
                sb.toString()
            }
        }
    }
}
