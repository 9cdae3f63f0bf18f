package unnamed

import com.callarix.holidays.ui.activity.SplashActivity

/**
 * Written from its caller (SplashPortraitCallback): kind 1 is the landscape
 * image, whose load is recorded; any other kind the portrait one.
 */
class SplashImageLoadCallback(val activity: SplashActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) activity.splashViewModel.setLoadSuccessForLandscapeImage()
        else activity.splashViewModel.setLoadSuccessForPortraitImage()
    }
}
