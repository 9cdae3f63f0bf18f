package com.callarix.ui_smart_search.model

/**
 * [reelInfo] InspirationalSearchInfo data class..
 *
 * */
data class InspirationalSearchModel(
    val reelInfo: InspirationalSearchInfo,
)
