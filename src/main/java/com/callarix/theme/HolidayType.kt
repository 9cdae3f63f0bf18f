/*
 * Maps brand names, theme slugs, holiday names and integer codes to one of the HolidayType
 * singletons, and maps names to an analytics brand value. Each singleton supplies the resource
 * IDs, labels and widget tweaks for one brand. A caller first resolves a HolidayType through a
 * lookup and then reads its properties; the objects hold no state, so every read returns the same
 * constant. The name and brand lookups fall back to Flight, the theme and integer lookups fall
 * back to Global, and only the integer lookup can return FCP. The get* functions wrap the same
 * lookups under distinct JVM names.
 */
package com.callarix.theme

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Matches the values the objects return from holidayName, exactly and case-sensitively, plus the
 * slug "city-breaks". Every holidayName maps back to its own object except two. Global's
 * holidayName is the same as Flight's, so it yields Flight. FCP's has no branch, so it falls to
 * the Flight default. Lower-case "beach" also gives Flight.
 */
val String.holidayType: HolidayType
    get() = when (this) {
        "Flights" -> HolidayType.Flight
        "Beach" -> HolidayType.Beach
        "Indulgent Escape" -> HolidayType.IndulgentEscapes
        "Villa" -> HolidayType.Villas
        "City Break" -> HolidayType.CityBreak
        "Vibe" -> HolidayType.Vibe
        "city-breaks" -> HolidayType.CityBreak
        else -> HolidayType.Flight
    }

/**
 * Turns a brand name into the integer code that Int.holidayType reads, with HOLIDAY_TYPE_FLIGHT
 * (0) for anything unmatched. For example, JET2CITYBREAKS, JET2CITYBREAKS_BRAND, THEME_CITY_BREAK
 * and CITY_BREAK all give 2, and Int.holidayType turns 2 back into CityBreak. The brandName of
 * Global or FCP gives 0, so that round trip lands on Flight. No input yields the FCP code 8.
 */
val String.holidayTypeInt: Int
    get() = when (this) {
        // The three spellings of the escapes brand all give code 4.
        Constants.JET2INDULGENT_ESCAPES, Constants.BRAND_NAV_INDULGENT_ESCAPES, Constants.JET2INDULGENT_ESCAPES_BRAND -> Constants.HOLIDAY_TYPE_INDULGENT_ESCAPES
        Constants.JET2VIBE -> Constants.HOLIDAY_TYPE_VIBE
        Constants.JET2HOLIDAYS -> Constants.HOLIDAY_TYPE_JET2
        Constants.JET2CITYBREAKS -> Constants.HOLIDAY_TYPE_CITY_BREAKS
        Constants.THEME_CITY_BREAK -> Constants.HOLIDAY_TYPE_CITY_BREAKS
        Constants.JET2CITYBREAKS_BRAND -> Constants.HOLIDAY_TYPE_CITY_BREAKS
        Constants.JET2VILLAS -> Constants.HOLIDAY_TYPE_VILLAS
        Constants.CITY_BREAK -> Constants.HOLIDAY_TYPE_CITY_BREAKS
        else -> Constants.HOLIDAY_TYPE_FLIGHT
    }

/**
 * Picks an analytics value with case-insensitive substring tests and takes the first branch that
 * matches, so the order of the branches decides the result. For example, "Beach villa" stops at
 * the first branch and gives FIREBASE_JET2_BEACH rather than the villas value. "Citybreak deals"
 * gives FIREBASE_JET2_CITY_BREAK, and a name that matches no branch gives FIREBASE_JET2.
 */
val String.analyticsBrandValue: String
    get() {
        return when {
            // Tested first, so any name containing "holiday" or "beach" in any case is classed as
            // beach. This includes ACCESSIBILITY_JET2VIBE_BY and
            // ACCESSIBILITY_JET2INDULGENT_ESCAPES_BY, even though they also name another brand.
            this.contains(Constants.HOLIDAY, true) || this.contains(Constants.BEACH, true) -> Constants.FIREBASE_JET2_BEACH
            // FIREBASE_CITY catches "citybreak" written without a space and FIREBASE_CITY_BREAK
            // catches the spaced form. The hyphenated "city-breaks" matches neither and, with no
            // later word in it, ends at FIREBASE_JET2.
            this.contains(Constants.FIREBASE_CITY,true) || this.contains(Constants.FIREBASE_CITY_BREAK,true) -> Constants.FIREBASE_JET2_CITY_BREAK
            this.contains(Constants.VILLA,true) -> Constants.FIREBASE_JET2_VILLAS
            this.contains(Constants.VIBE,true) -> Constants.FIREBASE_JET2_VIBE
            this.contains(Constants.FIREBASE_INDULGENT,true) -> Constants.FIREBASE_JET2_IE
            // Checked after every holiday brand, so "flight" only wins when none of the earlier
            // words appear; "Flights" in any case gives FIREBASE_JET2_FLIGHTS.
            this.contains(Constants.THEME_FLIGHT,true) -> Constants.FIREBASE_JET2_FLIGHTS
            // JET2SKI and NO_BOOKING_SAVED are returned as their own values when contained in the
            // name.
            this.contains(Constants.JET2SKI,true) -> Constants.JET2SKI
            this.contains(Constants.NO_BOOKING_SAVED,true) -> Constants.NO_BOOKING_SAVED
            else -> Constants.FIREBASE_JET2
        }
    }

