/*
 * Builds the sign-in authorization URL by joining the configured security base URL, the
 * authorization endpoint and the policy identifier as the raw query. Fixed OAuth-style parameters
 * with a fresh nonce are then appended.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import android.net.Uri

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.theme.HolidayType
import java.util.UUID

class MyJet2SecurityViewModel : BaseViewModel() {

    fun buildUrl(policyIdentifier: String?, myJet2Configuration: MyJet2Configuration): String {
        // The policy identifier is put into the URL unencoded, and a null identifier becomes the
        // text "null".
        val endPoint = "${myJet2Configuration.myJet2SecurityBaseUrl}${myJet2Configuration.myJet2AuthorizationEndpoint}?${policyIdentifier}"

        // Uri.Builder encodes these parameters and adds them after the policy query. Each URL gets
        // a fresh random nonce.
        val parsedEndPoint = Uri.parse(endPoint)
            .buildUpon()
            .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
            .appendQueryParameter("nonce", UUID.randomUUID().toString())
            .appendQueryParameter("redirect_uri", myJet2Configuration.myJet2RedirectUrl)
            .appendQueryParameter("scope", "openid")
            .appendQueryParameter("response_type", "code")
            .build()

        return parsedEndPoint.toString()
    }

    override fun handleTheme(holidayType: HolidayType?) {}
}
