package unnamed

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.savedstate.SavedStateRegistry

/**
 * Hands the navigation controller's state to the registry whenever saved state is collected.
 */
class NavStateSaver(val navController: NavHostController) : SavedStateRegistry.SavedStateProvider {

    // Falls back to an empty bundle when the controller has no state to save.
    override fun saveState(): Bundle {
        return navController.saveState() ?: Bundle.EMPTY
    }
}
