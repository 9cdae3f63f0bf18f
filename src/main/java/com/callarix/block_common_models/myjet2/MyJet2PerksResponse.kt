/*
 * Carries one access URL string and has no SerializedName annotations.
 */
package com.callarix.block_common_models.myjet2

data class MyJet2PerksResponse(
    val accessUrl: String
)
