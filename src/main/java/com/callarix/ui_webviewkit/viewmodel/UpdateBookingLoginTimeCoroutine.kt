/*
 * Saves a booking's login time, login status and remember-me choice through the view model's
 * repository.
 */
package com.callarix.ui_webviewkit.viewmodel

suspend fun UpdateBookingLoginTimeCoroutine(
    loginStatus: Boolean, model: WebViewViewModel, loginTime: String, rememberMe: Boolean
) {


    // Both branches pass loginStatus's own value.
    if (loginStatus) {
        model.webViewRepo.updateBookingLoginTime(loginTime, true, rememberMe)
    } else model.webViewRepo.updateBookingLoginTime(loginTime, false, rememberMe)
}
