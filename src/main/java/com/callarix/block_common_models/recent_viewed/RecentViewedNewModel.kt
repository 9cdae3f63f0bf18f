/*
 * Holds one recently viewed entry as a mutable record; every property has a default, so an
 * instance can start empty and be filled later.
 */
package com.callarix.block_common_models.recent_viewed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentViewedNewModel(
    var title: String? = null,
    var locationName: String? = null,
    var image: String? = null,
    var starRating: Float? = null,
    var tripAdvisorRating: Float? = null,
    var modalLink: String? = null,
    var type: String = "",
    var createdAt: Long? = null,
    var recentViewedData: RecentViewedModel? = null
) : Parcelable
