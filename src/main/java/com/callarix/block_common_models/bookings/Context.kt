/*
 * Wraps one Gson-mapped site object, defaulting to a new Site, and is parcelable between Android
 * components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Context(

	@SerializedName("site")
	var site: Site? = Site()
) : Parcelable
