/*
 * Records an add-item click through trackClick before navigating. The first argument must be a
 * NavHostController and the second the checklist id as a String.
 */
package unnamed

import androidx.navigation.NavHostController

class AddItemClickLambda(
    @JvmField val trackClick: (String?, String?, String?, Any?, Any?) -> Any?,
    @JvmField val navigateToAddItem: (NavHostController, String) -> Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(controller: Any?, checkListId: Any?): Any? {
        trackClick("click", "add_item", "add_item_modal", null, null)
        navigateToAddItem(controller as NavHostController, checkListId as String)
        return Unit
    }
}
