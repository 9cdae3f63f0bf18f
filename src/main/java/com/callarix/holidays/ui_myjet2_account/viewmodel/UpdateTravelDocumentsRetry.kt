package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Keeps all nine arguments, including the nullable passengerId and travelDocumentId, so
 * updateTravelDocuments can be replayed after token refresh.
 */
class UpdateTravelDocumentsRetry(
    private val model: MyJet2AccountViewModel,
    private val documentId: Int,
    private val documentNumber: String,
    private val expiryDate: String,
    private val nationality: String,
    private val country: String,
    private val passengerId: Int?,
    private val travelDocumentId: Int?,
    private val isUpdate: Boolean
) : IRefreshToken {
    override fun onRefreshToken() {
        model.updateTravelDocuments(documentId, documentNumber, expiryDate, nationality, country, passengerId, travelDocumentId, isUpdate)
    }
}
