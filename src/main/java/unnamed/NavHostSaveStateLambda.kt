/*
 * Saver function for a NavHostController: the shared instance returns the controller's saveState
 * bundle and ignores the SaverScope.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class NavHostSaveStateLambda :
    Function2<SaverScope, NavHostController, Bundle?> {
    override fun invoke(scope: SaverScope, navController: NavHostController): Bundle? = navController.saveState()

    companion object {
        val instance = NavHostSaveStateLambda()
    }
}
