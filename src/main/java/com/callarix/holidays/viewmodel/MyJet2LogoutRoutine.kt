/*
 * Sends a myJet2 account logout request to the URL built by Utils.getMyJet2FinalUrl from the
 * configured issuer URL and logout endpoint, passing the logout token and configured redirect URL.
 */
package com.callarix.holidays.viewmodel

import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_utils.Utils

internal class MyJet2LogoutRoutine(
    private val viewModel: MainViewModel,
    private val configuration: MyJet2Configuration,
    private val logoutToken: String,
) {

    suspend fun run() {
        viewModel.myJet2APIImpl.myJet2AccountLogout(
            Utils.getMyJet2FinalUrl(
                configuration.myJet2IssuerUrl.toString(),
                configuration.myJet2LogoutEndpoint.toString()
            ),
            logoutToken,
            configuration.myJet2RedirectUrl.toString()
        )
    }
}
