/*
 * Holds the flexible-date search settings that Gson fills from JSON and that can travel through a
 * Parcel.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson reads each field from the key in SerializedName, not from the property name, so
 * isFlexiDateOptionsNewEnabled comes from is_flexi_date_options_enabled. Every parameter has a
 * default, so flexiDays stays 0 when its key is missing.
 */
@Parcelize
data class FlexibleSearchConfig(
    @Expose
    @SerializedName("flexi_display_text")
    var flexiDisplayText: String? = null,

    @Expose
    @SerializedName("is_flexi_date_enabled")
    var isFlexiDateEnabled: Boolean? = null,

    @Expose
    @SerializedName("flexi_days")
    var flexiDays: Int = 0,

    @Expose
    @SerializedName("is_flexi_date_options_enabled")
    var isFlexiDateOptionsNewEnabled: Boolean? = null,

    @Expose
    @SerializedName("flexi_date_options")
    var flexibleDateOptionsList: List<FlexibleDateContent>? = null,

    ) : Parcelable
