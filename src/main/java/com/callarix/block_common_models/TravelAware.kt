/*
 * Holds a title with a list of info entries; both default to empty.
 */
package com.callarix.block_common_models

data class TravelAware(
    val title: String = "",
    val info_list: List<TravelAwareInfoList> = listOf()
)
