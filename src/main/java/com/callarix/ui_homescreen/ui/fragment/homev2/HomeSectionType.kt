/*
 * Names section kinds as plain constants that carry no UI state.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

enum class HomeSectionType {
    DYNAMIC_INFO_BAR,
    HERO,
    BOOKINGS,
    SHORTLIST,
    OFFERS,
    PERKS
}
