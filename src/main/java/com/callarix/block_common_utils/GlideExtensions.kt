/*
 * Glide helpers that pass the url through Utils.formatUrl with CommonConstants.CONFIG_BASE_URL and
 * then load the result.
 */
package com.callarix.block_common_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * The request is built from Glide.with(context) and yields a Drawable request.
 */
fun RequestManager.loadImageCustomUrl(url: String?, context: Context): RequestBuilder<Drawable> {
    return Glide
        .with(context)
        .load(Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, url))
}

/**
 * asBitmap comes before load, so the returned builder decodes to a Bitmap.
 */
fun RequestManager.loadImageCustomUrlForBitmap(url: String?, context: Context): RequestBuilder<Bitmap> {
    return Glide
        .with(context)
        .asBitmap()
        .load(Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, url))
}
