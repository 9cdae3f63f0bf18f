/*
 * Handles an add-item click by first logging a click event through logEvent and then passing the
 * nav controller and checklist id to navigate.
 */
package unnamed

import androidx.navigation.NavHostController

class NavAddItemClickHandler(
    @JvmField val logEvent: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    @JvmField val navigate: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(navController: Any?, checkListId: Any?): Any? {
        val navController2 = navController as NavHostController
        val checkListId2 = checkListId as String
        logEvent("click", "add_item", "add_item_modal", null, null)
        navigate(navController2, checkListId2)
        return Unit
    }
}
