/*
 * Sorts combined offers highest priority first; a null offer or a null priority sorts last, so 5,
 * null, 3 become 5, 3, null.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer

fun compareByDescendingCombinedPriority(): Comparator<CombinedAccountOffer?> = 
    compareByDescending { it?.priority }
