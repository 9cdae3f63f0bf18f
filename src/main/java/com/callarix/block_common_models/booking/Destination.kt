/*
 * Destination record whose four fields are required, non-null strings with no Gson name
 * annotations.
 */
package com.callarix.block_common_models.booking

data class Destination(
    val area: String,
    val hotelName: String,
    val region: String,
    val resort: String
)
