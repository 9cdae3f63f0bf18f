/*
 * Lists the bottom-navigation destinations as a closed set of singletons. Each pairs a route name
 * with a plain icon, a tab id from Constants and a selected icon. The tab ids are the same
 * constants the binding adapter switches on.
 */
package com.callarix.holidays.ui.compose

import com.callarix.holidays.R
import com.callarix.holidays.utils.Constants

/**
 * The properties are var on singleton objects, so assigning one changes it for every user of that
 * destination for the rest of the process.
 */
sealed class BottomNavItem(var route: String, var icon: Int, var tabID: Int, var iconSelected: Int) {
    object Bookings : BottomNavItem(
        "Bookings",
        R.drawable.icon_booking,
        Constants.BOOKINGS_TAB_ID,
        R.drawable.icon_booking_selected
    )

    object Flights :
        BottomNavItem(
            "Flights",
            R.drawable.icon_flight_search,
            Constants.SEARCH_FLIGHT_TAB_ID,
            R.drawable.icon_flight_search_selected
        )

    object Holidays :
        BottomNavItem(
            "Holidays",
            R.drawable.icon_holiday_search,
            Constants.SEARCH_TAB_ID,
            R.drawable.icon_holiday_search_selected
        )

    object Home :
        BottomNavItem(
            "Home",
            R.drawable.icon_home,
            Constants.HOME_TAB_ID,
            R.drawable.icon_home_selected
        )

    /**
     * Both icon slots hold the same burger drawable, so this tab looks the same whether selected
     * or not.
     */
    object Menu :
        BottomNavItem(
            "Menu",
            R.drawable.ic_bottom_nav_burger_menu,
            Constants.MENU_TAB_ID,
            R.drawable.ic_bottom_nav_burger_menu
        )

    object MyJet2 : BottomNavItem(
        "myJet2",
        R.drawable.icon_myjet2,
        Constants.MYJET2_TAB_ID,
        R.drawable.icon_myjet2_selected
    )

    object Offers : BottomNavItem(
        "Offers",
        R.drawable.icon_offer,
        Constants.OFFERS_TAB_ID,
        R.drawable.icon_offer_selected
    )
}
