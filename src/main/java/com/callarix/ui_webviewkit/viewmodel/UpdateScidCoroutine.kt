package com.callarix.ui_webviewkit.viewmodel

/**
 * Stores sCid against the booking reference pnr through the view model's repository.
 */
suspend fun UpdateScidCoroutine(
    viewModel: WebViewViewModel, pnr: String, sCid: String
) {
    //Update the SCID for the booking reference
    viewModel.webViewRepo.updateSCIDByBookingReference(pnr, sCid)

}
