package com.callarix.flow_storage.provider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.sidemenu.MenuItemModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_models.sidemenu.MenuModel
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuItemType
import com.callarix.block_common_models.single_app.DestinationListFlightItem
import com.callarix.block_common_models.single_app.DestinationListHolidayItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType

import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Date
import java.util.concurrent.TimeUnit

object SideMenuProvider {
    /**
     * Holds no entries until setSideMenuJson runs, and while it is empty getSideMenuItems only
     * clears the lists.
     */
    private var menuConfig: JsonObject = JsonObject()
    /**
     * getSideMenuItems returns this same instance, so each later call clears and refills the list
     * that earlier callers still hold.
     */
    var sideMenuList = ArrayList<SideMenuItem>()
    var menuTitle: String = ""
        private set
    var exclusionKeys: String = ""
        private set
    private var recentSearchLimitText: String = ""
    private var recentSearchValidityText: String = ""
    var recentSearchClearText: String = ""
        get() = field.ifEmpty { "Clear recent search" }
        private set
    /**
     * Filled from the "default_menu" sections with section "FOOTER", kept apart from sideMenuList,
     * and cleared on every getSideMenuItems call.
     */
    var defalutMenuListData = ArrayList<SideMenuItem>()
    /**
     * Holds "outside_28_days", "inside_28_days", "mmb" or "mmb_in_resort" after each build; for
     * menu id 2 with a pre-departure booking it keeps whichever of the first two the day check
     * chose.
     */
    var menuType : String = ""
        private set

    /**
     * lateinit, so reading it before a getSideMenuItems call with a non-empty config throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placeholderGuidanceList : List<MenuItemModel>

    /**
     * A missing key leaves the text empty, which gives 5; non-numeric text makes toInt throw
     * NumberFormatException on every read.
     */
    val recentSearchLimit: Int
        get() = if (recentSearchLimitText.isEmpty()) 5 else recentSearchLimitText.toInt()

    /**
     * Follows the same rule as recentSearchLimit, with a default of 35.
     */
    val recentSearchValidity: Int
        get() = if (recentSearchValidityText.isEmpty()) 35 else recentSearchValidityText.toInt()

    /**
     * Stays null until the setter runs; getSideMenuItems compares each item's name with the
     * outbound arrival airport code, and null counts as no match.
     */
    private var flightExperienceDestinations : List<DestinationListFlightItem>? = null

    /**
     * Matched by name against the booking's destinationCode; null counts as no match when a code
     * is present.
     */
    private var holidayExperienceDestinations: List<DestinationListHolidayItem>? = null

    fun setDestinationListForExperience(list: List<DestinationListFlightItem>?) {
        flightExperienceDestinations = list
    }

    fun setDestinationListForExperienceHoliday(list: List<DestinationListHolidayItem>?) {
        holidayExperienceDestinations = list
    }

    /**
     * Replaces the whole config; the new values only take effect on the next getSideMenuItems
     * call.
     */
    fun setSideMenuJson(jsonObject: JsonObject) {
        menuConfig = jsonObject.getAsJsonObject("menu_config")
    }


