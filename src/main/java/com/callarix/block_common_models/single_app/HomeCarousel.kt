/*
 * Holds one carousel read by Gson: a title, content, a section and optional video and info-bar
 * data. Gson fills fields by reflection, so private setters still get set.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.DynamicInfoBar
import com.callarix.block_common_models.InspirationalVideoContent

class HomeCarousel {
    @SerializedName("carousel_title")
    var carouselTitle: String? = null
        private set

    @SerializedName("carousel_content")
    var carouselContent: CarouselContent? = null

    /**
     * Stays empty when the JSON has no section key.
     */
    @SerializedName("section")
    var section = ""

    @SerializedName("inspirational_video_content")
    var inspirationalVideoContent: InspirationalVideoContent? = null
        private set

    @SerializedName("dynamic_info_bar")
    var dynamicInfoBar:DynamicInfoBar? = null
        private set
}
