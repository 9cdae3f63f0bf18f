/*
 * Holds one promo offer entry that Gson builds from JSON, mapping keys through @SerializedName
 * into flags, links, five nested PromoOfferItem sections and an optional ModalContent. Title and
 * subtitle are declared in the class body, so the data class equals, hashCode, copy and toString
 * leave them out.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so absent JSON keys keep values such as priority 0
 * and itemCount "0".
 */
data class PromoOfferBrands(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("web_url")
    var webUrl: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("tag")
    var tag: String? = null,

    @SerializedName("priority")
    var priority: Int? = 0,

    @SerializedName("is_count_req")
    var isCountReq: Boolean? = null,

    @SerializedName("is_term_condition")
    var isTermCondition: Boolean? = null,

    @SerializedName("insurance_booked")
    var isInsuranceBooked: Boolean? = null,

    @SerializedName("android_web_url")
    var androidWebUrl: String? = null,

    var itemCount: String = "0",

    var talkbackSingular: String? = null,

    var talkbackMultiple: String? = null,

    @SerializedName("modal_content")
    val modalContent: ModalContent? = null,

    @SerializedName("pre_departure")
    var preDeparture: PromoOfferItem? = null,

    @SerializedName("your_holiday_start_here")
    var dayOfTravel: PromoOfferItem? = null,

    @SerializedName("in_resort")
    var inResort: PromoOfferItem? = null,

    @SerializedName("your_journey_home")
    var dayOfReturn: PromoOfferItem? = null,

    @SerializedName("welcome_home")
    var welcomeHome: PromoOfferItem? = null,

    @SerializedName("theme")
    var themeName: String? = null,

    @SerializedName("extra_label")
    var extraLabel: String? = null,

    @SerializedName("flight_web_url")
    var flightWebUrl: String? = null,

    @SerializedName("holiday_web_url")
    var holidayWebUrl: String? = null,
) {
    // Gson writes the backing field directly, so a blank string can be stored, but this getter
    // returns null for it; for example, "  " reads as null.
    @field:SerializedName("subtitle")
    var subtitle: String? = null
        get() = if (field != null && field!!.isBlank()) null else field

    // Same blank-to-null rule as subtitle: "" reads as null, while "Sale" is returned unchanged.
    @field:SerializedName("title")
    var title: String? = null
        get() = if (field != null && field!!.isBlank()) null else field
}
