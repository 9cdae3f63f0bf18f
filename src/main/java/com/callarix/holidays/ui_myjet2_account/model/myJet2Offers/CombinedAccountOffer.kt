/*
 * Holds one account offer's content, button labels and links, terms, tags and redemption details
 * as a data class; every property is nullable and defaulted, so callers may supply any subset.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

/**
 * isCopyCodeClicked is the sole var, so it can change after construction and, being a constructor
 * property, affects equals and hashCode.
 */
data class CombinedAccountOffer(
    val heading: String? = null,
    val text: Text? = null,
    val apiPromoKey: String? = null,
    val offerCode: String? = null,
    val priority: Int? = 0,
    val brand: String? = null,
    val hideExpiryDate: Boolean? = false,
    val image: Image? = null,
    val primaryButtonLabel: String? = null,
    val primaryButtonUrl: String? = null,
    val secondaryButtonLabel: String? = null,
    val secondaryButtonUrl: String? = null,
    val copyCodeButtonLabel: String? = null,
    val codeCopiedMessageLabel: String? = null,
    val termsTitle: String? = null,
    val termsDescription: Text? = null,
    val termsButtonLabel: String? = null,
    val termsButtonUrl: String? = null,
    val tags: List<Tag>? = null,
    val promotion: String? = null,
    val expiryDate: String? = null,
    val system: String? = null,
    val amount: Int? = 0,
    val amountType: String? = null,
    val redeemed: Boolean? = false,
    val eligibilityFromDate: String? = null,
    val eligibilityToDate: String? = null,
    var isCopyCodeClicked: Boolean? = false
)
