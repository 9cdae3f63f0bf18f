/*
 * Holds the MyJet2 account-area configuration in one process-wide object, parsed from JSON objects
 * passed in by callers. setMyJet2HubJson reads each key it knows from the given object. An absent
 * key falls back to an empty JsonObject, an empty string, 0 or false. It also writes the two
 * integer timeouts to SharedPrefUtils. getMyJet2MenuItems separately reads the menu list, fills
 * the booking, offers, personal-details and shortlist URLs, and builds the hub menu list. The
 * model getters run Gson on the stored JSON at each call, so they reflect the latest setter call.
 */
package com.callarix.flow_storage.provider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.MyJet2AccountDeleteConfig
import com.callarix.block_common_models.MyJet2NativeApiUrlsConfig
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.MyJet2MenuList
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.flow_storage.pref.SharedPrefUtils

object MyJet2ConfigProvider {

    /**
     * Replaced on every setMyJet2HubJson call. An absent "myjet2_native_api_urls" key resets it to
     * an empty object.
     */
    private var myJet2NativeApiUrlsJson = JsonObject()

    private var myJet2AccountDeleteConfig = JsonObject()

    /**
     * Used both as the key read from the config JSON and as the SharedPrefUtils key under which
     * the parsed integer is stored.
     */
    const val KEY_MYJET2_TOKEN_REFRESH_DURATION = "myjet2_token_refresh_duration"

    const val KEY_MYJET2_NATIVE_URL_CACHE_TIMEOUT = "myjet2_native_url_cache_timeout"

    private var accountDetailsCompletionPopupJson: JsonObject

    private var isShowNativeMyJet2Bookings: Boolean = false

    private var myJET2SignOutConfig: JsonObject

    private var tokenRefreshDuration = 0

    private var nativeUrlCacheTimeout: Int = 0

    var myJet2BookingURL: String? = null
        private set

    var myJet2ShortlistedHolidayUrl: String? = null
        private set

    var myJet2PersonalDetailsUrl: String? = null
        private set

    private var menuListConfig: JsonObject

    var myJet2OfferListUrl: String? = null

    /**
     * Returns "" when the key is absent. A present value is deserialized as a String, so a JSON
     * number 30 comes back as "30" for the later toInt calls.
     */
    private fun readStringFromJson(jsonObject: JsonObject, key: String): String {
        if (jsonObject.has(key)) {
            val string: String? = Gson().fromJson(
                jsonObject[key],
                object : TypeToken<String?>() {}.type
            )

            return string!!

        }
        return ""
    }

    fun getMyJet2OfferListURL(): String? {
        return myJet2OfferListUrl
    }

    fun getIsShowNativeMyjet2Bookings(): Boolean {
        return isShowNativeMyJet2Bookings
    }

    /**
     * Gives the three properties declared without initializers their starting empty objects.
     * Kotlin runs this block in textual order with the property initializers, so these values are
     * set before any getter can use them.
     */
    init {
        menuListConfig = JsonObject()
        myJET2SignOutConfig = JsonObject()
        accountDetailsCompletionPopupJson = JsonObject()
    }

    /**
     * Sign in toast message
     */

    var signInToastMessage: String = ""

        private set

    val myJet2SignOutConfig: JsonObject
        get() = myJET2SignOutConfig

    var faqUrl: String = ""

        private set

    var privacyPolicyUrl: String = ""

        private set

    var termsServiceUrl: String = ""

        private set

    var emailChangeSuccessfulUrl: String = ""

        private set

    var myJet2List: ArrayList<SideMenuItem> = ArrayList()

    var myJet2HubMenuList: List<MyJet2HubMenuItem> = emptyList()

