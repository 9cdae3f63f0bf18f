/*
 * Holds a title and subtitle read from JSON by Gson, and builds a display title with an optional
 * suffix.
 */
package com.callarix.block_common_models.hpbs

import com.google.gson.annotations.SerializedName

data class HPBSStateTitleModel(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("sub_title")
    var subTitle: String = ""
){
    /*
    * Get title with suffix
    *
    * */
    fun getTitle(suffix:String=""):String{
        // An empty suffix returns the title unchanged; otherwise a space joins them, so "Sale"
        // with "2 left" gives "Sale 2 left".
        return if (suffix.isNotEmpty()){
            "$title $suffix"
        }else
            title
    }
}
