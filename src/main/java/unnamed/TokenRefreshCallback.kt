/*
 * Handles the result of an AppAuth token refresh. On failure it records a user action, starts an
 * account deletion check on the IO dispatcher, logs the error, reports a session expiry to
 * analytics and clears the booking card click timestamp. On success it notifies the optional
 * listener, stamps that timestamp, applies the response to the AuthState and saves it as JSON.
 */
package unnamed

import com.google.gson.Gson
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_logger.Jet2Log
import com.callarix.dynatrace.UserActionHelper
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.holidays.ui_myjet2_account.web.AccountDeletionCheck
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class TokenRefreshCallback(
    private val source: String,
    private val refreshListener: IRefreshToken?,
    private val authState: AuthState
) : AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(
        tokenResponse: TokenResponse?, ex: AuthorizationException?
    ) {
        if (ex != null) {
            UserActionHelper.fireUserAction(
                "Refresh token api failure", MyJet2AppAuthWebView::class.java.simpleName
            )
            val sharedPrefUtils = SharedPrefUtils
            val gson = Gson()
            // With a null default and nothing stored, Gson gets a null string and returns null, so
            // oldConfiguration can be null.
            val oldConfiguration = gson.fromJson(
                sharedPrefUtils.getPref(
                    "myjet2configuration", null as String?
                ),
                MyJet2Configuration::class.java
            )

            // The check runs in a new scope with no parent job, so it is not awaited and the
            // logging and analytics below proceed at once.
            CoroutineScope(Dispatchers.IO).launch {
                AccountDeletionCheck(oldConfiguration).check()
            }
            Jet2Log.Log.e(ex.stackTraceToString())
            // This cast throws ClassCastException if entryPoint is not a
            // FirebaseAnalyticEntryPoint.
            val analyticsHelper =
                (MyJet2AppAuthWebView.entryPoint as FirebaseAnalyticEntryPoint).analyticHelper()
            analyticsHelper.sendAnalyticsForSessionExpired(
                expiryType = "api",
                expiryTrigger = source,
                errorCode = "${ex?.code}",
                errorName = "${ex?.error}",
                errorDescription = "${ex?.errorDescription}"
            )

            SharedPrefUtils.remove("key_booking_card_click_timestamp")
        } else {
            UserActionHelper.fireUserAction(
                "Refresh token api success", MyJet2AppAuthWebView::class.java.simpleName
            )
            refreshListener?.onRefreshToken()
            SharedPrefUtils.putPref(
                "key_booking_card_click_timestamp", System.currentTimeMillis()
            )
            // ex is null on this branch, so update applies the token response; serializing
            // afterwards persists the refreshed state.
            authState.update(tokenResponse, ex)
            val jsonString = authState.jsonSerializeString()
            SharedPrefUtils.putPref("PrefAuthState", jsonString)
        }
    }
}
