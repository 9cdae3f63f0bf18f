/*
 * A Hilt-injected view model with no dependencies, an empty theme hook and a session-expiry method
 * that returns its first argument.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MyJet2WebViewViewModel @Inject constructor(

) : BaseViewModel() {
    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * Returns expiryType as given, so "timeout" gives "timeout" whatever the other arguments are.
     */
    fun sendAnalyticsForSessionExpired(
        expiryType: String,
        expiryTrigger: String = "null",
        errorCode: String = "null",
        errorName: String = "null",
        errorDescription: String = "null"
    ): String {
        return expiryType
    }
}
