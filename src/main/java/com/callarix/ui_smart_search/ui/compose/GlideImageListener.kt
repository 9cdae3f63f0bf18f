/*
 * Reports the result of a Glide drawable request to Compose. Each outcome clears loadingState,
 * sets errorState, and calls both callbacks with true for a failure or false for a success.
 * Neither method consumes the event, so Glide still updates the target as usual.
 */
package com.callarix.ui_smart_search.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.callarix.block_logger.Jet2Log

class GlideImageListener(
    private val notifyOnFailure: Boolean,
    private val onPrimaryLoad: (Boolean) -> Unit,
    private val onLoadFinished: (Boolean) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Jet2Log.Log.d("ImageLoadSuccess: false", "$e")
        setImageLoading(loadingState, false)
        setImageError(errorState, true)
        // onPrimaryLoad hears about failures only when notifyOnFailure is set, while
        // onLoadFinished is called on every failure.
        if (notifyOnFailure) {
            onPrimaryLoad(true)
        }
        onLoadFinished(true)
        // Returning false lets Glide go on to apply its own error handling to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        setImageLoading(loadingState, false)
        setImageError(errorState, false)
        onPrimaryLoad(false)
        onLoadFinished(false)
        Jet2Log.Log.d("ImageLoadSuccess: True", "Image loaded successfully")
        return false
    }
}
