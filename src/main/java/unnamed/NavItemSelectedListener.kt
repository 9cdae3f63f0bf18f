/*
 * Handles a tap on a NavigationView item by navigating through the NavController. Only after
 * navigation succeeds is the view's container dismissed: an Openable parent is closed, otherwise
 * an enclosing bottom sheet is hidden.
 */
package unnamed

import android.view.MenuItem

import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

class NavItemSelectedListener(
    private val navigationView: NavigationView,
    private val navController: NavController,
    private val saveState: Boolean
) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val handled = NavigationUI.onNavDestinationSelected(item, navController, saveState)
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                parent.close()
            } else {
                val bottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Returning the navigation result shows the item as selected only when navigation
        // happened.
        return handled
    }
}