/**
 * Exact, case-sensitive brand-name lookup. Each object's brandName maps back to that object, and
 * Flight's brandName reaches Flight through the default. FCP's brandName also falls to Flight.
 * THEME_CITY_BREAK and CITY_BREAK are accepted here as CityBreak.
 */
val String.holidayTypeByBrandName: HolidayType
    get() = when (this) {
        Constants.JET2INDULGENT_ESCAPES,Constants.JET2INDULGENT_ESCAPES_BRAND,Constants.BRAND_NAV_INDULGENT_ESCAPES -> HolidayType.IndulgentEscapes
        Constants.JET2VIBE -> HolidayType.Vibe
        Constants.JET2HOLIDAYS -> HolidayType.Beach
        Constants.JET2CITYBREAKS -> HolidayType.CityBreak
        Constants.JET2CITYBREAKS_BRAND -> HolidayType.CityBreak
        Constants.JET2VILLAS -> HolidayType.Villas
        Constants.JET2GLOBAL -> HolidayType.Global
        Constants.THEME_CITY_BREAK -> HolidayType.CityBreak
        Constants.CITY_BREAK -> HolidayType.CityBreak
        else -> HolidayType.Flight
    }


/**
 * Looks up a theme slug. Every themeName maps to its own object except two: Global's theme is
 * "vibe", so it gives Vibe, and FCP's is "beach", so it gives Beach. Unknown slugs give Global
 * rather than Flight.
 */
val String.holidayTypeByTheme: HolidayType
    get() = when (this) {
        Constants.THEME_FLIGHT -> HolidayType.Flight
        Constants.THEME_BEACH -> HolidayType.Beach
        Constants.THEME_INDULGENT_ESCAPE -> HolidayType.IndulgentEscapes
        Constants.THEME_CITY_BREAK -> HolidayType.CityBreak
        Constants.THEME_VILLA -> HolidayType.Villas
        Constants.THEME_VIBE -> HolidayType.Vibe
        else -> HolidayType.Global
    }

/**
 * Decodes the integer holiday codes from Constants. This is the only lookup that can return FCP,
 * from code 8. Codes with no branch, such as 6 or 7, resolve to Global.
 */
val Int.holidayType: HolidayType
    get() = when (this) {
        Constants.HOLIDAY_TYPE_FLIGHT -> HolidayType.Flight
        Constants.HOLIDAY_TYPE_JET2 -> HolidayType.Beach
        Constants.HOLIDAY_TYPE_FCP -> HolidayType.FCP
        Constants.HOLIDAY_TYPE_INDULGENT_ESCAPES -> HolidayType.IndulgentEscapes
        Constants.HOLIDAY_TYPE_CITY_BREAKS -> HolidayType.CityBreak
        Constants.HOLIDAY_TYPE_VILLAS -> HolidayType.Villas
        Constants.HOLIDAY_TYPE_VIBE -> HolidayType.Vibe
        else -> HolidayType.Global
    }

// Callers name these lookups in the form of the properties' getters: getHolidayType(code),
// name.getHolidayType(), getHolidayTypeByBrandName(name) ...
@JvmName("holidayTypeOfCode")
fun getHolidayType(code: Int): HolidayType = code.holidayType

@JvmName("holidayTypeOfName")
fun getHolidayType(name: String): HolidayType = name.holidayType

/**
 * Seen from Java as codeHolidayType(int); from Kotlin it reads code.getHolidayType() and returns
 * the same object as code.holidayType.
 */
@JvmName("codeHolidayType")
fun Int.getHolidayType(): HolidayType = holidayType

/**
 * Java name nameHolidayType(String); matching is exact, so "Beach" gives Beach and "beach" falls
 * to Flight.
 */
@JvmName("nameHolidayType")
fun String.getHolidayType(): HolidayType = holidayType

/**
 * Java name holidayTypeOfBrandName; same result as name.holidayTypeByBrandName, so JET2GLOBAL
 * gives Global and an unmatched name gives Flight.
 */
@JvmName("holidayTypeOfBrandName")
fun getHolidayTypeByBrandName(name: String): HolidayType = name.holidayTypeByBrandName

/**
 * Java name holidayTypeOfTheme; an unmatched slug gives Global here, unlike the brand-name wrapper
 * above.
 */
@JvmName("holidayTypeOfTheme")
fun getHolidayTypeByTheme(name: String): HolidayType = name.holidayTypeByTheme

/**
 * Returns the integer code, so chaining getHolidayType() on the result makes the full round trip;
 * for example, JET2VILLAS gives 3 and then Villas.
 */
@JvmName("nameHolidayTypeInt")
fun String.getHolidayTypeInt(): Int = holidayTypeInt

/**
 * Java name analyticsBrandValueOf; the result follows the substring order of analyticsBrandValue,
 * so "Beach villa" yields FIREBASE_JET2_BEACH.
 */
@JvmName("analyticsBrandValueOf")
fun getAnalyticsBrandValue(name: String): String = name.analyticsBrandValue

/**
 * Extension form of the same call, seen from Java as nameAnalyticsBrandValue(String).
 */
@JvmName("nameAnalyticsBrandValue")
fun String.getAnalyticsBrandValue(): String = analyticsBrandValue

/**
 * Each subclass is a stateless singleton that answers every property with a constant. Int
 * properties hold Android resource IDs for drawables, colors or strings; String properties hold
 * labels and keys. Because the class is sealed, a when over HolidayType that lists all eight
 * objects needs no else branch. Adding a brand means overriding every abstract member.
 */
