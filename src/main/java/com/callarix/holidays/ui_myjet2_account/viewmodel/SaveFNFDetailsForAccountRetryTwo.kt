package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Holds the same arguments as the update retry and, when onRefreshToken is called, passes them to
 * the view model's saveFNFDetailsForAccount; the request function picks this class when isUpdate
 * is false.
 */
class SaveFNFDetailsForAccountRetryTwo(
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
