/*
 * Gson model for a route: JSON name, displayName and a nested fields object, which defaults to an
 * empty Fields.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class Route(

    // Route
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("displayName")
    var displayName : String? = null,
    @SerializedName("fields")
    var fields : Fields? = Fields()


)
