/*
 * Maps each AJO field identifier to the HomeElement value used as that section's analytics key.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

enum class HomeCarouselType(
    val ajoField: String,
    val analyticsKey: String
) {
    HOLIDAY_TYPES(AJO_HOLIDAY_TYPES, HomeElement.HOLIDAY_TYPES.value),
    GENERAL_OFFERS(AJO_GENERAL_OFFERS, HomeElement.GENERAL_OFFERS.value),
    LIMITED_OFFERS(AJO_LIMITED_OFFERS, HomeElement.LIMITED_TIME_OFFERS.value),
    INSPIRATIONAL(AJO_INSPIRATIONAL_LIST, HomeElement.INSPIRATIONAL_SEARCH.value),
    PERKS(AJO_MY_JET2_PERKS, HomeElement.MYJET2_PERKS.value),
    HANDY_LINKS(AJO_TRAVEL_LINKS, HomeElement.HANDY_LINKS.value),
    DISCOVER(AJO_DISCOVER, HomeElement.TOURISM_BOARD.value);

    companion object {
        /**
         * A linear search by exact match. A null or unknown field returns null, as does
         * AJO_FEATURED_MESSAGE_CARD, which has no entry here. Example: "#discover" gives DISCOVER
         * with "tourism_board_card".
         */
        fun fromAjoField(field: String?): HomeCarouselType? {
            return entries.find { it.ajoField == field }
        }
    }
}
