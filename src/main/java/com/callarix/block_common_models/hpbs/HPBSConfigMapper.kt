/*
 * Holds a title and an ArrayList of HPBSItem values under tags; the ArrayList type allows adding
 * entries in place.
 */
package com.callarix.block_common_models.hpbs

data class HPBSConfigMapper(
    val title: String,
    val tags: ArrayList<HPBSItem>
)
