/*
 * A single Function1 is reused for three unrelated callbacks. The captured values and the input
 * are cast to different types for each variant, so every caller must pair its variant with
 * matching captures and input, or the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.SmartSearchDao_SmartSearchOldDB_Impl
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.holidays.ui_myjet2_account.model.Resource

/*
 * Shared lambda body. The variant selects the behaviour:
 * 0 formats an edit command for logging, 1 applies a Resource result to a
 * loading state and a list state, any other value inserts an API response entity.
 */
class EditCommandCallback(
    val variant: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function1<Any?, Any?> {

    /**
     * Returns the formatted String for variant 0 and Unit for the other variants.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val markedCommand = firstCapture as EditCommand
                val command = input as EditCommand
                // The captured command is marked with an arrow
                val prefix = if (markedCommand === command) " > " else "   "

                // Commands that carry text report only its length and the cursor position, never
                // the text itself, while the other known commands fall back to their own toString.
                val commandDetails = when (command) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(text.length=${command.text.length}, " +
                                "newCursorPosition=${command.newCursorPosition})"
                    }
                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(text.length=${command.text.length}, " +
                                "newCursorPosition=${command.newCursorPosition})"
                    }
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> command.toString()
                    is BackspaceCommand -> command.toString()
                    is MoveCursorCommand -> command.toString()
                    is DeleteAllCommand -> command.toString()
                    else -> {
                        // simpleName is null for anonymous classes, so those get the fixed
                        // fallback label.
                        val className = command::class.simpleName ?: "{anonymous EditCommand}"
                        "Unknown EditCommand: $className"
                    }
                }

                "$prefix$commandDetails"
            }
            1 -> {
                val isLoading = firstCapture as MutableState<Any?>
                val items = secondCapture as MutableState<Any?>
                // Loading only raises the flag and leaves items unchanged, so the previous list
                // remains in state until a Success or Failure replaces it.
                when (val resource = input as Resource<*>) {
                    is Resource.Success<*> -> {
                        isLoading.value = false
                        if (resource.response != null) {
                            // Copies the response into a new ArrayList so the state holds a fresh
                            // list object; a response that is not a Collection makes the cast
                            // throw.
                            items.value = ArrayList(resource.response as Collection<*>)
                        } else {
                            items.value = ArrayList<Any?>()
                        }
                    }
                    is Resource.Loading -> isLoading.value = true
                    is Resource.Failure -> {
                        // Failure ends in the same state as a Success with a null response: an
                        // empty list and not loading.
                        items.value = ArrayList<Any?>()
                        isLoading.value = false
                    }
                }
                // Returns Unit explicitly because the when above is used only for its side
                // effects.
                Unit
            }
            else -> {
                val dao = firstCapture as SmartSearchDao_SmartSearchOldDB_Impl
                val entity = secondCapture as ApiResponseEntity
                val connection = input as SQLiteConnection
                // Writes the entity through the DAO's insert adapter, on the connection supplied
                // as the input.
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
        }
    }
}
