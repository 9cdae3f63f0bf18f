/*
 * Wraps the site data found under the JSON key "site", which starts as an empty Site.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class Context(
    @SerializedName("site")
    var site: Site? = Site()
)
