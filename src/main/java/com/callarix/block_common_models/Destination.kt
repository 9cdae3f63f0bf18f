/*
 * Holds six required strings; unlike the other models, it is neither Parcelable nor
 * Gson-annotated.
 */
package com.callarix.block_common_models

data class Destination(
    val area: String,
    val hotelName: String,
    val region: String,
    val resort: String,
    val ourRating: String,
    val tripAdvisorRating: String
)
