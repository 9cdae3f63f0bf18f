/*
 * Pairs an access URL with an integer response code, and both must be given when it is built.
 */
package com.callarix.block_common_models.myjet2

data class MyJet2PerksResponseData(
    val accessUrl: String,
    val responseCode: Int,
)