    /**
     * Menu ids 1 and 2 pick the MMB and trade MMB menus, and any other id picks the pre-departure
     * menu. The default booking comes from BookingProvider at call time.
     */
    fun getSideMenuItems(
        menuId: Int,
        bookingData: SingleAppBooking? = BookingProvider.getCurrentBooking()
    ): List<SideMenuItem> {
        // Counts whole days from the start of today to the departure time. For example, a
        // departure at 14:00 ten days from now gives 10 and a past departure gives a negative
        // number. With no booking or no departure time the value is -1, which never passes the
        // 28-day check.
        val daysLeft = bookingData?.let {
            val departTime = it.departTimeMillis?.let { millis -> DateTime().withMillis(millis) }
            departTime?.let { end ->
                Days.daysBetween(
                    DateTime.now().toLocalDate().toDateTimeAtStartOfDay(),
                    end
                ).days
            }
        } ?: -1
        // Both lists are cleared even when the config is empty, so an empty config returns an
        // empty list.
        sideMenuList.clear()
        defalutMenuListData.clear()
        // reset, when calls getSideMenuItems

        if (menuConfig.size() != 0) {
            // The header row is always first. Its items come from the branch chosen by menu id,
            // and menuTitle is set as a side effect of that choice.
            sideMenuList.add(
                SideMenuItem(
                    itemType = SideMenuItemType.Header,
                    headerItem = when (menuId) {
                        // menu id 1: MMB menu, split by flight and holiday bookings
                        1 -> {
                            menuTitle = menuConfig.parseJsonString("mmb_menu_title")
                            // Null bookings and non-flight bookings both fall through to
                            // "mmb_direct_menu".
                            if (bookingData?.holidayType is HolidayType.Flight) {
                                menuConfig.parseMenuItemModelList("mmb_flight_menu").toSideMenuItems(
                                    SideMenuItemType.Title,
                                    menuType = "favorite"
                                )
                            } else {
                                menuConfig.parseMenuItemModelList("mmb_direct_menu").toSideMenuItems(
                                    SideMenuItemType.Title,
                                    menuType = "favorite"
                                )
                            }
                        }

                        // menu id 2: trade MMB menu
                        2 -> {
                            menuConfig.parseMenuItemModelList("mmb_trade_menu").toSideMenuItems(
                                SideMenuItemType.Title,
                                menuType = "favorite"
                            ).also {
                                menuTitle = menuConfig.parseJsonString("mmb_menu_title")
                            }
                        }

                        else -> {
                            menuTitle = menuConfig.parseJsonString("pre_departure_menu_title")
                            menuConfig.parseMenuItemModelList("favourite_fcp_v1").toSideMenuItems(
                                SideMenuItemType.Title,
                                menuType = "favorite"
                            )
                        }
                    }
                )
            )

            // Reread on every build; missing keys give "" or an empty list, so old values never
            // survive.
            exclusionKeys = menuConfig.parseJsonString("exclusion_keys")
            placeholderGuidanceList = menuConfig.parseMenuItemModelList("placeholder_guidance_msg")
            recentSearchLimitText = menuConfig.parseJsonString("recent_search_limit")
            recentSearchValidityText = menuConfig.parseJsonString("recent_search_validity")
            recentSearchClearText = menuConfig.parseJsonString("recent_search_clear_text")
            // The default order, which is replaced when the booking falls within 28 days and again
            // for menu ids 1 and 2.
            var menuOrderList = menuConfig.parseStringList("pre_departure_order_v3")
            menuType = "outside_28_days"
            var defaultMenuOrderList = menuConfig.parseStringList("default_menu")
            if (bookingData != null) {
                // Only a flight booking that is OnTrip with more than one flight sets this, which
                // keeps the outside-28-days order for it.
                val isBookingHasMultipleFlights =
                    if (bookingData.holidayType is HolidayType.Flight) {
                        // flight bookings on trip with more than one leg keep the outside-28-days order
                        bookingData.flightBookingData?.flights?.size?.let { it > 1 && bookingData.bookingState is BookingState.OnTrip } ?: false
                    } else {
                        false
                    }

                // Covers 0 to 28 days inclusive. For example, daysLeft 28 for a non-trade
                // PreDeparture booking picks "pre_departure_within_28_days_fcp_v2", while 29 keeps
                // the default order.
                if (daysLeft > -1 && daysLeft <= 28 && bookingData.bookingState !is BookingState.InResort && !isBookingHasMultipleFlights) {
                    if (bookingData.isTradeBooking) {
                        menuType = "inside_28_days"
                        menuOrderList =
                            menuConfig.parseStringList("trade_pre_departure_within_28_days_fcp_v1")
                    } else {
                        menuType = "inside_28_days"
                        menuOrderList =
                            menuConfig.parseStringList("pre_departure_within_28_days_fcp_v2")
                    }
                }

                // menu ids 1 and 2 use their own order lists
                when (menuId) {
                    // Runs after the 28-day check, so for menu ids 1 and 2 the order chosen here
                    // wins over that window.
                    1 -> {
                        if (bookingData.holidayType is HolidayType.Flight) {
                            menuOrderList = menuConfig.parseStringList("mmb_flight_order_v2")
                            menuType = "mmb"
                        } else {
                            menuOrderList = menuConfig.parseStringList("mmb_order_v3")
                            menuType = "mmb"
                        }
                    }
                    2 -> {
                        // InResort, WelcomeHome and TravelImminent share the in-resort trade
                        // order; states not listed get "mmb_trade_order".
                        when (bookingData.bookingState) {
                            is BookingState.InResort -> {
                                menuType = "mmb_in_resort"
                                menuOrderList = menuConfig.parseStringList("mmb_trade_inresort_order")
                            }
                            BookingState.WelcomeHome, BookingState.TravelImminent -> {
                                menuType = "mmb_in_resort"
                                menuOrderList = menuConfig.parseStringList("mmb_trade_inresort_order")
                            }
                            is BookingState.PreDeparture -> {
                                // No config sections are added, so the menu shows only the header,
                                // general links, travel-aware rows and the footer.
                                menuOrderList = ArrayList()
                            }
                            else -> {
                                menuType = "mmb"
                                menuOrderList = menuConfig.parseStringList("mmb_trade_order")
                            }
                        }
                    }
                }
            }

            // drop the enhance-booking menu that does not match the booking
            if (bookingData?.holidayType is HolidayType.Flight) {
                // parseStringList returns a mutable ArrayList, so remove works; removing a key
                // that is not in the list changes nothing.
                menuOrderList.remove("holiday_enhance_booking_menu_v2")
            } else if (bookingData?.bookingState == BookingState.InResort) {
                menuOrderList.remove("flight_enhance_booking_menu_v2")
            }

            // A missing "out_bound_limit_hours" gives 0, so isBetween is true only when departure
            // is at most 0 whole hours away or already past.
            val mutableOutBoundHours =
                if (menuConfig.has("out_bound_limit_hours")) menuConfig.get("out_bound_limit_hours").asInt else 0
            // Checks the outbound check-in status as stored, against the literal value 3.
            val isCheckedIn = bookingData?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedIn == 3
            // Hours are truncated toward zero. For example, departure in 30.5 hours with a limit
            // of 48 gives 30 <= 48, which is true and hides "add_passenger_details" items. With no
            // booking the time is 0, the result is negative and isBetween is true.
            val isBetween =
                TimeUnit.MILLISECONDS.toHours((bookingData?.departTimeMillis ?: 0L) - Date().time).toInt() <= mutableOutBoundHours

            menuOrderList.forEach {

                // Gson returns null for a missing key here, so unknown keys in the order list add
                // nothing.
                val menuModel =
                    Gson().fromJson<MenuModel>(menuConfig[it], MenuModel::class.java)
                val experiencesEnable = SharedPrefUtils.getPref("is_experiences_enabled", false)
                val flightExperienceDestinations = flightExperienceDestinations
                val isDepartureCountryEligible =
                    bookingData?.flightBookingData?.getOutboundFlight()?.departureAirport?.country == "UK"
                            || bookingData?.flightBookingData?.getOutboundFlight()?.departureAirport?.country == "United Kingdom"
                val arrivalAirportCode = bookingData?.flightBookingData?.getOutboundFlight()?.arrivalAirport?.code

                // The tagged experience-offer items survive only when the preference is on, the
                // outbound departure country is "UK" or "United Kingdom", and the arrival code is
                // not in the flight destination list. In every other case they are removed.
                val experiencesEnabled =
                    if (experiencesEnable) {
                        val isSingleAppLiveDestination =
                            flightExperienceDestinations?.any { it?.name == arrivalAirportCode } ?: false
                        isSingleAppLiveDestination || !isDepartureCountryEligible
                    } else {
                        true
                    }

                val holidayExperienceDestinations = holidayExperienceDestinations
                val arrivalCode = bookingData?.destinationCode
                val experiences_enable_holiday =
                    SharedPrefUtils.getPref("is_experiences_enabled_holiday", false)
                // With a destination code, a null holiday list counts as no match. Without a code
                // this defaults to true, but the code-less branch below ignores it anyway.
                val isSingleAppLiveHolidayDestination = arrivalCode?.let { destinationCode ->
                    holidayExperienceDestinations?.any { it?.name == destinationCode }
                        ?: false
                } ?: true

                // Holiday experience items are removed when the preference is on and, if there is
                // a destination code, that code is also in the holiday list.
                val experiencesHolidayEnabled = if (arrivalCode != null) {
                    experiences_enable_holiday && isSingleAppLiveHolidayDestination
                } else {
                    // without a destination code only the preference decides
                    experiences_enable_holiday
                }

                if (menuModel != null) {
                    sideMenuList.add(
                        SideMenuItem(
                            itemType = SideMenuItemType.MainTitle,
                            title = menuModel.title
                        )
                    )
                    // Works on a copy, so removeAll leaves the parsed MenuModel unchanged.
                    val filteredList = menuModel.menu.toMutableList()

                    if (experiencesEnabled) {
                        filteredList.removeAll { it.tag == CommonConstants.EXPERIENCE_OFFER_MENU_TAG }
                    }

                    if (experiencesHolidayEnabled) {
                        filteredList.removeAll { it.tag == CommonConstants.HOLIDAY_EXPERIENCES_TAG }
                    }
                    // The section title becomes each row's section, and only these rows get the
                    // check-in and time-window filtering.
                    sideMenuList.addAll(
                        filteredList.toSideMenuItems(
                            type = SideMenuItemType.Title,
                            menuType = menuModel.title,
                            isCheckedIn = isCheckedIn,
                            isBetween = isBetween
                        )
                    )
                }
            }

            // Footer sections add no MainTitle row and skip keys that have no section object.
            defaultMenuOrderList.forEach {
                val menuModel =
                    Gson().fromJson<MenuModel>(menuConfig[it], MenuModel::class.java) ?: return@forEach
                defalutMenuListData.addAll(
                    menuModel.menu.toSideMenuItems(
                        type = SideMenuItemType.Title,
                        menuType = "FOOTER"
                    )
                )
            }

            val generalLinks =
                if (menuConfig.has("general_links"))
                    Gson().fromJson<MenuModel>(
                        menuConfig["general_links"],
                        MenuModel::class.java
                    )
                else MenuModel("", emptyList(), "", "", null)

            val travelAware = generalLinks.travel_aware
            // Skipped only for the MMB menu (id 1) with a flight booking.
            if (travelAware != null
                && !(menuId == 1 && bookingData?.holidayType is HolidayType.Flight)
            ) {
                sideMenuList.add(
                    SideMenuItem(
                        itemType = SideMenuItemType.MainTitle,
                        title = travelAware.title
                    )
                )
                sideMenuList.addAll(
                    travelAware.info_list.map {
                        SideMenuItem(
                            itemType = SideMenuItemType.TravelAware,
                            title = it.title,
                            sub_title = it.info,
                            action = it.action,
                            tag = it.tag,
                            subLinks = it.sub_links
                        )
                    }
                )
            }

            // For menu ids 1 and 2 with a booking, each link must be flagged only_flights for
            // flight bookings or only_holiday for others. Every other case shows every link.
            val subList =
                generalLinks.menu.mapNotNull {
                    val menuItem = SideMenuItem(
                        title = it.title,
                        sub_title = it.sub_title,
                        action = it.action,
                        image_url = it.image_url,
                        tag = it.tag,
                        redirect_url = it.redirect_url,
                        itemType = if (it.sub_title.isNullOrEmpty())
                            SideMenuItemType.GeneralTitle
                        else
                            SideMenuItemType.TitleSubtitle,
                        alias = it.alias,
                        web_url_white_label = it.web_url_white_label
                    )

                    val isVisible =
                        if (bookingData != null && (menuId == 1 || menuId == 2)) {
                            if (bookingData.holidayType is HolidayType.Flight) {
                                it.only_flights
                            } else {
                                it.only_holiday
                            }
                        } else {
                            true
                        }

                    if (isVisible) menuItem else null
                }

            sideMenuList.addAll(
                subList
            )
            val sideMenuItem = SideMenuItem(
                itemType = SideMenuItemType.Footer, holidayCopyrightText = generalLinks.holiday_copyright_text,
                flightCopyrightText = generalLinks.flight_copyright_text
            )

            if (bookingData != null && (menuId == 1 || menuId == 2)) {
                if (bookingData.holidayType is HolidayType.Flight) {
                    sideMenuItem.holidayCopyrightText = ""
                } else {
                    sideMenuItem.flightCopyrightText = ""
                }
            }
            sideMenuList.add(sideMenuItem)
        }
        return sideMenuList
    }

