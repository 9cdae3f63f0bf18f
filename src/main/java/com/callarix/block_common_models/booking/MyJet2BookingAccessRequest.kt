/*
 * Wraps a required booking reference, mapped to JSON by Gson and passable between Android
 * components through the generated Parcelable.
 */
package com.callarix.block_common_models.booking

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyJet2BookingAccessRequest(
	@field:SerializedName("reference")
	val reference: String
) : Parcelable
