/*
 * Keeps a travel document id and, on the refresh callback, repeats the view model's Fnf travel
 * document deletion.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class DeleteFnfTravelDocumentRefreshToken(
    private val model: MyJet2AccountViewModel,
    private val id: Int
) : IRefreshToken {
    override fun onRefreshToken() {
        model.deleteFNFTravelDocument(id)
    }
}
