/*
 * Handles three kinds of input. Kind 0 takes analytics data and kind 2 a nullable Throwable, and
 * both return Unit. Kind 1 turns a prepared text-field selection into a delete command or null. An
 * input of the wrong type for its kind throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

import kotlin.Unit

class SelectionDeleteLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0-> {
                val it = input as PersonalDetailsAnalyticsData
                Unit
            }
            1->{
                val it = input as TextFieldPreparedSelection
                val wordEndIndex = it.nextCharacterIndex
                // An index of -1 means there is no next character, so null is returned. Otherwise
                // the command deletes from the selection end up to that index and nothing before
                // the cursor. For example, end 4 and index 7 delete 3 characters.
                if (wordEndIndex != -1) {
                    DeleteSurroundingTextCommand(
                        0,
                        wordEndIndex - it.selection.end
                    )
                } else null
            }
            else->{
                val it = input as Throwable?
                Unit
            }
        }
    }
}
