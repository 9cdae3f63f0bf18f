package com.callarix.holidays.ui_myjet2_account

import android.net.Uri
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2SecurityViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Security: changing the email or password opens the sign-in server's page for that policy, which sends
// the user back to the app's redirect.
@RunWith(RobolectricTestRunner::class)
class MyJet2SecurityTest {
    @Test
    fun policyPageUrlCarriesThePolicyAndTheRedirect() {
        val config = MyJet2Configuration(
            myJet2AuthorizationEndpoint = "/oauth2/authorize", myJet2RedirectUrl = "com.callarix.holidays:/oauth2redirect"
        ).apply { myJet2SecurityBaseUrl = "http://127.0.0.1:8080" }
        val url = Uri.parse(MyJet2SecurityViewModel().buildUrl("p=change_password", config))
        assertEquals("/oauth2/authorize", url.path)
        assertEquals("change_password", url.getQueryParameter("p"))
        assertEquals("com.callarix.holidays:/oauth2redirect", url.getQueryParameter("redirect_uri"))
        assertEquals("code", url.getQueryParameter("response_type"))
    }
}