    /**
     * Returns null instead of throwing when Gson cannot map the stored JSON to the model. Before
     * any config is set, it parses an empty object.
     */
    fun getAccountDetailsCompletionPopupConfig(): AccountDetailsCompletionPopup? {
        return try {
            Gson().fromJson(
                accountDetailsCompletionPopupJson,
                AccountDetailsCompletionPopup::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike the popup getter, this has no try/catch, so a Gson failure propagates to the caller.
     */
    fun getMyJet2AccountDeleteConfig(): MyJet2AccountDeleteConfig? = Gson().fromJson(myJet2AccountDeleteConfig, MyJet2AccountDeleteConfig::class.java)

    /**
     * Needs "menu_list_config" in jsonObject. Each entry whose tag matches copies its redirect_url
     * into a URL property, and when tags repeat the last entry wins. URLs with no matching entry
     * keep values from earlier calls. For example, [{tag:"manage_bookings", redirect_url:"/b"}]
     * sets myJet2BookingURL to "/b" and yields one hub item.
     */
    fun getMyJet2MenuItems(jsonObject: JsonObject) {
        menuListConfig = jsonObject.getAsJsonObject("menu_list_config")
        val menuListModel = Gson().fromJson(menuListConfig, MyJet2MenuList::class.java)
        menuListModel.menu_list?.forEach {
            if (it?.tag == "manage_bookings") {
                myJet2BookingURL = it?.redirect_url
            }
            if (it?.tag == "myjet2_offers") {
                myJet2OfferListUrl = it?.redirect_url
            }
            if (it?.tag == "personal_details") {
                myJet2PersonalDetailsUrl = it?.redirect_url
            }
            if (it?.tag == "holiday_shortlist") {
                myJet2ShortlistedHolidayUrl = it?.redirect_url
            }
        }

        // The same "menu_list" array is parsed a second time into hub items. An absent key gives
        // an empty list.
        myJet2HubMenuList = when {
            menuListConfig.has("menu_list") -> {
                val hubItems: List<MyJet2HubMenuItem> = Gson().fromJson(
                    menuListConfig.get("menu_list"),
                    object : TypeToken<List<MyJet2HubMenuItem>>() {}.type
                )
                hubItems
            }
            else -> {
                emptyList()
            }
        }
    }

    fun getMyJet2NativeApiUrlsConfig(): MyJet2NativeApiUrlsConfig? {
        return Gson().fromJson(myJet2NativeApiUrlsJson, MyJet2NativeApiUrlsConfig::class.java)
    }

    /**
     * Every field here is overwritten, so a key missing from a later config clears the earlier
     * value instead of keeping it. The menu URLs are not touched; only getMyJet2MenuItems sets
     * them.
     */
    fun setMyJet2HubJson(jsonObject: JsonObject) {
        menuListConfig = if (jsonObject.has("menu_list_config")) {
            jsonObject.getAsJsonObject("menu_list_config")
        } else {
            JsonObject()
        }
        signInToastMessage = if (jsonObject.has("sign_in_toast_message")) {
            readStringFromJson(
                jsonObject,
                "sign_in_toast_message"
            )
        } else {
            ""
        }
        // The value goes through readStringFromJson and then toInt, so both "30" and 30 give 30. A
        // non-numeric string throws NumberFormatException.
        tokenRefreshDuration =
            if (jsonObject.has(
                    KEY_MYJET2_TOKEN_REFRESH_DURATION
                )
            ) {
                readStringFromJson(
                    jsonObject,
                    KEY_MYJET2_TOKEN_REFRESH_DURATION
                ).toInt()
            } else {
                0
            }

        myJET2SignOutConfig =
            if (jsonObject.has("signout_config")) {
                jsonObject.getAsJsonObject("signout_config")
            } else {
                JsonObject()
            }

        myJet2AccountDeleteConfig = if (jsonObject.has("myjet2account_delete_config")) {
            jsonObject.getAsJsonObject("myjet2account_delete_config")
        } else {
            JsonObject()
        }

        // Persisted only after tokenRefreshDuration is computed, so 0 is stored when the key is
        // absent.
        SharedPrefUtils.putPref(
            KEY_MYJET2_TOKEN_REFRESH_DURATION,
            tokenRefreshDuration
        )
        nativeUrlCacheTimeout =
            if (jsonObject.has(
                    KEY_MYJET2_NATIVE_URL_CACHE_TIMEOUT
                )
            ) {
                readStringFromJson(jsonObject, KEY_MYJET2_NATIVE_URL_CACHE_TIMEOUT).toInt()
            } else {
                0
            }

        myJet2NativeApiUrlsJson = if (jsonObject.has("myjet2_native_api_urls")) {
            jsonObject.getAsJsonObject("myjet2_native_api_urls")
        } else {
            JsonObject()
        }

        // Written after nativeUrlCacheTimeout is set above, using the same zero default when the
        // key is missing.
        SharedPrefUtils.putPref(
            KEY_MYJET2_NATIVE_URL_CACHE_TIMEOUT,
            nativeUrlCacheTimeout
        )

        faqUrl =
            if (jsonObject.has(
                    "faq_url"
                )
            ) {
                readStringFromJson(jsonObject, "faq_url")
            } else {
                ""
            }
        privacyPolicyUrl =
            if (jsonObject.has(
                    "privacy_policy_url"
                )
            ) {
                readStringFromJson(jsonObject, "privacy_policy_url")
            } else {
                ""
            }
        termsServiceUrl =
            if (jsonObject.has("terms_service_url")
            ) {
                readStringFromJson(jsonObject, "terms_service_url")
            } else {
                ""
            }

        emailChangeSuccessfulUrl = if (jsonObject.has("email_change_success_url")
        ) {
            readStringFromJson(jsonObject, "email_change_success_url")
        } else {
            ""
        }

        // Gson reads the JSON boolean directly. When the key is absent, the flag resets to false.
        isShowNativeMyJet2Bookings = if (jsonObject.has("native_booking_page_enabled")) {
            if (jsonObject.has("native_booking_page_enabled")) Gson().fromJson<Boolean>(
                jsonObject["native_booking_page_enabled"],
                object : TypeToken<Boolean>() {}.type
            ) else false
        } else {
            false
        }

        accountDetailsCompletionPopupJson =
            if (jsonObject.has(
                    "myjet2_account_details_completion_popup"
                )
            ) {
                jsonObject.getAsJsonObject("myjet2_account_details_completion_popup")
            } else {
                JsonObject()
            }
    }
}
