/*
 * Handles closing an item modal. It sends a close click to the tracker, with the last recorded
 * page name and a label saying whether the modal was for adding or editing, and then pops the
 * navigation back stack.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.callarix.flow_storage.pref.SharedPrefUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class NavigationCloseAction implements Function0 {
    public final Function5 tracker;
    public final boolean isEdit;
    public final NavHostController navController;



    public NavigationCloseAction(Function5 tracker, boolean isEdit, NavHostController navController) {
        this.tracker = tracker;
        this.isEdit = isEdit;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A missing stored page name becomes an empty string, so the tracker never receives null
        // in that argument.
        String string = SharedPrefUtils.INSTANCE.getPref("last_page_name", (String) null);
        if (string == null) {
            string = "";
        }
        this.tracker.invoke("click", "close", string, null, (!this.isEdit ? "add_item_modal" : "edit_item_modal"));
        NavController navController = this.navController;
        // With a null controller, only the navigation step is skipped; the tracking event has
        // already been sent.
        if (navController != null) {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
