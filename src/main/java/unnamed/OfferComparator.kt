package unnamed

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

/** Orders offers by the rank that the rule gives them. */
class OfferComparator(private val rule: OfferPriorityRule) : Comparator<CombinedAccountOffer> {
    override fun compare(a: CombinedAccountOffer, b: CombinedAccountOffer): Int = rule.rank(a).compareTo(rule.rank(b))
}
