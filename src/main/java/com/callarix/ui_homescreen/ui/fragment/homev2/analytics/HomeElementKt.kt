/*
 * AJO field identifiers that fromAjoField in HomeCarouselType and HomeOffersNames compare by
 * exact, case-sensitive equality.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

const val AJO_DISCOVER = "#discover"
const val AJO_FEATURED_MESSAGE_CARD = "#featuredMessageUpsell-HomePage"
const val AJO_GENERAL_OFFERS = "#generalOffers-HomePage"
const val AJO_HOLIDAY_TYPES = "#holidayTypes-HomePage"
const val AJO_INSPIRATIONAL_LIST = "#inspirationalList-HomePage"
const val AJO_LIMITED_OFFERS = "#limitedOffersCarousel-HomePage"
const val AJO_MY_JET2_PERKS = "#myJet2Perks-HomePage"
const val AJO_TRAVEL_LINKS = "#handyLinks-HomePage"
