/*
 * Holds one favourite entry: image, action, tag, title and redirect link, all optional.
 */
package com.callarix.block_common_models.myjet2

data class FavouriteItem(
    val image_url: String? = null,
    val action: String? = null,
    val tag: String? = null,
    val title: String? = null,
    val redirect_url: String? = null
)