    /**
     * Turns config items into rows; a non-empty sub_title makes a row TitleSubtitle whatever type
     * was passed.
     */
    private fun List<MenuItemModel>.toSideMenuItems(
        type: SideMenuItemType,
        menuType: String = "",
        isCheckedIn: Boolean = false,
        isBetween: Boolean = false,
    ): ArrayList<SideMenuItem> {
        val sideMenuItems = this.mapNotNull {

            val menuItemType =
                if (it.sub_title?.isNotEmpty() == true) SideMenuItemType.TitleSubtitle else type

            // isCheckedIn and isBetween default to false, so header and footer callers never drop
            // these items.
            if (it.tag?.contains("add_passenger_details") == true) {
                when {
                    isCheckedIn -> {
                        null
                    }

                    isBetween -> {
                        null
                    }

                    else -> {
                        SideMenuItem(
                            itemType = menuItemType,
                            title = it.title,
                            sub_title = it.sub_title,
                            action = it.action,
                            image_url = it.image_url,
                            tag = it.tag,
                            redirect_url = it.redirect_url,
                            section = menuType,
                            alias = it.alias,
                            title_without_login = it.title_without_login,
                            web_url_white_label = it.web_url_white_label
                        )
                    }
                }
            } else {
                SideMenuItem(
                    itemType = menuItemType,
                    title = it.title,
                    sub_title = it.sub_title,
                    action = it.action,
                    image_url = it.image_url,
                    tag = it.tag,
                    redirect_url = it.redirect_url,
                    section = menuType,
                    alias = it.alias,
                    title_without_login = it.title_without_login,
                    web_url_white_label = it.web_url_white_label
                )
            }
        }
        // Copies into a new ArrayList so callers can add to or remove from the result.
        return ArrayList(sideMenuItems)
    }

    /**
     * Each parser returns an empty value when the key is absent, and this one returns an empty
     * list.
     */
    private fun JsonObject.parseMenuItemModelList(key: String): List<MenuItemModel> {
        val menuType = object : TypeToken<List<MenuItemModel>>() {}.type
        return if (has(key))
            Gson().fromJson(get(key), menuType) else emptyList()
    }
    private fun JsonObject.parseJsonString(key: String): String {
        val menuType = object : TypeToken<String>() {}.type
        return if (has(key))
            Gson().fromJson(get(key), menuType) else ""
    }
    /**
     * Returns a mutable ArrayList so callers can remove entries from the order list.
     */
    private fun JsonObject.parseStringList(key: String): ArrayList<String> {
        val menuType = object : TypeToken<ArrayList<String>>() {}.type
        return if (has(key))
            Gson().fromJson(get(key), menuType) else ArrayList()
    }


    const val FIREBASE_MMB = "mmb"
}
