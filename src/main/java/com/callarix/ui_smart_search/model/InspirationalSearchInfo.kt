package com.callarix.ui_smart_search.model

/**
 * [description] It represents the reel description..
 *
 * [location] It represents the location of the hotel..
 *
 * [url] It represents the url lsit of the image of the hotel..
 *
 * [likes] It represents the list of likes value of the hotel..
 *
 * */
data class InspirationalSearchInfo(
    var url: List<String>? = null,
    val description: String? = null,
    val likes: List<Boolean>,
    val location: String? = null,
    val airportId: String? = null
)
