/*
 * Orders combined offers highest priority first by comparing offerB before offerA; null offers and
 * null priorities sort last.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

fun compareByCombinedPriorityDescending(): Comparator<CombinedAccountOffer?> =
    Comparator { offerA, offerB -> compareValues(offerB?.priority, offerA?.priority) }
