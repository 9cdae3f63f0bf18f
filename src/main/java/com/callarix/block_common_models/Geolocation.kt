/*
 * Pairs an optional latitude and longitude, read by Gson and parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import androidx.annotation.Nullable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Either coordinate can be null on its own, so check both before use.
 */
@Parcelize
data class Geolocation(
    @SerializedName("latitude")
    @Nullable
    var latitude: Double? = null,
    @SerializedName("longitude")
    @Nullable
    var longitude: Double? = null
) : Parcelable
