/*
 * Zero-argument factory. Kind 0 returns new Compose state holding null, and any other kind returns
 * a registry entry that pairs RemoveTagsAction with its predicate.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

import com.urbanairship.actions.ActionRegistry
import com.urbanairship.actions.tags.RemoveTagsAction

class StateOrActionFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> mutableStateOf<Any?>(null)
            else -> ActionRegistry.Entry(RemoveTagsAction(), predicate = RemoveTagsAction.RemoveTagsPredicate())
        }
    }
}
