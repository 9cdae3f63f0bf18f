/*
 * Serves two unrelated callback roles, and both fields are cast on every call to suit the role. As
 * an AppAuth token callback, it stores a new access token and a timestamp in preferences, notifies
 * the refresh listener, and then updates and persists the auth state. As a player listener event,
 * it forwards the fields as event time and playback error to onPlayerErrorChanged.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class TokenRefreshHandler(val refreshCallback: Any?, val authState: Any?) : ListenerSet.Event<AnalyticsListener>, AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, authorizationException: AuthorizationException?) {
        val callback = this.refreshCallback as IRefreshToken?
        val state = this.authState as AuthState
        // On an authorization error nothing is written, including the auth state.
        if (authorizationException != null) {
            return
        }
        val accessToken = tokenResponse?.accessToken
        if (!accessToken.isNullOrEmpty()) {
            SharedPrefUtils.putPref("access_token", accessToken)
            SharedPrefUtils.putPref("key_booking_card_click_timestamp", System.currentTimeMillis())
            callback?.onRefreshToken()
        }
        // The auth state is updated and saved even when the access token is null or empty.
        state.update(tokenResponse, authorizationException)
        SharedPrefUtils.putPref("PrefAuthState", state.jsonSerializeString())
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onPlayerErrorChanged(this.refreshCallback as AnalyticsListener.EventTime, this.authState as PlaybackException?)
    }
}
