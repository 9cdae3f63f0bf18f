package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropSourceScope

/**
 * Lambda class to execute DragAndDropSourceScope.dragAction() call in a coroutine using [invoke] function
 */
class DragSourceLambda(
    private val owner: DragSourceOwner
) {
    suspend operator fun invoke(scope: DragAndDropSourceScope) {
        // The scope is handed to owner.dragAction unchanged.
        owner.dragAction(scope)
    }
}
