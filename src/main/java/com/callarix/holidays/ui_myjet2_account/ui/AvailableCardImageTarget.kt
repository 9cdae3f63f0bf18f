package com.callarix.holidays.ui_myjet2_account.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Glide target that stores the loaded bitmap in the given state
class AvailableCardImageTarget(private val imageState: MutableState<Bitmap?>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageState.value = resource
    }
    /**
     * Left empty, so the state keeps the last bitmap after Glide clears the load; nothing resets
     * it to null.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
