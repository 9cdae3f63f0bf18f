/*
 * Gathers stateless helpers for the account feature: building AppAuth settings from a stored JSON
 * configuration, refreshing tokens, deciding when popups may show, and parsing small pieces of
 * HTML and URLs. Token work goes through the AuthState held by MyJet2AppAuthWebView, and
 * callMyJet2RefreshTokenAPI gates myJet2RefreshToken by a stored interval. State is shared through
 * SharedPrefUtils keys, and results reach other screens through EventBus events or IRefreshToken
 * callbacks. setMyJet2AccountDetails should run only after an id token exists, since it reads the
 * claims from that token.
 */
package com.callarix.holidays.ui_myjet2_account

import android.content.Context
import android.net.Uri
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.builder.AppAuthConnectionBuilder
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.holidays.ui_myjet2_account.model.AppAuthData
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.urbanairship.Airship
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.regex.Pattern
import unnamed.TokenRefreshHandler

object MyJet2Utils {
        /**
         * Falls back to an AppAuthData carrying only the client id when no configuration has been
         * saved (Gson returns null for a null string) or when building any endpoint throws, so
         * callers always get an object.
         */
        fun getAppAuthData(): AppAuthData {
            val myJet2Configuration: MyJet2Configuration? = Gson().fromJson(
                SharedPrefUtils.getPref("myjet2configuration", null as String?),
                MyJet2Configuration::class.java
            )
            return if(myJet2Configuration == null){
                AppAuthData("YOUR_CLIENT_ID" )
            }else {
                try {
                    val config = myJet2Configuration.myJet2DiscoveryUri.toString()
                    // Authorization and token endpoints are both joined onto the issuer URL, while
                    // the discovery and redirect URIs are used as stored.
                    val authorizationEndpoint = Utils.getMyJet2FinalUrl(myJet2Configuration.myJet2IssuerUrl.toString(),myJet2Configuration.myJet2AuthorizationEndpoint.toString())
                    val redirectUri = myJet2Configuration.myJet2RedirectUrl.toString()
                    val tokenEndpoint = Utils.getMyJet2FinalUrl(myJet2Configuration.myJet2IssuerUrl.toString(),myJet2Configuration.myJet2TokenEndpoint.toString())
                    AppAuthData(
                        clientId = "YOUR_CLIENT_ID",
                        configUri = config,
                        redirectUri = redirectUri,
                        tokenEndpoint = tokenEndpoint ,
                        authorizationEndpoint = authorizationEndpoint,
                        appAuthConfiguration = true,
                        responseType = "code",
                        scope = "openid profile offline_access https://login.airline.example/mobile-edge/account.Access",
                    )
                }catch (e: Exception){
                    Jet2Log.e(e.stackTraceToString())
                    AppAuthData("YOUR_CLIENT_ID")
                }
            }
        }

        // Make AppAuth call myJet2RefreshToken
        fun myJet2RefreshToken(context: Context, refreshFrom: String, iRefreshToken: IRefreshToken?) {
            // The comparison is with false, so a null result from isMyJet2Disable skips the
            // refresh just as true does.
            if (Utils.isMyJet2Disable() == false) {
                val isChangeEmailSuccess = SharedPrefUtils.getPref("isChangeEmailSuccess", false)
                // A successful email change sends a sticky silent-login event in place of a
                // refresh and returns; the flag is not cleared here, so every later call takes
                // this path until other code resets it.
                if (isChangeEmailSuccess) {
                    EventBus.getDefault().postSticky(SharedEvents.MyJet2NativeEvent("myjet2_silent_login"))
                    return
                }
                val authState: AuthState? = MyJet2AppAuthWebView.getAuthState()
                // A refresh needs both an earlier authorization response and a refresh token;
                // otherwise nothing happens and iRefreshToken is never called.
                if (authState?.lastAuthorizationResponse != null && authState.refreshToken != null) {
                    MyJet2AppAuthWebView.performRefreshTokenRequest(
                        context = context,
                        state = authState, refreshFrom = refreshFrom, iRefreshToken = iRefreshToken
                    )
                }
            }
        }


        fun checkIsShowFriendsAndFamilyPopUp(timeInterval: Int): Boolean{
            // The saved value is epoch milliseconds, so when nothing was saved the default 0
            // becomes the epoch instant itself.
            val lastSavedNumberOfDays = SharedPrefUtils.getPref("last_friends_family_popup_visible", 0L)
            val valueTime = DateTime(lastSavedNumberOfDays)
            return DateUtils.isDateExpired(2, valueTime, timeInterval)
        }

