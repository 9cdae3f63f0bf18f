/*
 * Hands each completion popup link tap to the fragment's navigateHyperLinkClick, passing the popup
 * data through unchanged.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.block_common_models.myjet2.CompletionPopupData

internal class HyperLinkNavigationFunction(
    private val fragment: MyJet2PersonalDetailsFragment
) : Function1<CompletionPopupData, Unit> {
    override fun invoke(data: CompletionPopupData) {
        fragment.navigateHyperLinkClick(data)
    }
}
