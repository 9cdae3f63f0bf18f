package unnamed

import com.callarix.flow_storage.pref.SharedPrefUtils
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException

/**
 * Written from its caller (SplashActivity's token refresh): a fresh access
 * token is stored where the splash's forced sign-out check reads it; a failed refresh keeps the
 * stored one.
 */
class AuthStateActionCallback : AuthState.AuthStateAction {
    override fun execute(accessToken: String?, idToken: String?, ex: AuthorizationException?) {
        if (ex == null && !accessToken.isNullOrEmpty()) {
            SharedPrefUtils.putPref("access_token", accessToken)
        }
    }
}