        fun checkIsShowProfileCompletionPopUp(timeInterval: Int): Boolean{
            val lastSavedNumberOfDays = SharedPrefUtils.getPref("last_profile_completion_popup_visible", 0L)
            val valueTime = DateTime(lastSavedNumberOfDays)
            return DateUtils.isDateExpired(2, valueTime, timeInterval)
        }

        fun containsConsecutive(input: String): Boolean {
            // Looks for six characters in a row whose codes each rise by one, for example
            // "a123456" matches at index 1 and "abcde" returns false at once for being too short.
            if (input.length < 6) return false
            // Loop over each starting index in the string
            for (i in 0..input.length - 6) {
                var isConsecutive = true
                // Check the next 5 characters
                for (j in 0..4) {
                    // Char plus 1 is the next character code, so this works for letters as well as
                    // digits, for example 'c' after 'b'.
                    if (input[i + j] + 1 != input[i + j + 1]) {
                        isConsecutive = false
                        break
                    }
                }
                if (isConsecutive) {
                    return true
                }
            }
            return false
        }

        fun splitAppAndWebUrl(input: String): android.util.Pair<String, String?> {
            val uri = Uri.parse(input)
            val appLink = StringBuilder().apply {
                uri.scheme?.let { append(it) }
                uri.host?.let {
                    // The separator goes in only when a scheme was written, so a URI with a host
                    // and no scheme returns the bare host.
                    if (isNotEmpty()) append("://")
                    append(it)
                }
            }.toString()
            val webUrl = uri.getQueryParameter("web_url")
            return android.util.Pair(appLink, webUrl)
        }

