/*
 * Describes one promo offer as read from JSON, with each annotated property bound to the key named
 * in its @SerializedName. The flat fields carry display text, links, flags and a priority, while
 * nested objects hold per-category brand data, destinations and modal content. Title and subtitle
 * live in the class body and filter blank values through their getters.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

/**
 * Only isInsuranceBooked lacks a default, so every construction from code must pass it. The
 * data-class equals, hashCode, toString and copy cover just these constructor properties.
 */
public data class PromoOffers(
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
    var isInsuranceBooked: Boolean?,
    @SerializedName("android_web_url")
    var androidWebUrl: String? = null,
    @SerializedName("is_modal")
    var isModal: Boolean? = null,
    @SerializedName("modal_content")
    val modalContent: ModalContent? = null,
    var itemCount: String = "0",
    @SerializedName("talkback_singular")
    var talkbackSingular: String? = null,
    @SerializedName("talkback_multiple")
    var talkbackMultiple: String? = null,

    @SerializedName("beach")
    var beach: PromoOfferBrands? = null,
    @SerializedName("city_breaks")
    var city_breaks: PromoOfferBrands? = null,
    @SerializedName("indulgent_escapes")
    var indulgent_escapes: PromoOfferBrands? = null,
    @SerializedName("vibe")
    var vibe: PromoOfferBrands? = null,
    @SerializedName("villas")
    var villas: PromoOfferBrands? = null,
    @SerializedName("flight")
    var flight: PromoOfferBrands? = null,
    @SerializedName("destinations")
    val destinations: Destinations? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,
    @SerializedName("extra_label")
    var extraLabel: String? = null,
    @SerializedName("flight_web_url")
    var flightWebUrl: String? = null,
    @SerializedName("holiday_web_url")
    var holidayWebUrl: String? = null
) {
    // Blank values are read back as null.
    @SerializedName("subtitle")
    var subtitle: String? = null
        get() = field?.takeIf { it.isNotBlank() }

    // The backing field keeps the raw text, but the getter returns null for empty or
    // whitespace-only values, so "  " reads as null and "Sale" stays "Sale". Being outside the
    // constructor, title is ignored by equals and copy.
    @SerializedName("title")
    var title: String? = null
        get() = field?.takeIf { it.isNotBlank() }
}
