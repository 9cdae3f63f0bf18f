/*
 * Builds a comparator that sorts available cards from highest priority to lowest.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableCard

fun compareByDescendingPriority(): Comparator<AvailableCard> = compareByDescending { it.priority }
