/*
 * Groups four beach search filter categories parsed from JSON by Gson; @Parcelize generates the
 * Parcelable code so the whole filter can pass through Intents or Bundles.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvanceBeachSearchFilter(
    @SerializedName("board_basis")
    val boardBasis: FilterCategory,
    @SerializedName("our_rating")
    val ourRating: FilterCategory,
    @SerializedName("tripAdvisor_rating")
    val tripAdvisorRating: FilterCategory,
    @SerializedName("sort_by")
    val sortBy: FilterCategory
) : Parcelable
