/*
 * Runnable that puts a loaded bitmap on the splash screen's magazine page. It marks the image as
 * loaded, lets the activity hide its loader and sets the bitmap. On tablets it then runs the extra
 * display callback.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui.activity.SplashActivity
import kotlin.jvm.internal.Ref

class SplashImageRunnable(val activity: SplashActivity, val magazinePage: ImageView, val bitmapRef: Ref.ObjectRef<Bitmap?>, val showMagazineOnTablet: () -> Unit) : Runnable {
    override fun run() {
        // The bitmap is taken from the shared ref at run time, and a null value clears the image
        // view.
        val bitmap = bitmapRef.element
        // isImageLoaded is set first, so hideLoaderWhenReady runs with it already true.
        activity.isImageLoaded = true
        activity.hideLoaderWhenReady()
        magazinePage.setImageBitmap(bitmap)
        if (Utils.isTablet(activity)) {
            showMagazineOnTablet.invoke()
        }
    }
}
