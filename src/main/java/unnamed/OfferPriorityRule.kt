package unnamed

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

/**
 * The rank of an offer on the member offers page: the higher its priority, the earlier it shows. A redeemed
 * offer is given priority 0 by mapOfferLists, so it goes after the open ones, as does one without a priority.
 */
class OfferPriorityRule {
    fun rank(offer: CombinedAccountOffer): Int = -(offer.priority ?: 0)
}