        fun extractLinkText(html: String): String {
            // The text is unescaped and its paragraph tags are removed before parsing, so the
            // spans are found on the cleaned markup.
            val spanned = HtmlCompat.fromHtml(html.decodeHtml(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val linkText = spanned.getSpans(0, spanned.length, URLSpan::class.java).map {
                spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString()
            }
            // Returns the text of the first link only; HTML with no link leaves the list empty and
            // this index throws.
            return linkText[0]
        }

        /**
         * Replaces the literal escape sequences backslash-u003C, backslash-u003E and
         * backslash-quote, as found in JSON-escaped text, rather than the real characters, then
         * strips paragraph tags and trims.
         */
        fun String.decodeHtml(): String {
            return this
                .replace("\\u003C", "<")
                .replace("\\u003E", ">")
                .replace("\\\"", "\"")
                .replace("<p>","")
                .replace("</p>","")
                .trim()
        }


        // silent login through appAuth

        fun performRefreshTokenRequestForAccessToken(iRefreshToken: IRefreshToken?) {
            try {
                val authState: AuthState? = MyJet2AppAuthWebView.getAuthState()
                if (authState?.lastAuthorizationResponse != null && authState.refreshToken != null) {
                    // A null context throws here and is caught below, so the refresh is skipped
                    // and only logged.
                    val context = ContextProvider.provideContext()!!
                    val authService = AuthorizationService(context,
                        AppAuthConfiguration.Builder().setConnectionBuilder(
                            AppAuthConnectionBuilder.INSTANCE
                        ).build())

                    val refreshTokenRequest = authState.createTokenRefreshRequest()
                    val refreshHandler = TokenRefreshHandler(iRefreshToken, authState)
                    // dispose runs in finally so the service is released even when the handler
                    // throws; the service is created per call and must not be used after this
                    // callback.
                    authService.performTokenRequest(refreshTokenRequest) { response, ex ->
                        try {
                            refreshHandler.onTokenRequestCompleted(response, ex)
                        } finally {
                            authService.dispose()
                        }
                    }
                }
            } catch (e: Exception) {
                Jet2Log.e(e.stackTraceToString())
            }

        }

        fun callMyJet2RefreshTokenAPI(refreshFrom: String, iRefreshToken: IRefreshToken) {
            try {
                val refreshInterval = SharedPrefUtils.getPref("myjet2_token_refresh_duration", 0)
                // With an interval of zero or less, nothing runs at all, not even the caller's
                // handler.
                if (refreshInterval > 0) {
                    val lastPopupResetWig = SharedPrefUtils.getPref("key_booking_card_click_timestamp", 0L)
                    if (DateUtils.isLastApiCallRecent(
                            lastPopupResetWig,
                            refreshInterval
                        )
                    ) {
                        // Until the interval has passed, the caller's handler runs instead of a
                        // token refresh.
                        iRefreshToken.onRefreshToken()
                    } else {
                        // Without a context neither the refresh nor the handler runs.
                        ContextProvider.provideContext()?.let { context ->
                            myJet2RefreshToken(context, refreshFrom = refreshFrom, iRefreshToken = iRefreshToken)
                        }
                    }
                }
            } catch (e: Exception) {
                Jet2Log.e(e.stackTraceToString())
            }
        }

        /**
         * Returns two parallel lists, so index i of each comes from the same anchor, for example
         * "<a href=\"/x\">Go</a>" gives (["/x"], ["Go"]).
         */
        fun getHighlightTextAndHyperlinkAnchor(htmlString: String): Pair<ArrayList<String>, ArrayList<String>> {
            val hrefList = ArrayList<String>()
            val anchorValues = ArrayList<String>()

            // Only double-quoted href values match, the optional title group is captured but
            // unused, and the lazy text group stops at the first closing tag; without DOTALL,
            // anchor text that spans a line break is not matched.
            val anchorPattern = "<a\\b[^>]*href=\"([^\"]*)\"[^>]*(?:title=\"([^\"]*)\")?[^>]*>(.*?)</a>"
            val pattern = Pattern.compile(anchorPattern)
            val matcher = pattern.matcher(htmlString)
            while (matcher.find()) {
                val hrefValue = matcher.group(1)
                val anchorValue = matcher.group(3) // Anchor text is in the 3rd capturing group
                hrefList.add(hrefValue)
                anchorValues.add(anchorValue)
            }
            return Pair(hrefList, anchorValues)
        }

        fun clearMyJet2ConfirmationFlags() {
            SharedPrefUtils.remove("from_short_list_to_sign_in")
            SharedPrefUtils.remove("confirmation_cta_link")
            SharedPrefUtils.remove("confirmation_cta_manage_booking")
        }

        fun navigateToPersonalDetails(completionPopupData: CompletionPopupData, pageReferral: String){
            // The native path posts a sticky event, which stays for subscribers that register
            // later, while the web path posts a normal event only when a URL is present; a null
            // URL does nothing.
            if (completionPopupData.hyperlinkTag.equals("native")) {
                EventBus.getDefault().postSticky(
                    SharedEvents.OpenMyJet2PersonalDetailsNative(
                        pageReferral = pageReferral)
                )
            } else {
                completionPopupData.hyperlinkUrl?.let {
                    EventBus.getDefault().post(
                        SharedEvents.OpenMyJet2WebModel(
                            url = it, pageReferral = pageReferral)
                    )
                }

            }
        }

        fun setMyJet2AccountDetails() {
            val authState: AuthState? = MyJet2AppAuthWebView.getAuthState()
            // The token string is decoded by Utils into JSON text, and every claim below is read
            // from it.
            val idToken = authState?.idToken?.let { Utils.decodeMyJet2Token(it) }
            if (idToken != null) {
                try {
                    val  jsonObject = JSONObject(idToken)
                    // Email has its own try so a failure reading it still lets the id and customer
                    // id be stored.
                    try {
                        if(jsonObject.has("email")){
                            SharedPrefUtils.putPref("my_jet2_user_email_id", jsonObject.getString("email").toString())
                        }
                    } catch (e: Exception) {
                        Jet2Log.d(e.toString())
                    }

                    // A claim missing from the token leaves any value already stored under its key
                    // unchanged.
                    if(jsonObject.has("id")){
                        SharedPrefUtils.putPref("my_jet2_user_account_id", jsonObject.getString("id"))
                    }

                    if(jsonObject.has("customerId")){
                        SharedPrefUtils.putPref("my_jet2_user_customer_id", jsonObject.getString("customerId"))
                    }
                    val previousAccountId = SharedPrefUtils.getPref("my_jet2_user_previous_account_id","")
                    val currentAccountId = SharedPrefUtils.getPref("my_jet2_user_account_id","")

                    // A differing previous account id, meaning another user signed in, clears that
                    // id and posts a sticky DeleteMyJet2Data event; the previous id is not written
                    // anywhere in this method.
                    if (!previousAccountId.isNullOrEmpty() && previousAccountId != currentAccountId) {
                        SharedPrefUtils.remove("my_jet2_user_previous_account_id")
                        EventBus.getDefault().postSticky(SharedEvents.DeleteMyJet2Data)
                    }
                    // The push contact is identified by the account id when one is stored,
                    // otherwise by the channel id.
                    if (SharedPrefUtils.getPref("my_jet2_user_account_id", "").isNullOrEmpty()) {
                        Airship.contact.identify(java.lang.String.valueOf(Airship.channel.id))
                    } else {
                        Airship.contact.identify(
                            java.lang.String.valueOf(SharedPrefUtils.getPref("my_jet2_user_account_id",""))
                        )
                    }
                } catch (e: Exception) {
                    Jet2Log.e(e.stackTraceToString())
                    Jet2Log.d(e.toString())
                }
            }
        }
    }
