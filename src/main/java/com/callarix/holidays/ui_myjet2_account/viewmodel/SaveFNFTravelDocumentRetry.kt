/*
 * Replays a travel document save after a token refresh, passing the captured passenger id, values
 * and unconverted rawDate to the view model in this constructor's order.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

class SaveFNFTravelDocumentRetry(
    private val model: MyJet2AccountViewModel,
    private val passengerId: Int,
    private val value1: String,
    private val rawDate: String,
    private val value3: String,
    private val value2: String?,
    private val value5: Int
) : IRefreshToken {
    override fun onRefreshToken() {
        model.saveFNFTravelDocument(passengerId,value1,rawDate,value3,value2,value5)
    }
}
