/*
 * Shared string keys, URL pieces and tags used across the app, plus one orientation value; all are
 * compile-time constants, so callers get them inlined.
 */
package com.callarix.base

object Constants {
    const val Question_Mark: String = "?"
    const val FAQ_ANCHOR: String = "#faqs"
    const val SLASH: String = "/"
    const val URL_WITH_HTTP: String = "http://"
    const val URL_WITH_HTTPS: String = "https://"
    const val HAS_APP_KILL_SWITCH = "has_app_kill_switch"
    const val APP_KILL_SWITCH = "app_kill_switch"
    /**
     * Assigned directly to requestedOrientation by setOrientation when portrait_only is false.
     */
    const val ORIENTATION_LANDSCAPE = 2

    const val TAG_ACCESSIBILITY_PREFERENCES = "accessibility_preferences"
    const val PARAM_IS_DYNAMIC_LINK = "isDynamicLink"

    const val UPDATED_HOLIDAY_BASE_URL = "update holiday url"


    const val TAG_PERSONAL_DETAILS = "personal_details"
    const val TAG_FRIENDS_AND_FAMILY = "friends_family"
    const val TAG_SECURITY_DETAILS = "security_details"

    const val SECURITY_TITLE = "security"


}
