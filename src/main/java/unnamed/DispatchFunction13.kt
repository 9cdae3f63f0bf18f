/*
 * Routes a single argument to one of three actions chosen by classId, returning Unit for the first
 * two and a list of strings for the third.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.sqlite.SQLiteConnection
import com.urbanairship.android.layout.ui.ModalActivity

class DispatchFunction13(val receiver: Any?, val classId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                val function = receiver as (Boolean) -> Unit
                arg as Boolean
                // The received value is ignored; the callback is always told false
                function.invoke(false)
                return Unit
            }
            // On back press, finishes the modal activity with its exit transition unless t is set;
            // the callback argument is only cast.
            1 -> {
                val modalActivity = receiver as ModalActivity
                arg as OnBackPressedCallback
                if (!modalActivity.t) {
                    ModalActivity.r(modalActivity)
                    modalActivity.finishAfterTransition()
                }
                return Unit
            }
            else -> {
                // Looks up the work spec ids stored under the captured name; each matching row
                // adds one id, so no match gives an empty list.
                val name = receiver as String
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT work_spec_id FROM workname WHERE name=?")
                try {
                    statement.bindText(1, name)
                    val list = ArrayList<String>()
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
        }
    }
}
