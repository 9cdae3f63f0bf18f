/*
 * Captures a screenshot of the activity's top view, saves it as a JPEG and opens a share chooser
 * for it. The bitmap is kept in screenshotRef so the caller can reach it after run returns.
 * Nothing is shared if capture or storing yields null.
 */
package unnamed

import android.graphics.Bitmap
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity
import com.callarix.ui_homescreen.utils.ScreenshotUtils
import kotlin.jvm.internal.Ref

class ShareScreenshotRunnable(@JvmField val screenshotRef: Ref.ObjectRef<Bitmap?>,
                              @JvmField val activity: ShareHolidayHPBSActivity
) : Runnable {
    override fun run() {
        screenshotRef.element = ScreenshotUtils.getScreenShot(activity.binding.clTopView, activity.window)
        val mainDirectoryName = ScreenshotUtils.getMainDirectoryName(activity)
        val file = if (screenshotRef.element != null) {
            // The file name joins the booking reference, with slashes turned into dashes so it
            // stays one path segment, and the current time in milliseconds. For example, "AB/12"
            // becomes "AB-12" followed by the millis and ".jpg". With no booking, that part reads
            // "null".
            ScreenshotUtils.store(screenshotRef.element!!, "${activity.currentBooking?.bookingReference?.replace("/", "-")}${System.currentTimeMillis()}.jpg", mainDirectoryName)
        } else {
            null
        }
        file?.let {
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.applicationContext.packageName}.provider",
                file
            )
            val targetShareIntent = Intent()
            targetShareIntent.action = Intent.ACTION_SEND
            targetShareIntent.type = "image/*"
            targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            targetShareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val shareIntent = Intent.createChooser(targetShareIntent, "Travel.example")
            activity.startActivity(shareIntent)
            // The close button is shown only when a file was stored and the chooser was started.
            activity.binding.ivClose.visibility = View.VISIBLE
        }
    }
}
