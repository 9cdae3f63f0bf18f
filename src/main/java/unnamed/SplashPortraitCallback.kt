/*
 * Defers one of two splash-screen actions, picked by caseIndex. Case 0 calls target with payload
 * as a String. Any other index treats target as SplashActivity and payload as a list of image
 * URLs. It loads the landscape URL into the landscape image view and then reports a portrait load
 * success to the splash view model.
 */
package unnamed

import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.utils.Orientation
import java.io.Serializable

class SplashPortraitCallback(
    private val caseIndex: Int,
    private val payload: Serializable,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (target as (String) -> Any?).invoke(payload as String)
                Unit
            }
            else -> {
                val activity = target as SplashActivity
                val imageUrls = payload as ArrayList<String>
                // The list is indexed by Orientation ordinal, so it must have an entry at
                // LANDSCAPE's position, or the lookup throws IndexOutOfBoundsException.
                val landscapeImageUrl = imageUrls[Orientation.LANDSCAPE.ordinal]
                val loadCallback = SplashImageLoadCallback(activity, 1)
                val imageSplashLandscape = activity.activitySplashBinding.imageSplashLandscape
                activity.loadSplashImage(landscapeImageUrl, loadCallback, imageSplashLandscape)
                activity.splashViewModel.setLoadSuccessForPortraitImage()
                Unit
            }
        }
    }
}
