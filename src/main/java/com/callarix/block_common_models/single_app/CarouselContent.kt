/*
 * Gson-mapped configuration for a homepage carousel, binding each field to its JSON key with
 * @SerializedName: titles, colours, font and icon sizes, footer and hyperlink text, toggle labels,
 * content item lists, and several KSP lists and configs. Every String field except
 * flightSmartSearchBgColor is nullable and stays null when its key is missing, while the sizes and
 * the smart-search background keep their initialised defaults. Fields with private setters are
 * filled only by deserialisation or from inside the class, so other code only reads them.
 * getSmartSearchKspConfig maps a brand name to one of the five SmartSearchKSPConfig fields by
 * exact, case-sensitive match, and any other string returns null.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

class CarouselContent {

    /**
     * Unlike the colour, footer and hyperlink fields below, this has a public setter, so code
     * outside the class may replace the title after parsing.
     */
    @SerializedName("carousel_title")
    var carouselTitle: String? = null

    @SerializedName("title_color")
    var titleColor: String? = null
        private set

    @SerializedName("subtitle_color")
    var subTitleColor: String? = null
        private set

    /**
     * Gson builds this class through its no-argument constructor, so 18 remains when
     * title_font_size is absent; the subtitle size below falls back to 12 the same way.
     */
    @SerializedName("title_font_size")
    val titleFontSize: Int = 18

    @SerializedName("subtitle_font_size")
    val subtitleFontSize: Int = 12

    @SerializedName("tile_format")
    var tileFormat: String? = null

    @SerializedName("footer_text_flight")
    var footerFlightTitle: String? = null
        private set

    @SerializedName("footer_text_holiday")
    var footerHolidayTitle: String? = null
        private set

    @SerializedName("hyperlink_url")
    var hyperlinkUrl: String? = null
        private set

    @SerializedName("hyperlink_title")
    var hyperlinkTitle: String? = null
        private set

    /**
     * Each KSP list is public, mutable and null when its key is missing, so callers must check for
     * null before iterating.
     */
    @SerializedName("flights_only_ksp")
    var flightKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    @SerializedName("flights_smart_search_ksp")
    var flightSmartSearchKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    @SerializedName("package_holiday_ksp")
    var holidayKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    @SerializedName("fcp_holiday_ksp")
    var fcpKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    @SerializedName("indulgent_escape_ksp")
    var indulgentEscapeSmartSearchKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    @SerializedName("city_break_ksp")
    var cityBreakSmartSearchKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    @SerializedName("vibe_ksp")
    var vibeSmartSearchKSPList: java.util.ArrayList<HomepageKSPItem>? = null

    /**
     * This list is read-only and has a private setter, whereas contentList below is an ArrayList
     * that any code may replace.
     */
    @SerializedName("flights_content")
    var flightContentList: List<CarouselContentItem>? = null
        private set

    @SerializedName("holidays_content")
    var holidaysContentList: List<CarouselContentItem>? = null
        private set

    @SerializedName("toggle_flights_only")
    var flightOnlyTitle: String? = null
        private set

    @SerializedName("toggle_package_holidays")
    var packageHolidayTitle: String? = null
        private set

    /**
     * These five configs are what getSmartSearchKspConfig returns; a config whose key is absent
     * stays null, so that lookup also gives null for its brand.
     */
    @SerializedName("flights_smart_search_new_ksp")
    var flightKspConfig: SmartSearchKSPConfig? = null

    @SerializedName("beach_new_ksp")
    var beachKspConfig: SmartSearchKSPConfig? = null

    @SerializedName("city_break_new_ksp")
    var cityBreakKspConfig: SmartSearchKSPConfig? = null

    @SerializedName("indulgent_escape_new_ksp")
    var ieKspConfig: SmartSearchKSPConfig? = null

    @SerializedName("vibe_new_ksp")
    var vibeKspConfig: SmartSearchKSPConfig? = null

    @SerializedName("content")
    var contentList: java.util.ArrayList<CarouselContentItem>? = null

    @SerializedName("color_bg_flight")
    var flightBgColor: String? = null
        private set

    @SerializedName("color_bg_holiday")
    var holidayBgColor: String? = null
        private set

    /**
     * Unlike the other colours, this field is non-null with a default string, which it keeps when
     * the key is missing.
     */
    @SerializedName("color_bg_flight_smart_search")
    val flightSmartSearchBgColor: String = "#00ffffff"

    @SerializedName("text_color_flight_smart_search")
    var textColorFlightSmartSearch: String? = null

    @SerializedName("subtitle_color_flight_smart_search")
    var subTitleColorFlightSmartSearch: String? = null

    /**
     * Both icon sizes fall back to 120 when their keys are absent.
     */
    @SerializedName("icon_size_flight")
    val iconSizeFlight: Int = 120

    @SerializedName("icon_size_holiday")
    val iconSizeHoliday: Int = 120

    /**
     * This is a nullable Boolean, so a missing key (null) stays distinct from an explicit false.
     */
    @SerializedName("cross_button_enable")
    var crossButtonEnable: Boolean? = null

    /**
     * The holiday search panel's KSP config of the brand named as HolidayType.brandName; null for
     * a brand without one.
     */
    fun getSmartSearchKspConfig(brandName: String): SmartSearchKSPConfig? = when (brandName) {
        "Jet2holidays" -> beachKspConfig
        "Jet2CityBreaks" -> cityBreakKspConfig
        "Indulgent Escapes" -> ieKspConfig
        "VIBE" -> vibeKspConfig
        "Jet2Flight" -> flightKspConfig
        else -> null
    }
}
