/*
 * Mutable hotel overview entry with no Parcelable or Gson annotations; link and contentDescription
 * default to empty strings.
 */
package com.callarix.block_common_models.home_screen

data class HotelOverViewDataItem(
    var image: Int?,
    var itemName: String?,
    var link: String = "",
    var contentDescription: String = ""
)
