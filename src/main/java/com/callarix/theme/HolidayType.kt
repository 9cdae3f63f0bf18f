package com.callarix.theme

/**
 * Exact, case-sensitive match on display names. Any name that does not match falls back to Flight.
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

val String.holidayTypeInt: Int
    get() = when (this) {
        // Three spellings of the indulgent escapes brand all map to code 4.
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

val String.analyticsBrandValue: String
    get() {
        return when {
            // Case-insensitive, and the first matching branch wins, so "Holiday Villa" returns the
            // beach key rather than the villas key.
            this.contains(Constants.HOLIDAY, true) || this.contains(Constants.BEACH, true) -> Constants.FIREBASE_JET2_BEACH
            this.contains(Constants.FIREBASE_CITY,true) || this.contains(Constants.FIREBASE_CITY_BREAK,true) -> Constants.FIREBASE_JET2_CITY_BREAK
            this.contains(Constants.VILLA,true) -> Constants.FIREBASE_JET2_VILLAS
            this.contains(Constants.VIBE,true) -> Constants.FIREBASE_JET2_VIBE
            this.contains(Constants.FIREBASE_INDULGENT,true) -> Constants.FIREBASE_JET2_IE
            // Checked after every brand word, so "Flight Villa" returns the villas key.
            this.contains(Constants.THEME_FLIGHT,true) -> Constants.FIREBASE_JET2_FLIGHTS
            this.contains(Constants.JET2SKI,true) -> Constants.JET2SKI
            this.contains(Constants.NO_BOOKING_SAVED,true) -> Constants.NO_BOOKING_SAVED
            else -> Constants.FIREBASE_JET2
        }
    }

/**
 * JET2GLOBAL is handled here but not in holidayTypeInt. Any other unmatched name becomes Flight.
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
 * An unmatched theme falls back to Global, not to Flight as the name lookups do.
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
 * Reverses holidayTypeInt for codes 0 to 5 and 8. Any other code, including 6, becomes Global.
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
