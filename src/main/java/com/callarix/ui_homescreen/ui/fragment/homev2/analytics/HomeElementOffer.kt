package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

/**
 * Enum que define todos os elementos/seções da Home que são rastreados via analytics.
 */
enum class HomeElementOffer(val value: String) {
    /**
     * These keys name offer-name entries. FEATURED_MESSAGE_CARD has no HomeElement counterpart.
     */
    LIMITED_TIME_OFFERS("limited_time_offers_name"),
    GENERAL_OFFERS("general_offers_name"),
    HOLIDAY_TYPES("holiday_types_offers_name"),
    INSPIRATIONAL_SEARCH("inspirational_search_card_offers_name"),
    MYJET2_PERKS("myjet2_perks_card_offers_name"),
    TOURISM_BOARD("tourism_board_card_offers_name"),
    HANDY_LINKS("handy_links_offers_name"),
    FEATURED_MESSAGE_CARD("feature_message_card_offers_name")
}
