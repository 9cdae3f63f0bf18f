/*
 * Gson model for a titled block of carousel items; because every property has a default, Kotlin
 * adds a no-arg constructor, so keys missing from the JSON keep these defaults.
 */
package com.callarix.ui_homescreen.model

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.single_app.CarouselContentItem
import java.util.ArrayList

data class BrandDirectionalContent(

    @SerializedName("title")
    var title: String = "",

    @SerializedName(value = "subtitle", alternate = ["sub_title"])
    var subtitle: String = "",

    @SerializedName("tag")
    var tag: String? = null,

    @SerializedName("content")
    var contentList: ArrayList<CarouselContentItem>? = null

)
