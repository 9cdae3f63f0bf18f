/*
 * Maps each AJO field identifier to the HomeElementOffer key used for offer names. It mirrors
 * HomeCarouselType but adds the featured message card.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

enum class HomeOffersNames(
    val ajoField: String,
    val offerKey: String
) {
    HOLIDAY_TYPES(AJO_HOLIDAY_TYPES, HomeElementOffer.HOLIDAY_TYPES.value),
    GENERAL_OFFERS(AJO_GENERAL_OFFERS, HomeElementOffer.GENERAL_OFFERS.value),
    LIMITED_OFFERS(AJO_LIMITED_OFFERS, HomeElementOffer.LIMITED_TIME_OFFERS.value),
    INSPIRATIONAL(AJO_INSPIRATIONAL_LIST, HomeElementOffer.INSPIRATIONAL_SEARCH.value),
    PERKS(AJO_MY_JET2_PERKS, HomeElementOffer.MYJET2_PERKS.value),
    HANDY_LINKS(AJO_TRAVEL_LINKS, HomeElementOffer.HANDY_LINKS.value),
    DISCOVER(AJO_DISCOVER, HomeElementOffer.TOURISM_BOARD.value),
    FEATURED_MESSAGE_CARD(AJO_FEATURED_MESSAGE_CARD, HomeElementOffer.FEATURED_MESSAGE_CARD.value);

    companion object {
        /**
         * Exact-match linear search. A null or unrecognized field returns null. Example:
         * "#discover" gives DISCOVER with "tourism_board_card_offers_name".
         */
        fun fromAjoField(field: String?): HomeOffersNames? {
            return entries.find { it.ajoField == field }
        }
    }
}
