/*
 * Wraps the fragment's hyperlink handler as a one-argument function, passing the completion popup
 * data straight to navigateHyperLinkClick.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.block_common_models.myjet2.CompletionPopupData

class HyperLinkClickRef(private val fragment: MyJet2BookingsFragment) : Function1<CompletionPopupData, Unit> {
    override fun invoke(popupData: CompletionPopupData) {
        fragment.navigateHyperLinkClick(popupData)
    }
}
