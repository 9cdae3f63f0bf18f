/*
 * Implements two separate callbacks on one host object, and each casts host to the type it needs.
 * onActivityResult copies search filter groups returned by an activity into a SmartSearchFragment
 * and SearchDataManager. onTokenRequestCompleted handles an AppAuth token exchange for an
 * AppAuthWebViewClient: it saves the access token, updates and saves the auth state, notifies the
 * listener, then builds and saves an authorization request.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.web.AppAuthWebViewClient
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class AuthAndFilterResultCallback(private val host: Any) :
    AuthorizationService.TokenResponseCallback,
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The host must be a SmartSearchFragment when used as an activity result callback, or the
        // cast throws ClassCastException.
        val smartSearchFragment = host as SmartSearchFragment

        // A result other than RESULT_OK leaves the filters untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            var searchFilter: SearchFilterModel? = null
            // On API 33 and above the type-safe getParcelableExtra overload is used. Older
            // versions use the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                searchFilter = result.data?.getParcelableExtra("search_filter_data", SearchFilterModel::class.java)
            } else {
                searchFilter = result.data?.getParcelableExtra("search_filter_data")
            }
            // A null model or an empty group list resets the fragment's groups to a new empty list
            // and does not update SearchDataManager or the description.
            if (!searchFilter?.searchFilterGroupList.isNullOrEmpty()) {
                smartSearchFragment.searchFilterModel.searchFilterGroupList =
                    searchFilter?.searchFilterGroupList ?: ArrayList()
                SearchDataManager.recentSearchData.searchFilterGroupList =
                    smartSearchFragment.searchFilterModel.searchFilterGroupList
                if (!searchFilter?.searchFilterGroupList.isNullOrEmpty()) {
                    smartSearchFragment.searchFilterModel.searchFilterGroupList =
                        smartSearchFragment.searchFilterModel.searchFilterGroupList
                }
                smartSearchFragment.updateMoreOptionDescription(smartSearchFragment.searchFilterModel.searchFilterGroupList)
            } else
                smartSearchFragment.searchFilterModel.searchFilterGroupList = ArrayList()
        }
    }

    override fun onTokenRequestCompleted(
        response: TokenResponse?,
        authException: AuthorizationException?
    ) {

        // Here the host must be an AppAuthWebViewClient.
        val webViewClient = host as AppAuthWebViewClient

        // When the exchange fails, nothing is saved and the listener is not notified.
        if (authException == null) {
            var accessToken = ""

            response?.let {
                // A null response or token still saves an empty string under "access_token".
                accessToken = it.accessToken ?: ""
            }
            SharedPrefUtils.putPref("access_token", accessToken)

            val authState = webViewClient.authState
            val mAppAuthData = webViewClient.appAuthData

            if (authState != null) {
                // The AuthState is updated with the token response and then serialized to
                // "PrefAuthState". This is skipped when the client has no auth state.
                authState.update(response, authException)

                webViewClient.authState?.let {
                    it.jsonSerializeString()?.let { data ->
                        SharedPrefUtils.putPref("PrefAuthState", data)
                    }
                }

            }
            // The listener is notified even when authState is null.
            webViewClient.listener?.onUserAuthorize(webViewClient.authState)

            val config = webViewClient.authorizationServiceConfiguration

            // A missing app auth data falls back to an empty client id, response type "code" and
            // an empty redirect URI.
            val authRequestBuilder = AuthorizationRequest.Builder(
                config,
                mAppAuthData?.clientId ?: "",
                mAppAuthData?.responseType ?: "code",
                Uri.parse(mAppAuthData?.redirectLoginUri ?: "")
            ).setScope(mAppAuthData?.scope)

            val authRequest = authRequestBuilder.build()

            if (authRequest != null) {
                SharedPrefUtils.putPref(
                    "PrefAuthRequest",
                    authRequest.jsonSerializeString()
                )
            } else {
                // The literal text "null" is saved under "PrefAuthRequest" in this branch.
                SharedPrefUtils.putPref("PrefAuthRequest", "null")
            }
        }
    }
}