sealed class HolidayType {
    /**
     * These three names are the keys the lookups match on: themeName for holidayTypeByTheme,
     * brandName for holidayTypeByBrandName and holidayTypeInt, and holidayName for
     * String.holidayType.
     */
    abstract val themeName: String
    abstract val brandName: String
    abstract val holidayName: String
    /**
     * Global returns a color resource here while the other objects return drawables, so code
     * applying it has to accept either kind.
     */
    abstract val gradientBackground: Int
    abstract val buttonBackground: Int
    abstract val buttonBorder: Int
    abstract val buttonBackgroundColor: Int
    abstract val badgeColor: Int
    abstract val iconBackground: Int
    abstract val locationIconColor: Int
    abstract val calendarDateBackground: Int
    abstract val calendarDateTextColor: Int
    abstract val bookingLogo: Int
    abstract val brandLogo: Int
    abstract val buttonRoundBackground: Int
    abstract val brandColor: Int
    /**
     * Not interchangeable with bradNameForAnalytics: for CityBreak, one is lower case and the
     * other mixed case.
     */
    abstract val brandNameFirebaseAnalytics: String
    abstract val brandNameForHPBSConfig: String
    /**
     * The spoken brand label and the share label. For Vibe and IndulgentEscapes, the first one
     * carries "by" and the share label does not. For Beach, Villas, CityBreak and FCP, the share
     * label is simply the brandName.
     */
    abstract val brandNameForAccessibilty: String
    abstract val brandNameForShareAccessibility: String
    abstract val buttonRoundCornerBackground: Int
    abstract val buttonTextColor: Int
    /**
     * A string resource ID, unlike the color and drawable IDs around it; Vibe and IndulgentEscapes
     * share one hint, and every other object uses search_type_field_hint.
     */
    abstract val searchDestinationHintText: Int
    abstract val HPBSMMBButtonColor: Int
    abstract val MMBButtonBackgroundColor: Int
    abstract val paymentAppBarColor: Int
    /**
     * Returns a drawable ID; Flight, Vibe and Global share circular_progress_drawable_vibes.
     */
    abstract val circularProgressStyle: Int
    abstract val searchPanelBackColor: Int

    abstract val borderButtonBackground: Int

    abstract val bottomNav: Int
    abstract val recentSearchButtonColor: Int
    abstract val travelSafetyBackground: Int
    abstract val orEditSearchTextColor: Int

    /**
     * radioTextSelector is a color resource and radioBackgroundSelector a drawable; Vibe and
     * IndulgentEscapes are the only objects with their own versions.
     */
    abstract val radioTextSelector: Int

    abstract val radioBackgroundSelector: Int

    /**
     * Equal to the matching *_SMART_SEARCH_PANEL constant, or to FCP_SEARCH_PANEL for FCP.
     */
    abstract val searchPanelNameForAnalytics: String

    abstract val bradNameForAnalytics: String

    abstract val flexibleDateRadioButtonColor: Int

    abstract val deptDestNameTextColor: Int

    abstract val shadow: Int
    abstract val saveBookingCircularProgressColor: Int

    abstract val MMBComposeButtonColor: Int
    /**
     * promoButtonBorder is a drawable and promoOfferBorderButtonTextColor a color; Beach, Global
     * and FCP all use button_border_beach as the border.
     */
    abstract val promoButtonBorder: Int

    abstract val promoOfferBorderButtonTextColor: Int

    /**
     * The translation*BrandWise trio gives text, header and button colors; Beach and Villas use
     * dark_blue text and every other object uses white.
     */
    abstract val secondaryBrandColor: Int
    abstract val translationTextColorBrandWise: Int
    abstract val translationHeaderColorBrandWise: Int
    abstract val translationButtonBgColorBrandWise: Int

    /**
     * No implementation reads the checkbox argument. Each returns a drawable ID, and
     * IndulgentEscapes is the only object that returns its own _ie drawables.
     */
    abstract fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int
    /**
     * Returns the same button it was given, so calls can be chained. Flight is the only object
     * that changes it; the rest return it untouched.
     */
    abstract fun getButtonStyle(button: AppCompatButton): AppCompatButton
    abstract fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int


    /**
     * The beach-holidays brand, reached from holiday name BEACH, theme THEME_BEACH, brand
     * JET2HOLIDAYS and code 1. FCP, Villas and Global reuse many of the same resource IDs, so
     * editing one of those resource files changes them too.
     */
    object Beach : HolidayType() {
        override val themeName: String
            get() = "beach"
        override val brandName: String get() = "Jet2holidays"
        override val holidayName: String get() = "Beach"
        override val gradientBackground: Int get() = R.drawable.gradient_background_holidays
        override val buttonBackground: Int get() = R.drawable.button_background_beach
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_beach
        override val buttonBorder: Int get() = R.drawable.button_border_beach
        /**
         * yellow_button is also the button color of Villas and FCP and the translation button
         * color of Global and FCP.
         */
        override val buttonBackgroundColor: Int get() = R.color.yellow_button
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_beach
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg
        override val calendarDateTextColor: Int get() = R.color.date_selected_color
        override val bookingLogo: Int get() = R.drawable.ic_jet2holidays_logo
        override val brandLogo: Int get() = R.drawable.logo_holidays
        override val buttonRoundBackground: Int get() = R.drawable.round_button_holiday_welcome_home
        override val brandColor: Int get() = R.color.beach
        override val brandNameFirebaseAnalytics: String
            get() = "jet2holidays"

