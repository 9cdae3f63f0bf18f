/*
 * Listens for the outcome of a Glide drawable request and, on both failure and success, posts the
 * matching runnable to the activity's UI thread and then logs an analytics event. Both paths take
 * the event title from the config model given at construction, falling back to an empty string
 * when the model or its genericTitle is null. Each callback returns false, so Glide goes on with
 * its own default handling of the result.
 */
package com.callarix.holidays.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import unnamed.ImageLoadCallback
import unnamed.OnLoadFailedRunnable
import unnamed.OnResourceReadyRunnable

class OnBoardingJourneyActivityLoadImageAndCheckValidity1(
    private val activity: OnBoardingJourneyActivity,
    private val model: OnBoardingJourneyConfigModel?,
    private val imageCallback: ImageLoadCallback
) : RequestListener<Drawable> {

    /**
     * Inside both callbacks the parameter called model shadows the constructor's config model, so
     * the config is reached through this.model.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread(OnLoadFailedRunnable(activity, imageCallback))
        val genericTitle = this.model?.genericTitle ?: ""
        // The logged-in state is read but not used
        SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        OnBoardingJourneyActivity.sendAnalyticsEvent(activity, genericTitle, "unknown", null, 56)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The success runnable gets the same config model and image callback, while the failure
        // runnable receives only the callback.
        activity.runOnUiThread(OnResourceReadyRunnable(activity, this.model, imageCallback))
        val genericTitle = this.model?.genericTitle ?: ""
        // The logged-in state is read but not used
        SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        OnBoardingJourneyActivity.sendAnalyticsEvent(activity, genericTitle, "unknown", null, 56)
        // Returning false leaves the target free to receive and display the loaded drawable.
        return false
    }
}
