/*
 * Function object that forwards each hyperlink popup payload to the fragment's
 * navigateHyperLinkClick, and it keeps a reference to that fragment.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.block_common_models.myjet2.CompletionPopupData

class HyperLinkClickReference(private val fragment: MyJet2OffersFragment) : (CompletionPopupData) -> Unit {
    override fun invoke(data: CompletionPopupData) {
        fragment.navigateHyperLinkClick(data)
    }
}