        override val brandNameForHPBSConfig: String
            get() = "beach"

        override val brandNameForAccessibilty: String
            get() = "Jet2holidays Package holidays you can trust"

        override val brandNameForShareAccessibility: String
            get() = "Jet2holidays"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_beach

        override val buttonTextColor: Int
            get() = R.color.pof_dialog_text_color

        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint

        override val HPBSMMBButtonColor: Int
            get() = R.color.find_my_next_holiday_button_holiday

        /**
         * MMBButtonBackgroundColor, paymentAppBarColor, bottomNav and recentSearchButtonColor all
         * return R.color.beach here; FCP differs only in paymentAppBarColor.
         */
        override val MMBButtonBackgroundColor: Int
            get() = R.color.beach
        override val paymentAppBarColor: Int
            get() = R.color.beach

        override val searchPanelBackColor: Int
            get() = R.color.jet2_holidays_panel_background

        override val borderButtonBackground: Int
            get() = R.drawable.button_border_beach

        override val bottomNav: Int
            get() = R.color.beach

        override val recentSearchButtonColor: Int
            get() = R.color.beach

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_beach_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.beach_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background

        /**
         * Equal to HOLIDAY_SMART_SEARCH_PANEL, a value Global returns as well.
         */
        override val searchPanelNameForAnalytics: String
            get() = "hols_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "jet2holidays"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_beach

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color

        override val shadow: Int
            get() = R.color.hub_blue_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_beach

        override val MMBComposeButtonColor: Int
            get() = R.color.find_my_next_holiday_button_holiday

        override val promoButtonBorder: Int
            get() = R.drawable.button_border_beach

        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.jet2_blue_dark

        override val secondaryBrandColor: Int
            get() = R.color.beach_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.dark_blue

        override val translationHeaderColorBrandWise: Int
            get() = R.color.beach

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.yellow_button

