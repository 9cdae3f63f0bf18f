/*
 * Holds the display text for a form where a user enters a booking reference to add a booking, plus
 * the messages shown when that request fails. Gson fills it from JSON whose keys match each
 * property name through the SerializedName annotations.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

/**
 * The first six properties label the form itself, and only the tooltip is typed HTMLText rather
 * than String. The properties after the failure comment each carry the text for one kind of
 * rejection, such as a booking owned by someone else, a reference that is too short or invalid, or
 * a technical error.
 */
data class LinkBooking(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("bookingRefLabel") val bookingRefLabel: String,
    @SerializedName("bookingRefToolTip") val bookingRefToolTip: HTMLText,
    @SerializedName("bookingRefExampleText") val bookingRefExampleText: String,
    @SerializedName("addBookingButtonLabel") val addBookingButtonLabel: String,
    // Failure Response data
    @SerializedName("bookingBelongsToSomeoneElseMessage") val bookingBelongsToSomeoneElseMessage: String,
    @SerializedName("bookingRequestAccessLinkLabel") val bookingRequestAccessLinkLabel: String,
    @SerializedName("manageTravelAgentBookingErrorMessage") val manageTravelAgentBookingErrorMessage: String,
    @SerializedName("accessRestrictedErrorMessage") val accessRestrictedErrorMessage: String,
    @SerializedName("emailAlreadyAssociatedErrorMessage") val emailAlreadyAssociatedErrorMessage: String,
    @SerializedName("emailAccountMismatchErrorMessage") val emailAccountMismatchErrorMessage: String,
    @SerializedName("bookingUnsupportedErrorMessage") val bookingUnsupportedErrorMessage: String,
    @SerializedName("j2hBookingsUnsupportedErrorMessage") val j2hBookingsUnsupportedErrorMessage: String,
    @SerializedName("bookingRefMinLengthErrorMessage") val bookingRefMinLengthErrorMessage: String,
    @SerializedName("bookingRefInvalidErrorMessage") val bookingRefInvalidErrorMessage: String,
    @SerializedName("technicalErrorMessage") val technicalErrorMessage: String
)
