/*
 * One listener object serves two unrelated callbacks, and its two fields mean different things in
 * each: a remote config fetch completion reads them as the splash activity and the config, and a
 * navigation item selection reads them as the nav controller and the navigation view. Passing the
 * wrong pair fails with a ClassCastException.
 */
package unnamed

import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.SplashActivity

class NavAndKillSwitchHandler(val first: Any,
        val second: Any) :
    NavigationView.OnNavigationItemSelectedListener,
    OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val activity = first as SplashActivity
        val firebaseRemoteConfig = second as FirebaseRemoteConfig
        var killSwitchData: AppKillSwitch? = null
        // A failed fetch leaves the kill switch data null, so nothing happens.
        if (task.isSuccessful) {
            killSwitchData = activity.splashViewModel.parseAppKillSwitchData(
                firebaseRemoteConfig.getString("app_kill_switch")
            )
        }
        // A null killSwitch value counts as off; when it is on, the activity opens the kill switch
        // screen and the data is saved as JSON under kill_switch_flag.
        if ((killSwitchData != null) && (killSwitchData.killSwitch == true)) {
            activity.openKillSwitchActivity(killSwitchData)
            SharedPrefUtils.putPref(
                "kill_switch_flag",
                activity.splashViewModel.getJsonObjectString(killSwitchData)
            )
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView = second as NavigationView

        val handled: Boolean = NavigationUI.onNavDestinationSelected(
            item,
            navController
        )
        // After handled navigation, an Openable parent is closed; otherwise the bottom sheet
        // holding the view, if any, is hidden.
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheet: BottomSheetBehavior<*>? =
                    NavigationUI.findBottomSheetBehavior(navigationView)
                if (bottomSheet != null) {
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
        return handled
    }
}
