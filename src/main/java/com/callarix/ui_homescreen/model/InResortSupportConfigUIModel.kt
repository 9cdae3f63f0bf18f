/*
 * Every field is nullable and defaults to null, so an instance can be built with no arguments at
 * all.
 */
package com.callarix.ui_homescreen.model

import com.callarix.block_common_models.InResortSupportCTA

data class InResortSupportConfigUIModel(
    val description: String? = null,
    val pageTitle: String? = null,
    val brand: String? = null,
    val touchpoints: ArrayList<InResortSupportCTA>? = null
)
