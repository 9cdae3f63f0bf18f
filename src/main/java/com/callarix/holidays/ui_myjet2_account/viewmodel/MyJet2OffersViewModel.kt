/*
 * Merges available cards with the customer's account offers into one list of CombinedAccountOffer,
 * then sorts it with OfferComparator(OfferPriorityRule()). A card whose apiPromoKey matches an
 * account promotion is kept only while today in UTC lies strictly inside that offer's eligibility
 * window, and it gets a generated title and the account's code and amounts. Cards with no match
 * pass through with their own fields. Account offers that are still not in the list become default
 * cards styled from offerData, using the J2h defaults when the system mentions holidays and the
 * Jet2 defaults otherwise.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableCard
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.Image
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.OffersAndPromoCard
import com.callarix.theme.HolidayType

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

import unnamed.OfferComparator
import unnamed.OfferPriorityRule

class MyJet2OffersViewModel() : BaseViewModel() {

    /**
     * Returns null if any input is null or empty, and "" for an amount type other than percentage
     * or decimal, compared case-insensitively. For example, ("Percentage", "Flights", 20, d) gives
     * "20% off eligible flights until " followed by d formatted by
     * DateUtils.formatOfferEligibilityDate.
     */
    fun generateOfferTitle(amountType: String?, system: String?, amount: Int?, eligibilityToDate: String?): String? {
        if (amountType.isNullOrEmpty() || system.isNullOrEmpty() || amount == null || eligibilityToDate.isNullOrEmpty())
            return null

        val date = DateUtils.formatOfferEligibilityDate(eligibilityToDate)
        return when {
            amountType.lowercase() == "percentage" -> "$amount% off eligible ${system.lowercase()} until $date"
            amountType.lowercase() == "decimal" -> "£$amount off eligible ${system.lowercase()} until $date"
            else -> ""
        }
    }

    /*
    * Function for handling the order of offers by a set of rules
    */
    fun handleOffersOrder(offers: ArrayList<CombinedAccountOffer>): List<CombinedAccountOffer> {
        // sortedWith returns a new stable-sorted list, so offers that compare equal keep their
        // merge order and the input list is left as it is.
        val comparator = OfferComparator(OfferPriorityRule())
        return offers.sortedWith(comparator)
    }

    /**
     * Does a case-insensitive substring test against three fixed https origins, so a URL also
     * matches if one of them appears anywhere in it, such as in a query value.
     */
    fun ifOpenInExternalBrowser(url: String) = url.contains("https://www.rentalcars.com", true)
            || url.contains("https://www.jet2carhire.com", true)
            || url.contains("https://www.jet2insurance.com", true)

    fun mapOfferLists(
        availableCardList: List<AvailableCard>?,
        accountOffersList: ArrayList<AccountOffersResponse>?,
        offerData: OffersAndPromoCard?
    ): List<CombinedAccountOffer> {
        val combinedAccountOfferList = mutableListOf<CombinedAccountOffer?>()
        // Merging runs unless both lists are null or empty. In that case the result is an empty
        // sorted list.
        if (!(availableCardList.isNullOrEmpty() && accountOffersList.isNullOrEmpty())) {
            // associateBy keeps the last account offer for each promotion, so duplicate promotions
            // leave only the later entry for card matching.
            val accountOffersMap = accountOffersList?.associateBy { it.promotion }

            availableCardList?.forEach { offerList ->
                // If available card list contains promotion item and it match with account promotion item then we complete the data model
                if (accountOffersMap?.containsKey(offerList.apiPromoKey) == true) {
                    val accountOffersItem = accountOffersMap[offerList.apiPromoKey]

                    val eligibilityFromDate = DateUtils.parseOfferDate(accountOffersItem?.eligibilityFromDate)
                    val eligibilityToDate = DateUtils.parseOfferDate(accountOffersItem?.eligibilityToDate)

                    // Both bounds are exclusive. An offer eligible from the 1st to the 10th shows
                    // only from the 2nd to the 9th. A matched card outside its window is dropped
                    // rather than passed through.
                    if (LocalDate.now(ZoneId.of("UTC"))
                            .isAfter(eligibilityFromDate) && LocalDate.now(ZoneId.of("UTC")).isBefore(eligibilityToDate)) {

                        val offerTitle = generateOfferTitle(
                            accountOffersItem?.amountType,
                            accountOffersItem?.system,
                            accountOffersItem?.amount,
                            accountOffersItem?.eligibilityToDate
                        )

                        // The account system fills both the brand slot and a later system slot.
                        // The trailing false matches the unmatched-card branch.
                        combinedAccountOfferList.add(
                            CombinedAccountOffer(
                                offerTitle,
                                offerList.text,
                                offerList.apiPromoKey,
                                accountOffersItem?.code,
                                // If offer is redeemed, set the priority to zero
                                priority = if (accountOffersItem?.redeemed == true) 0 else offerList.priority,
                                accountOffersItem?.system,
                                offerList.hideExpiryDate,
                                offerList.image,
                                offerList.primaryButtonLabel,
                                offerList.primaryButtonUrl,
                                offerList.secondaryButtonLabel,
                                offerList.secondaryButtonUrl,
                                offerList.copyCodeButtonLabel,
                                offerList.codeCopiedMessageLabel,
                                offerList.termsTitle,
                                offerList.termsDescription,
                                offerList.termsButtonLabel,
                                offerList.termsButtonUrl,
                                offerList.tags,
                                accountOffersItem?.promotion,
                                accountOffersItem?.expiryDate,
                                accountOffersItem?.system,
                                accountOffersItem?.amount,
                                accountOffersItem?.amountType,
                                accountOffersItem?.redeemed,
                                accountOffersItem?.eligibilityFromDate,
                                accountOffersItem?.eligibilityToDate,
                                false
                            )
                        )
                    }

                } else {
                    // Unmatched cards take their heading, code, priority, brand and expiry from
                    // the card itself, and every account-specific slot is null.
                    combinedAccountOfferList.add(
                        CombinedAccountOffer(
                            offerList.heading,
                            offerList.text,
                            offerList.apiPromoKey,
                            offerList.offerCode,
                            offerList.priority,
                            offerList.brand,
                            offerList.hideExpiryDate,
                            offerList.image,
                            offerList.primaryButtonLabel,
                            offerList.primaryButtonUrl,
                            offerList.secondaryButtonLabel,
                            offerList.secondaryButtonUrl,
                            offerList.copyCodeButtonLabel,
                            offerList.codeCopiedMessageLabel,
                            offerList.termsTitle,
                            offerList.termsDescription,
                            offerList.termsButtonLabel,
                            offerList.termsButtonUrl,
                            offerList.tags,
                            null,
                            offerList.expiryDate,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false
                        )
                    )
                }
            }

            // Add default offer to list if not exist in combined offers
            accountOffersList?.forEach { accountOffers ->
                val jet2Image: Image? = offerData?.defaultJet2Card?.cardImage
                // These start from the Jet2 default card and are replaced below by the J2h default
                // card values when brand is true.
                var searchButtonText: String? = offerData?.defaultJet2Card?.cardSearchButtonText
                var searchButtonUrl: String? = offerData?.defaultJet2Card?.cardSearchButtonUrl
                var termsLink: String? = offerData?.defaultJet2Card?.cardTermsWebUrl

                // True when system contains "holidays" in any case, for example "HOLIDAYS". A null
                // system gives false.
                val brand = accountOffers.system?.lowercase()?.contains("holidays") ?: false

                // Despite its name, j2hImage holds the Jet2 default image when brand is false.
                val j2hImage: Image? = if (brand) offerData?.defaultJ2hCard?.cardImage else jet2Image
                searchButtonText = if (brand) offerData?.defaultJ2hCard?.cardSearchButtonText else searchButtonText
                searchButtonUrl = if (brand) offerData?.defaultJ2hCard?.cardSearchButtonUrl else searchButtonUrl
                termsLink = if (brand) offerData?.defaultJ2hCard?.cardTermsWebUrl else termsLink

                // Checked against the list built so far, including pass-through cards. A later
                // duplicate promotion is skipped once the first has been added. A card dropped
                // above for its window is missing here, but the same dates then drop the account
                // offer too.
                if (!combinedAccountOfferList.map { it?.apiPromoKey }.contains(accountOffers.promotion)) {

                    val eligibilityFromDate = DateUtils.parseOfferDate(accountOffers.eligibilityFromDate)
                    val eligibilityToDate = DateUtils.parseOfferDate(accountOffers.eligibilityToDate)

                    // LocalDate.now() here uses UTC, as in the
                    // card-matching loop.
                    if (LocalDate.now(ZoneId.of("UTC")).isAfter(eligibilityFromDate) && LocalDate.now(ZoneId.of("UTC")).isBefore(eligibilityToDate)) {
                        val offerTitle = generateOfferTitle(
                            accountOffers.amountType,
                            accountOffers.system,
                            accountOffers.amount,
                            accountOffers.eligibilityToDate
                        )

                        // The priority is 1, or 0 when redeemed. By position, the search button
                        // fills the primary button slot and the fixed "View T&Cs" label with
                        // termsLink fills the secondary button slot.
                        combinedAccountOfferList.add(
                            CombinedAccountOffer(
                                offerTitle,
                                null,
                                null,
                                accountOffers.code,
                                priority = if (accountOffers.redeemed == true) 0 else 1,
                                accountOffers.system,
                                null,
                                j2hImage,
                                searchButtonText,
                                searchButtonUrl,
                                "View T&Cs",
                                termsLink,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                accountOffers.promotion,
                                accountOffers.expiryDate,
                                null,
                                accountOffers.amount,
                                accountOffers.amountType,
                                accountOffers.redeemed,
                                accountOffers.eligibilityFromDate,
                                accountOffers.eligibilityToDate
                            )
                        )
                    }
                }
            }
        }

        // The null entries, typed as nullable only by the list declaration, are removed before
        // sorting.
        return handleOffersOrder(combinedAccountOfferList.filterNotNull() as ArrayList<CombinedAccountOffer>)
    }

    /**
     * These offers need no theme handling.
     */
    override fun handleTheme(holidayType: HolidayType?) {}
}
