/*
 * Describes one flexible-date option that Gson reads from JSON, and that can be passed between
 * Android components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlexibleDateContent(

    @SerializedName("flexi_display_text")
    @Expose
    var flexiDisplayText: String? = null,

    @SerializedName("flexi_analytics_value")
    @Expose
    var flexiAnalyticsValue: String? = null,

    @SerializedName("flexi_days")
    @Expose
    var flexiDays: Int = 0,
    var isSelected: Boolean = false
) : Parcelable
