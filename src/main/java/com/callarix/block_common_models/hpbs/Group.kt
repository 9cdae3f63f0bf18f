/*
 * Pairs a title with a list of tag strings; unlike the blog models, it is not Parcelable.
 */
package com.callarix.block_common_models.hpbs

data class Group(
    val title: String,
    val tags: List<String>
)
