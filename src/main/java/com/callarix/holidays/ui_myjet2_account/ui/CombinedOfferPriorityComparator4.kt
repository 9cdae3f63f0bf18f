/*
 * Descending-priority comparator for combined offers: the reversed compareValues arguments put
 * higher priorities first and nulls last.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

fun compareCombinedOffersByPriorityDescending(): Comparator<CombinedAccountOffer?> =
    Comparator { offer1, offer2 -> compareValues(offer2?.priority, offer1?.priority) }
