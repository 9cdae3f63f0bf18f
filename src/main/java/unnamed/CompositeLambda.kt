/*
 * Bundles several unrelated one-argument functions into one class, where the constructor's kind
 * picks the branch run on each call. Each branch casts its untyped input to the type it expects,
 * so the wrong input for a kind throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.hpbs.HPBSItem
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.android.layout.info.LabelInfo
import com.urbanairship.json.JsonValue

/**
 * kind is fixed at construction; values 0 to 5 pick a branch, and any other value treats the input
 * as a no-argument block and runs it.
 */
class CompositeLambda(private val kind: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = (input as ActionRegistry.a_2).a
                entry.value as ActionRegistry.Entry
            }
            1 -> {
                // A null item yields false, since the safe call makes the tag null, which never
                // equals the literal.
                val item = input as HPBSItem?
                item?.tag == "change_accommodation"
            }
            2 -> {
                val conn = input as SQLiteConnection
                // use closes the statement even if step throws; one step runs the DELETE, clearing
                // all rows of events.
                conn.prepare("DELETE FROM events").use { stmt ->
                    stmt.step()
                }
                Unit
            }
            3 -> Unit
            4 -> {
                val json = input as JsonValue
                LabelInfo.LabelIcon.fromJson(json.optMap())
            }
            5 -> {
                val semantics = input as SemanticsPropertyReceiver
                semantics.invisibleToUser()
                Unit
            }
            else -> {
                val block = input as () -> Unit
                block()
                Unit
            }
        }
    }
}
