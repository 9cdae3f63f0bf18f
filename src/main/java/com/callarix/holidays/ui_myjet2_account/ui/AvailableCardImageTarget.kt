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
     * A cleared load resets the state to null, so a bitmap that Glide may recycle is not drawn.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageState.value = null
    }
}
