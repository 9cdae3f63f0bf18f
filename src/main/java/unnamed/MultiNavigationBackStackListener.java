/*
 * Runs on every fragment back-stack change. It checks the helper's current NavController, and if
 * that controller is left without a current destination, navigates it to the id of its own graph.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.callarix.airship.navigation.MultiNavigationHelper;

public final class MultiNavigationBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MultiNavigationHelper helper;

    public MultiNavigationBackStackListener(MultiNavigationHelper helper) {
        this.helper = helper;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // getValue() may return null; in that case the change is ignored.
        NavController value = this.helper.getCurrentNavController().getValue();
        // Returns to the graph's start when the back stack has been emptied
        if (value != null && value.getCurrentDestination() == null) {
            value.navigate(value.getGraph().getId());
        }
    }
}
