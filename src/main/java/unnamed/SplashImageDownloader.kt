/*
 * Background task that deletes the old splash file, downloads and decodes the image into
 * bitmapRef, saves it locally and posts SplashImageRunnable to handler. If decoding gives no
 * bitmap, or any step throws, it only sets shouldCallMainActivity.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.ImageView
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui.activity.SplashActivity
import java.net.URL
import kotlin.jvm.internal.Ref

class SplashImageDownloader(
    val activity: SplashActivity,
    val oldImageName: String,
    val imageUrl: String,
    val bitmapRef: Ref.ObjectRef<Bitmap?>,
    val localFileName: String,
    val handler: Handler,
    val imageView: ImageView,
    val onLoaded: () -> Unit
) : Runnable {
    override fun run() {
        try {
            Utils.deleteOldSplashImagesFromLocalStorage(activity, oldImageName)
            // decodeStream returns null for data it cannot decode, which leads to the branch
            // below; use closes the stream in every case.
            bitmapRef.element = URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
            bitmapRef.element?.let {
                Utils.saveSplashImageToLocalStorage(activity, it, localFileName)
                handler.post(
                    SplashImageRunnable(activity, imageView, bitmapRef, onLoaded)
                )
            } ?: run {
                activity.shouldCallMainActivity = true
            }
        } catch (e: Exception) {
            activity.shouldCallMainActivity = true
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
