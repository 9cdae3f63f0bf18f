/*
 * Carries search settings parsed from JSON: labels for call-to-action buttons, a nullable
 * destination list, two progress timers, a reset-filter popup and an audio toggle flag.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable, unlike its neighbours. A JSON null still gives null even where a default such as
 * 15000 or 8000 exists, because every type is nullable. destinationList and enableIspAudioToggle
 * are var, so they can be replaced after parsing.
 */
data class InspirationalSearch(
    @SerializedName("panel_cta")
    val panelCta: String? = "",
    @SerializedName("multi_select_panel_cta")
    val multiSelectPanelCta: String? = "",
    @SerializedName("bottom_sheet_cta")
    val bottomSheetCta: String? = "",
    @SerializedName("filter_see_result_cta")
    val filterSeeResultCta: String? = "",
    @SerializedName("multiple_filters_see_result_cta")
    val multipleFiltersSeeResultCta: String? = "",
    @SerializedName("destinations")
    var destinationList: ArrayList<DestinationsItem>? = null,
    @SerializedName("video_progress_timer")
    val videoProgressTimer: Int? = 15000,
    @SerializedName("image_progress_timer")
    val imageProgressTimer: Int? = 8000,
    @SerializedName("remove_filter_popup")
    val resetFilterPopup: ResetFilterPopup? = null,
    @SerializedName("enable_isp_audio_toggle")
    var enableIspAudioToggle: Boolean? = false
)
