/*
 * Immutable offer details: display and accessibility text, terms link, and what happens on click.
 */
package com.callarix.holidays.data

data class OfferInfoDataModel(
    val title: String,
    val description: String,
    val accessibilityText: String,
    val termsConditionText: String,
    val termsConditionUrl: String,
    val onOfferClickURL: String,
    val onOfferClickAction: String
)
