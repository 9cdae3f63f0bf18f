/*
 * Gson model that pairs a context with a route; both default to empty instances rather than null.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class Sitecore(


    // sitecore
    @SerializedName("context")
    var context : Context? = Context(),
    @SerializedName("route")
    var route : Route? = Route()

)