        /**
         * These three widget methods are the defaults that most brands share: plain checkbox
         * drawables and an unchanged button.
         */
        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector
        }

        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }
    }

    /**
     * The VIBE brand, reached from holiday name VIBE, theme THEME_VIBE, brand JET2VIBE and code 5.
     * Global's themeName also resolves here through holidayTypeByTheme.
     */
    object Vibe : HolidayType() {
        override val themeName: String
            get() = "vibe"
        override val brandName: String get() = "VIBE"
        override val holidayName: String get() = "Vibe"
        override val gradientBackground: Int get() = R.drawable.gradient_background_vibe
        override val buttonBackground: Int get() = R.drawable.button_background_vibe
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_vibes
        override val buttonBorder: Int get() = R.drawable.button_border_vibe
        /**
         * vibe_button serves as this object's button color, as both MMB colors, as
         * MMBComposeButtonColor and as the translation button color.
         */
        override val buttonBackgroundColor: Int get() = R.color.vibe_button
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_vibe
        /**
         * Vibe and IndulgentEscapes are the only objects with their own location icon and calendar
         * drawables; the rest share Beach's.
         */
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location_vibe
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg_vibe
        override val calendarDateTextColor: Int get() = R.color.vibe_destination_selector_color
        override val bookingLogo: Int get() = R.drawable.ic_vibe_bookings
        override val brandLogo: Int get() = R.drawable.logo_vibe
        override val buttonRoundBackground: Int get() = R.drawable.round_button_vibe_welcome_home
        override val brandColor: Int get() = R.color.vibe
        override val brandNameFirebaseAnalytics: String
            get() = "jet2vibe"

        override val brandNameForHPBSConfig: String
            get() = "vibe"

        override val brandNameForAccessibilty: String
            get() = "VIBE by Jet2holidays"

        override val brandNameForShareAccessibility: String
            get() = "VIBE jet2holidays"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_vibe

        override val buttonTextColor: Int
            get() = R.color.white


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint_for_ie_vibe

        override val HPBSMMBButtonColor: Int
            get() = R.color.vibe_button

        override val MMBButtonBackgroundColor: Int
            get() = R.color.vibe_button

        /**
         * vibe_plus_button_color is used both for the payment app bar and for
         * translationHeaderColorBrandWise.
         */
        override val paymentAppBarColor: Int
            get() = R.color.vibe_plus_button_color


        override val searchPanelBackColor: Int
            get() = R.color.vibe_smart_search_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_vibe

        override val bottomNav: Int
            get() = R.color.vibe

        override val recentSearchButtonColor: Int
            get() = R.color.vibe_recent_search_button_color

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_vibe_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.vibe_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color_vibe

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background_vibe

        override val searchPanelNameForAnalytics: String
            get() = "vibe_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "jet2vibe"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_vibe

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color_vibe


        /**
         * Vibe and IndulgentEscapes share ie_shadow; CityBreak uses its own shadow and every other
         * object uses hub_blue_shadow.
         */
        override val shadow: Int
            get() = R.color.ie_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_vibes

        override val MMBComposeButtonColor: Int
            get() = R.color.vibe_button

        override val promoButtonBorder: Int
            get() = R.drawable.promo_button_border_vibe

        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.promo_button_border_color_vibe

        override val secondaryBrandColor: Int
            get() = R.color.vibe_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.white

        override val translationHeaderColorBrandWise: Int
            get() = R.color.vibe_plus_button_color

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.vibe_button

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector
        }

        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }
    }

    /**
     * The escapes brand, reached from holiday name INDULGENT_ESCAPE, theme THEME_INDULGENT_ESCAPE,
     * three brand spellings and code 4.
     */
    object IndulgentEscapes : HolidayType() {
        override val themeName: String
            get() = "indulgent-escapes"
        override val brandName: String get() = "Indulgent Escapes"
        override val holidayName: String get() = "Indulgent Escape"
        override val gradientBackground: Int get() = R.drawable.gradient_background_indulgent
        override val buttonBackground: Int get() = R.drawable.button_background_indulgent
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_indulgent_escapes
        override val buttonBorder: Int get() = R.drawable.button_border_indulgent
        override val buttonBackgroundColor: Int get() = R.color.indulgent_button
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_ie
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location_ie
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg_ie
        override val calendarDateTextColor: Int get() = R.color.checkbox_ie
        /**
         * bookingLogo and brandLogo point at the same drawable here, as they do for Global.
         */
        override val bookingLogo: Int get() = R.drawable.logo_indulgent_escapes
        override val brandLogo: Int get() = R.drawable.logo_indulgent_escapes
        override val buttonRoundBackground: Int get() = R.drawable.round_button_indulgent_escape_welcome_home
        override val brandColor: Int get() = R.color.indulgent_escapes
        override val brandNameFirebaseAnalytics: String
            get() = "jet2indulgentescapes"

        override val brandNameForHPBSConfig: String
            get() = "indulgent_escapes"

        override val brandNameForAccessibilty: String
            get() = "Indulgent Escapes by Jet2holidays"

        override val brandNameForShareAccessibility: String
            get() = "Indulgent Escapes Jet2holidays"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_indulgent_escape

        override val buttonTextColor: Int
            get() = R.color.white


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint_for_ie_vibe

        override val HPBSMMBButtonColor: Int
            get() = R.color.indulgent_button

        /**
         * MMBButtonBackgroundColor and MMBComposeButtonColor share one color, which differs from
         * HPBSMMBButtonColor in this object.
         */
        override val MMBButtonBackgroundColor: Int
            get() = R.color.find_my_next_holiday_button_indulgent_escape

        override val paymentAppBarColor: Int
            get() = R.color.indulgent_escapes


        override val searchPanelBackColor: Int
            get() = R.color.ie_holiday_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_indulgent

        override val bottomNav: Int
            get() = R.color.indulgent_escapes

        override val recentSearchButtonColor: Int
            get() = R.color.ie_recent_search_button_color

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_indulgent_escape_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.ie_recent_search_or_edit_search_text_color

        /**
         * radioTextSelector and flexibleDateRadioButtonColor return the same color resource in
         * this object.
         */
        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_radio_background_ie

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background_ie

        override val searchPanelNameForAnalytics: String
            get() = "indulgent_escapes_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "jet2indulgentescapes"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.simple_checked_list_radio_background_ie

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color_ie


        override val shadow: Int
            get() = R.color.ie_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_indulgent_escapes


        override val MMBComposeButtonColor: Int
            get() = R.color.find_my_next_holiday_button_indulgent_escape

        override val promoButtonBorder: Int
            get() = R.drawable.promo_button_border_ie

        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.promo_button_border_color_ie

        override val secondaryBrandColor: Int
            get() = R.color.ie_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.white

        override val translationHeaderColorBrandWise: Int
            get() = R.color.indulgent_escapes

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.indulgent_button

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector_ie
        }

        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector_ie
        }
    }

    /**
     * The villas brand, reached from holiday name VILLA, theme THEME_VILLA, brand JET2VILLAS and
     * code 3. Its button background and color, calendar drawables and location icon are Beach's
     * resources, while its logos, gradient and brand color are its own.
     */
    object Villas : HolidayType() {
        override val themeName: String
            get() = "villas"
        override val brandName: String get() = "Jet2Villas"
        override val holidayName: String get() = "Villa"
        override val gradientBackground: Int get() = R.drawable.gradient_background_villas
        override val buttonBackground: Int get() = R.drawable.button_background_beach
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_villas
        override val buttonBorder: Int get() = R.drawable.button_border_villas
        override val buttonBackgroundColor: Int get() = R.color.yellow_button
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_villa
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg
        override val calendarDateTextColor: Int get() = R.color.date_selected_color
        override val bookingLogo: Int get() = R.drawable.ic_jet2villas_booking
        override val brandLogo: Int get() = R.drawable.logo_villas
        override val buttonRoundBackground: Int get() = R.drawable.round_button_villa_welcome_home
        override val brandColor: Int get() = R.color.villas
        override val brandNameFirebaseAnalytics: String
            get() = "jet2villas"

        override val brandNameForHPBSConfig: String
            get() = "villas"

        override val brandNameForAccessibilty: String
            get() = "Jet2Villas flight car villa"

        override val brandNameForShareAccessibility: String
            get() = "Jet2Villas"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_villa

        /**
         * The purple app bar color also serves as this object's button text and promo text color.
         */
        override val buttonTextColor: Int
            get() = R.color.app_bar_villas_purple


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint


        /**
         * HPBSMMBButtonColor, MMBButtonBackgroundColor, MMBComposeButtonColor and
         * translationButtonBgColorBrandWise all use one villa color resource.
         */
        override val HPBSMMBButtonColor: Int
            get() = R.color.find_my_next_holiday_button_villa

        override val MMBButtonBackgroundColor: Int
            get() = R.color.find_my_next_holiday_button_villa

        override val paymentAppBarColor: Int
            get() = R.color.villas


        override val searchPanelBackColor: Int
            get() = R.color.jet2_holidays_panel_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_villas

        override val bottomNav: Int
            get() = R.color.villas

        /**
         * The recent-search button uses Beach's color, as it does for CityBreak and Global.
         */
        override val recentSearchButtonColor: Int
            get() = R.color.beach

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_villa_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.beach_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background

        override val searchPanelNameForAnalytics: String
            get() = "villas_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "jet2villas"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_beach

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color


        override val shadow: Int
            get() = R.color.hub_blue_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_villas


        override val MMBComposeButtonColor: Int
            get() = R.color.find_my_next_holiday_button_villa

        override val promoButtonBorder: Int
            get() = R.drawable.promo_button_border_villas

        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.app_bar_villas_purple

        override val secondaryBrandColor: Int
            get() = R.color.villas_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.dark_blue

        override val translationHeaderColorBrandWise: Int
            get() = R.color.villas

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.find_my_next_holiday_button_villa

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector
        }

        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }
    }

    /**
     * The city-break brand, reached from holiday names CITY_BREAK and CITY_BREAKS, theme
     * THEME_CITY_BREAK, two brand spellings and code 2. Its getButtonStyle is declared before the
     * properties; member order has no effect in a Kotlin object.
     */
    object CityBreak : HolidayType() {
        override val themeName: String
            get() = "city-breaks"

        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }
        override val brandName: String get() = "Jet2CityBreaks"
        override val holidayName: String get() = "City Break"
        override val gradientBackground: Int get() = R.drawable.gradient_background_city_breaks
        override val buttonBackground: Int
            get() = R.drawable.button_background_city_breaks
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_city_breaks
        override val buttonBorder: Int get() = R.drawable.button_border_city_break
        override val buttonBackgroundColor: Int get() = R.color.city_break_button
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_citybreak
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg
        override val calendarDateTextColor: Int get() = R.color.date_selected_color
        override val bookingLogo: Int get() = R.drawable.ic_jet2citybreaks_booking
        override val brandLogo: Int get() = R.drawable.logo_citybreaks
        override val buttonRoundBackground: Int
            get() = R.drawable.round_button_city_break_welcome_home
        /**
         * The brand color is the gradient's start color; paymentAppBarColor and
         * translationHeaderColorBrandWise use the separate city_break color instead.
         */
        override val brandColor: Int get() = R.color.gradient_start_city_break
        override val brandNameFirebaseAnalytics: String
            get() = "jet2citybreaks"

        override val brandNameForHPBSConfig: String
            get() = "city_breaks"

        override val brandNameForAccessibilty: String
            get() = "Jet2CityBreaks flight hotel city"

        override val brandNameForShareAccessibility: String
            get() = "Jet2CityBreaks"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_city_break

        override val buttonTextColor: Int
            get() = R.color.white


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint


        /**
         * Both MMB colors, MMBComposeButtonColor and the translation button color share one
         * city-break color resource.
         */
        override val HPBSMMBButtonColor: Int
            get() = R.color.find_my_next_holiday_button_city_break

        override val MMBButtonBackgroundColor: Int
            get() = R.color.find_my_next_holiday_button_city_break

        override val paymentAppBarColor: Int
            get() = R.color.city_break


        override val searchPanelBackColor: Int
            get() = R.color.jet2_city_breaks_panel_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_city_break

        override val bottomNav: Int
            get() = R.color.city_break_button_bottom_nav

        override val recentSearchButtonColor: Int
            get() = R.color.beach

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_city_break_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.city_break_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background

        override val searchPanelNameForAnalytics: String
            get() = "city_break_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "Jet2CityBreaks"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_beach

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color


        override val shadow: Int
            get() = R.color.city_break_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_city_breaks


        override val MMBComposeButtonColor: Int
            get() = R.color.find_my_next_holiday_button_city_break

        override val promoButtonBorder: Int
            get() = R.drawable.promo_button_border_citybreak


        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.app_bar_city_grey

        override val secondaryBrandColor: Int
            get() = R.color.city_breaks_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.white

        override val translationHeaderColorBrandWise: Int
            get() = R.color.city_break

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.find_my_next_holiday_button_city_break

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }
    }

    /**
     * The flight brand, reached from theme THEME_FLIGHT and code 0 and used as the fallback for
     * unmatched holiday and brand names. It borrows Vibe's progress drawable and travel-safety
     * background. One flight drawable serves as buttonBackground, buttonRoundBackground and
     * buttonRoundCornerBackground.
     */
    object Flight : HolidayType() {
        override val themeName: String
            get() = "flight"
        override val brandName: String get() = "Jet2Flight"
        override val holidayName: String get() = "Flights"
        override val gradientBackground: Int
            get() = R.drawable.gradient_background_flight
        override val buttonBackground: Int
            get() = R.drawable.button_background_flight
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_vibes
        override val buttonBorder: Int get() = R.drawable.button_border_flight
        override val buttonBackgroundColor: Int get() = R.color.flight_button_color
        /**
         * Flight is the only object with a white badge; all the others use beach_badge_color.
         */
        override val badgeColor: Int get() = R.color.white
        override val iconBackground: Int get() = R.drawable.guide_background_circular_flights
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg
        override val calendarDateTextColor: Int get() = R.color.date_selected_color
        override val bookingLogo: Int get() = R.drawable.ic_jet2_flights
        override val brandLogo: Int get() = R.drawable.flights_logo
        override val buttonRoundBackground: Int get() = R.drawable.button_background_flight
        override val brandColor: Int get() = R.color.flight
        override val brandNameFirebaseAnalytics: String
            get() = "Jet2Flights"

        override val brandNameForHPBSConfig: String
            get() = "flights"

        override val brandNameForAccessibilty: String
            get() = "Jet2.com Friendly low fares"

        override val brandNameForShareAccessibility: String
            get() = "Jet2.com"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_background_flight


        /**
         * Restyles the button in place: a color state list for the text, a font resource, and a
         * size read with getDimension. getDimension already returns pixels, so the size is applied
         * with COMPLEX_UNIT_PX, which keeps it from being scaled a second time. The same instance
         * is returned so the caller can keep using it.
         */
        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            button.setTextColor(
                ContextCompat.getColorStateList(
                    button.context,
                    R.color.guide_smooth_trip_img_back
                )
            )
            button.setTypeface(
                ResourcesCompat.getFont(
                    button.context, R.font.libre_franklin_black_italic
                )
            )

            button.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                button.context.resources.getDimension(R.dimen.text_size_20sp)
            )
            return button
        }

        override val buttonTextColor: Int
            get() = R.color.dark_blue


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint


        /**
         * HPBSMMBButtonColor and recentSearchButtonColor use flight_button, while
         * MMBButtonBackgroundColor and MMBComposeButtonColor share guide_smooth_trip_topbar_back.
         */
        override val HPBSMMBButtonColor: Int
            get() = R.color.flight_button

        override val MMBButtonBackgroundColor: Int
            get() = R.color.guide_smooth_trip_topbar_back

        /**
         * paymentAppBarColor and secondaryBrandColor share beach_passenger_initials_background, as
         * they also do in Global and FCP.
         */
        override val paymentAppBarColor: Int
            get() = R.color.beach_passenger_initials_background


        override val searchPanelBackColor: Int
            get() = R.color.jet2_flights_panel_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_guides_to_flights

        override val bottomNav: Int
            get() = R.color.flight

        override val recentSearchButtonColor: Int
            get() = R.color.flight_button

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_vibe_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.beach_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background

        override val searchPanelNameForAnalytics: String
            get() = "flight_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "Jet2Flights"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_beach

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color


        override val shadow: Int
            get() = R.color.hub_blue_shadow

        /**
         * The progress color reuses the brand color rather than a circular_progress_* color.
         */
        override val saveBookingCircularProgressColor: Int
            get() = R.color.flight


        override val MMBComposeButtonColor: Int
            get() = R.color.guide_smooth_trip_topbar_back

        override val promoButtonBorder: Int
            get() = R.drawable.promo_button_border_flight
        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.dark_blue

        override val secondaryBrandColor: Int
            get() = R.color.beach_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.white

        override val translationHeaderColorBrandWise: Int
            get() = R.color.flight

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.hyperlink_text_color

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }
    }

    /**
     * The catch-all brand, reached from brand JET2GLOBAL, unmatched theme slugs and codes with no
     * branch. Its themeName belongs to Vibe and its holidayName to Flight, so holidayTypeByTheme
     * and String.holidayType resolve those values to Vibe and Flight, never to Global.
     */
    object Global : HolidayType() {
        override val themeName: String
            get() = "vibe"
        override val brandName: String get() = "Jet2Global"
        override val holidayName: String get() = "Flights"
        override val gradientBackground: Int get() = R.color.flight_gradient_color
        /**
         * buttonBackground, buttonBorder, iconBackground, buttonRoundBackground,
         * buttonRoundCornerBackground and borderButtonBackground come from Vibe.
         * buttonBackgroundColor and the MMB colors use flight_button_color.
         */
        override val buttonBackground: Int get() = R.drawable.button_background_vibe
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_vibes
        override val buttonBorder: Int get() = R.drawable.button_border_vibe
        override val buttonBackgroundColor: Int get() = R.color.flight_button_color
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_vibe
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg
        override val calendarDateTextColor: Int get() = R.color.date_selected_color
        override val bookingLogo: Int get() = R.drawable.ic_jet2
        override val brandLogo: Int get() = R.drawable.ic_jet2
        override val buttonRoundBackground: Int get() = R.drawable.round_button_vibe_welcome_home
        /**
         * single_app is used for both brandColor and bottomNav.
         */
        override val brandColor: Int get() = R.color.single_app
        override val brandNameFirebaseAnalytics: String
            get() = "Jet2"

        override val brandNameForHPBSConfig: String
            get() = ""

        override val brandNameForAccessibilty: String
            get() = "Jet2"

        override val brandNameForShareAccessibility: String
            get() = "Jet2"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_vibe


        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }

        override val buttonTextColor: Int
            get() = R.color.white


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint


        override val HPBSMMBButtonColor: Int
            get() = R.color.flight_button_color

        override val MMBButtonBackgroundColor: Int
            get() = R.color.flight_button_color

        override val paymentAppBarColor: Int
            get() = R.color.beach_passenger_initials_background


        override val searchPanelBackColor: Int
            get() = R.color.jet2_holidays_panel_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_vibe

        override val bottomNav: Int
            get() = R.color.single_app

        override val recentSearchButtonColor: Int
            get() = R.color.beach

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_vibe_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.beach_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background

        override val searchPanelNameForAnalytics: String
            get() = "hols_smart_search_panel"

        override val bradNameForAnalytics: String
            get() = "Jet2"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_beach

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color


        override val shadow: Int
            get() = R.color.hub_blue_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_beach


        override val MMBComposeButtonColor: Int
            get() = R.color.flight_button_color

        /**
         * promoButtonBorder, translationHeaderColorBrandWise and translationButtonBgColorBrandWise
         * have the same values as Beach's.
         */
        override val promoButtonBorder: Int
            get() = R.drawable.button_border_beach

        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.pof_dialog_text_color

        override val secondaryBrandColor: Int
            get() = R.color.beach_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.white

        override val translationHeaderColorBrandWise: Int
            get() = R.color.beach

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.yellow_button

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector
        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }
    }

    /**
     * Reached only through code 8 (HOLIDAY_TYPE_FCP): brand lookup of its brandName returns
     * Flight, and theme lookup of its themeName returns Beach. It returns the same values as Beach
     * except for brandName, holidayName, brandNameForShareAccessibility, paymentAppBarColor,
     * searchPanelNameForAnalytics and translationTextColorBrandWise.
     */
    object FCP : HolidayType() {
        override val themeName: String
            get() = "beach"
        override val brandName: String get() = "Jet2FCP"
        override val holidayName: String get() = "Jet2FCP"
        override val gradientBackground: Int get() = R.drawable.gradient_background_holidays
        override val buttonBackground: Int get() = R.drawable.button_background_beach
        override val circularProgressStyle: Int
            get() = R.drawable.circular_progress_drawable_beach
        override val buttonBorder: Int get() = R.drawable.button_border_beach
        override val buttonBackgroundColor: Int get() = R.color.yellow_button
        override val badgeColor: Int get() = R.color.beach_badge_color
        override val iconBackground: Int get() = R.drawable.guide_background_circular_beach
        override val locationIconColor: Int get() = R.drawable.selector_find_nearest_location
        override val calendarDateBackground: Int get() = R.drawable.date_selected_bg
        override val calendarDateTextColor: Int get() = R.color.date_selected_color
        override val bookingLogo: Int get() = R.drawable.ic_jet2holidays_logo
        override val brandLogo: Int get() = R.drawable.logo_holidays
        override val buttonRoundBackground: Int get() = R.drawable.round_button_holiday_welcome_home
        override val brandColor: Int get() = R.color.beach
        override val brandNameFirebaseAnalytics: String
            get() = "jet2holidays"

        override val brandNameForHPBSConfig: String
            get() = "beach"

        override val brandNameForAccessibilty: String
            get() = "Jet2holidays Package holidays you can trust"

        override val brandNameForShareAccessibility: String
            get() = "Jet2FCP"

        override val buttonRoundCornerBackground: Int
            get() = R.drawable.button_round_corner_beach


        override fun getButtonStyle(button: AppCompatButton): AppCompatButton {
            return button
        }

        override val buttonTextColor: Int
            get() = R.color.pof_dialog_text_color


        override val searchDestinationHintText: Int
            get() = R.string.search_type_field_hint


        override val HPBSMMBButtonColor: Int
            get() = R.color.find_my_next_holiday_button_holiday

        override val MMBButtonBackgroundColor: Int
            get() = R.color.beach

        override val paymentAppBarColor: Int
            get() = R.color.beach_passenger_initials_background


        override val searchPanelBackColor: Int
            get() = R.color.jet2_holidays_panel_background


        override val borderButtonBackground: Int
            get() = R.drawable.button_border_beach

        override val bottomNav: Int
            get() = R.color.beach

        override val recentSearchButtonColor: Int
            get() = R.color.beach

        override val travelSafetyBackground: Int
            get() = R.drawable.guide_beach_travel_safety_button_background

        override val orEditSearchTextColor: Int
            get() = R.color.beach_recent_search_or_edit_search_text_color

        override val radioTextSelector: Int
            get() = R.color.simple_checked_list_item_text_color

        override val radioBackgroundSelector: Int
            get() = R.drawable.simple_checked_list_item_background

        override val searchPanelNameForAnalytics: String
            get() = "fcp_search_panel"

        override val bradNameForAnalytics: String
            get() = "jet2holidays"

        override val flexibleDateRadioButtonColor: Int
            get() = R.color.flexible_date_radio_background_beach

        override val deptDestNameTextColor: Int
            get() = R.color.simple_checked_list_item_text_color


        override val shadow: Int
            get() = R.color.hub_blue_shadow

        override val saveBookingCircularProgressColor: Int
            get() = R.color.circular_progress_beach


        override val MMBComposeButtonColor: Int
            get() = R.color.find_my_next_holiday_button_holiday

        override val promoButtonBorder: Int
            get() = R.drawable.button_border_beach

        override val promoOfferBorderButtonTextColor: Int
            get() = R.color.jet2_blue_dark

        override val secondaryBrandColor: Int
            get() = R.color.beach_passenger_initials_background

        override val translationTextColorBrandWise: Int
            get() = R.color.white

        override val translationHeaderColorBrandWise: Int
            get() = R.color.beach

        override val translationButtonBgColorBrandWise: Int
            get() = R.color.yellow_button

        override fun getCheckBoxBackgroundSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_background_selector

        }

        override fun getCheckBoxSelector(checkBox: AppCompatCheckBox): Int {
            return R.drawable.checkbox_selector
        }

    }

}
