/*
 * Saves the nav host's graph id under a fixed key for saved-state restoration; when the id is 0 it
 * returns the shared empty bundle, so nothing is stored.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class NavHostStateProvider(navHostFragment: NavHostFragment) : SavedStateRegistry.SavedStateProvider {
    @JvmField
    val navHostFragment: NavHostFragment = navHostFragment

    override fun saveState(): Bundle {
        if (navHostFragment.graphId != 0) {
            return bundleOf("android-support-nav:fragment:graphId" to navHostFragment.graphId)
        }
        return Bundle.EMPTY
    }
}
