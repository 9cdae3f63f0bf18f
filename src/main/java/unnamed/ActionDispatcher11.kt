package unnamed

import androidx.lifecycle.Observer
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.utils.Orientation

/**
 * Written from its caller (SplashActivity's splash image URLs): the portrait
 * image loads first; once it has loaded, SplashPortraitCallback loads the landscape one.
 */
class ActionDispatcher11(val activity: SplashActivity, val kind: Int) : Observer<ArrayList<String>> {
    override fun onChanged(value: ArrayList<String>) {
        activity.loadSplashImage(
            value[Orientation.PORTRAIT.ordinal],
            { SplashPortraitCallback(1, value, activity).invoke() },
            activity.activitySplashBinding.imageSplash
        )
    }
}
