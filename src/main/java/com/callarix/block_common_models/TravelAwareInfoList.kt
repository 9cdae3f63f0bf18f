/*
 * Describes one info entry, with its own list of sub links; every constructor default is empty.
 */
package com.callarix.block_common_models

data class TravelAwareInfoList(
    val action: String = "",
    val tag: String = "",
    val title: String = "",
    val sub_links: List<SubLinks> = listOf(),
    val info: String = ""
)
