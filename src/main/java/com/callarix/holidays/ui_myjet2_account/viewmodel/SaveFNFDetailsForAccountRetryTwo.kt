package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Chosen for new saves (isUpdate false); otherwise the same as the update retry, replaying
 * identical arguments.
 */
class SaveFNFDetailsForAccountRetryTwo(
    private val model: MyJet2AccountViewModel,
    private val firstId: Int,
    private val secondId: Int,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val isUpdate: Boolean
) : IRefreshToken {
    override fun onRefreshToken() {
        model.saveFNFDetailsForAccount(firstId, secondId, value1, value2, value3, isUpdate)
    }
}
