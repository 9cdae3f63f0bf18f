/*
 * Orders combined offers by descending priority; compareValues ranks null lowest, so 2, null, 7
 * sort as 7, 2, null.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

fun compareByDescendingCombinedOfferPriority(): Comparator<CombinedAccountOffer?> =
    Comparator { a, b -> compareValues(b?.priority, a?.priority) }
