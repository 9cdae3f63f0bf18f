/*
 * Holds one carousel card's content, read by Gson from the JSON keys named in the SerializedName
 * annotations, plus fields the app fills in itself, such as booking details, badge count and
 * shortlist state. Styling, redirect targets and placement positions travel with each item.
 * isBadgeVisible works out from the title and badge count whether a badge shows. The class is
 * Serializable, so whole items can be passed in Java-serialized form.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.theme.HolidayType
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson starts from these defaults when a key is absent: for example, hoursUntilDeparture stays 72
 * and titleTextColor stays "#FFFFFF". The subtitle is read from either "subtitle" or "sub_title".
 * holidayType is a transient field, so Gson skips it by default and Java serialization drops it,
 * leaving it null after a round trip. Unannotated fields such as departureDate use their own names
 * as JSON keys.
 */
data class CarouselContentItem(

    @SerializedName("image_accessibility")
    var imageAccessibility: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("subtitle", alternate = ["sub_title"])
    var subtitle: String = "",

    @SerializedName("icon")
    var icon: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("bg_image")
    var bgImageUrl: String = "",

    @SerializedName("bg_image_square")
    var bgImageSquareUrl: String = "",

    @SerializedName("footer_image_url")
    var footerImageUrl: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("carousel_template")
    var carouselTemplate: String? = null,

    @SerializedName("modal_link")
    var modalLink: String = "",

    @SerializedName("modal_tag")
    var modalTag: String = "",

    @SerializedName("redirection_url")
    var redirectionUrl: String = "",

    @SerializedName("tag")
    var tag: String? = null,

    @SerializedName("hours_until_departure")
    var hoursUntilDeparture: Int = 72,

    @SerializedName("holiday_outside_booking_position")
    var holidayOutsideBookingPosition: Int = 0,

    @SerializedName("flight_outside_booking_position")
    var flightOutsideBookingPosition: Int = 0,

    @SerializedName("holiday_inside_booking_position")
    var holidayInsideBookingPosition: Int = 0,

    @SerializedName("flight_inside_booking_position")
    var flightInsideBookingPosition: Int = 0,

    @SerializedName("holiday_flights_post_departure_hours")
    var flightPostDepartureHours: Int = 0,

    @SerializedName("holiday_flights_post_departure_position")
    var flightPostDeparturePosition: Int = 0,

    @SerializedName("title_font_size")
    var titleFontSize: Float? = null,

    @SerializedName("subtitle_font_size")
    var subTitleFontSize: Float? = null,

    @SerializedName("title_isbold")
    var titleIsBold: Boolean? = null,

    @SerializedName("title_isitalic")
    var titleIsItalic: Boolean? = null,

    @SerializedName("subtitle_isbold")
    var subTitleIsBold: Boolean? = null,

    @SerializedName("subtitle_isitalic")
    var subTitleIsItalic: Boolean? = null,

    @SerializedName("title_bg_color")
    var titleBackgroundColor: String? = null,

    @SerializedName("title_text_color")
    var titleTextColor: String? = "#FFFFFF",

    @SerializedName("is_native")
    var isNative: Boolean? = null,

    @Transient
    var holidayType: HolidayType? = null,

    var departureDate: Date? = null,

    var destination: String? = null,

    var bookingReference: String? = null,

    var bookingType: String? = null,

    var badgeCount: String = "",


    @SerializedName("button_text")
    var button_text: String = "",

    @SerializedName("brand")
    var brand: String = "",

    @SerializedName("brand_icon")
    var brandIcon: String? = null,

    @SerializedName("full_image")
    var showFullImage: Boolean? = null,

    @SerializedName("created_at")
    var created_at: Long? = null,

    @SerializedName("recentViewedData")
    var recentViewedData: RecentViewedModel? = null,


    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,

    // Shortlisted Holiday
    var myShortlistHolidayData: ShortlistResponseItems? = null,

    var isShowShortlistLoader: Boolean = false

) : Serializable {
    // These four positions are declared in the body rather than the constructor, so equals,
    // hashCode, copy and toString ignore them. Two items that differ only here compare equal, and
    // a copy resets these positions to 0.
    var flightBookingCarouselPosition: Int = 0
    var holidayBookingCarouselPosition: Int = 0
    var inspirationalCarouselPosition: Int = 0
    var promoPosition: Int = 0
    // Titles match ignoring case. "Useful Documents" shows a badge whatever the count, while
    // "Boarding Passes" needs a count that is neither empty nor "0": a count of "3" gives true and
    // "0" gives false. Any other title gives false.
    fun isBadgeVisible(): Boolean {
        if ((title.equals(
                "boarding passes",
                ignoreCase = true
            ) && (badgeCount != "" && badgeCount != "0")) || title.equals(
                "useful documents",
                ignoreCase = true
            )
        )
            return true
        else
            return false
    }
}
