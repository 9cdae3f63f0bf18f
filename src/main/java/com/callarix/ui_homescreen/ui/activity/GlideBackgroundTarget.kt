/*
 * Receives the drawable Glide loads for the share card and sets it as the layout's background. It
 * then hides the activity's close button and posts ShareScreenshotRunnable to the main thread one
 * second later. When Glide clears the request, the holiday gradient is restored instead.
 */
package com.callarix.ui_homescreen.ui.activity

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref
import android.graphics.Bitmap
import unnamed.ShareScreenshotRunnable

class GlideBackgroundTarget(
    private val layout: ConstraintLayout,
    private val activity: ShareHolidayHPBSActivity
) : CustomTarget<Drawable>() {

    /**
     * Glide calls this when the load is cleared or cancelled, so the card never stays without a
     * background.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        layout.setBackgroundResource(com.callarix.theme.R.drawable.gradient_background_holidays)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        layout.background = resource
        // The holder starts with a null element and is handed to the runnable together with the
        // activity.
        val job = Ref.ObjectRef<Bitmap?>()
        // Hide the close button before the screenshot is taken
        activity.binding.ivClose.visibility = View.GONE
        // The runnable is posted only after the new background and the hidden close button are
        // set.
        Handler(Looper.getMainLooper()).postDelayed(
            ShareScreenshotRunnable(
                job,
                activity
            ), 1000
        )
    }

}
