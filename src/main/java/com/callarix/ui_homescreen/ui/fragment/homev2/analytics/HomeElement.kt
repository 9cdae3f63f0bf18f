package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

/**
 * Enum que define todos os elementos/seções da Home que são rastreados via analytics.
 * Cada elemento tem um valor que corresponde à chave usada no mapeamento de carouselsNames.
 */
enum class HomeElement(val value: String) {
    /**
     * These values are the keys of the carouselsNames map. Normalised section names must equal
     * them exactly, or the section is reported as "not_available".
     */
    LIMITED_TIME_OFFERS("limited_time_offers"),
    GENERAL_OFFERS("general_offers"),
    HOLIDAY_TYPES("holiday_types"),
    HANDY_LINKS("handy_links"),
    INSPIRATIONAL_SEARCH("inspirational_search_card"),
    MYJET2_PERKS("myjet2_perks_card"),
    TOURISM_BOARD("tourism_board_card"),
    BOOKING_CARD("booking_card"),
    RECENTLY_VIEWED("recently_viewed_card"),
    SHORTLISTED("shortlisted_card")
}
