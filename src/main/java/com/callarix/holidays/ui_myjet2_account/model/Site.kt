/*
 * Gson model holding a site's name read from JSON "name".
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class Site(

    @SerializedName("name")
    var name : String? = null

)
