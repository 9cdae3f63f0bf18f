package com.callarix.holidays.ui_myjet2_account.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that writes each loaded bitmap into the given state; a cleared load resets the
 * state to null, so a bitmap that Glide may recycle is not drawn.
 */
class OffersPageImageTarget(private val imageState: MutableState<Bitmap?>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageState.value = resource
    }
    override fun onLoadCleared(placeholder: Drawable?) {
        imageState.value = null
    }
}
