/*
 * Keeps a record id and, on the refresh callback, asks the view model to delete that Fnf record.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

internal class DeleteFnfDetailsForAccountRefreshToken(
    private val model: MyJet2AccountViewModel,
    private val id: Int
) : IRefreshToken {
    override fun onRefreshToken() {
        model.deleteFNFDetailsForAccount(id)
    }
}
