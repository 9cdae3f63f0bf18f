/*
 * Pairs live chat call-to-action visibility with a flight-booking flag that defaults to false.
 */
package com.callarix.block_common_models.contact_us_singleapp

data class LiveChatCTAVisibilityModel(
    val isLiveChatCTAVisible: Boolean,
    val isFlightBooking: Boolean = false
)
