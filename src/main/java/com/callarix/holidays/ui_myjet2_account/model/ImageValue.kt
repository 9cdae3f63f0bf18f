/*
 * Gson model holding an image's source string read from JSON "src".
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class ImageValue(

    // Image
    @SerializedName("src")
    var src : String? = null

)
