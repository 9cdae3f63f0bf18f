package com.callarix.block_sprinklr.models

/** The customer, as the start-chat request names them. */
data class ParticipantDetails(
    val firstName: String,
    val bookingReference: String,
    val firebaseId: String
)
