/*
 * Replays the friends-and-family details save when onRefreshToken is called after a token refresh,
 * passing the captured title, age, names, birth date and update flag back to the view model
 * unchanged.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class SaveFNFDetailsForAccountRetryOne(
    private val model: MyJet2AccountViewModel,
    private val titleId: Int,
    private val age: Int,
    private val forename: String,
    private val surname: String,
    private val dateOfBirth: String,
    private val isUpdate: Boolean
) : IRefreshToken {
    override fun onRefreshToken() {
        model.saveFNFDetailsForAccount(titleId, age, forename, surname, dateOfBirth, isUpdate)
    }
}
