package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Keeps all nine arguments, including the nullable value5 and value6, so updateTravelDocuments can
 * be replayed after token refresh.
 */
class UpdateTravelDocumentsRetry(
    private val model: MyJet2AccountViewModel,
    private val id: Int,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: Int?,
    private val value6: Int?,
    private val isUpdate: Boolean
) : IRefreshToken {
    override fun onRefreshToken() {
        model.updateTravelDocuments(id, value1, value2, value3, value4, value5, value6, isUpdate)
    }
}
