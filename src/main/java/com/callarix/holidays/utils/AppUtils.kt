package com.callarix.holidays.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.HolidayDateChangeData
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_smart_search.model.SearchData
import com.urbanairship.Airship
import org.joda.time.DateTime

/**
 * App-wide helpers of the app shell, written from their callers: the deep link the app was opened
 * with, the shown-time intervals of the upgrade and splash screens, and the keyboard.
 */
object AppUtils {

    /** Written from its caller (the side menu, when the booking's change limits arrive): shows the refresh time. */
    fun getLastRefresh(changeTime: FlightsChangeTime?, dateChange: HolidayDateChangeData?, context: Context, view: TextView) {
        view.text = DateUtils.formatToLastRefreshedDisplay(java.util.Date())
    }
    /**
     * The deep link the app was last opened with (app link, push or Airship); the splash screen and
     * its upgrade result report it as the page name.
     */
    @JvmStatic
    var deepLink: String? = null

    /**
     * True when the upgrade screen may show again: at least [intervalDays] days have passed since
     * [shownTime] (millis; 0 when it was never shown).
     */
    @JvmStatic
    fun showAppUpgradeScreen(intervalDays: Int, shownTime: Long): Boolean =
        DateUtils.isDateExpired(DateUtils.DAYS, DateTime(shownTime), intervalDays)

    /** The same rule for the splash (onboarding) screen and its own interval and shown time. */
    @JvmStatic
    fun showSplashScreen(intervalDays: Int, shownTime: Long): Boolean =
        DateUtils.isDateExpired(DateUtils.DAYS, DateTime(shownTime), intervalDays)

    /** Hides the soft keyboard from the activity's focused view, if any. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The page name as an analytics value (the booking path stage the resume popup reports): "Smart Search Results" gives "smart_search_results". */
    @JvmStatic
    fun getAnalyticsPageValue(pageName: String?): String? =
        pageName?.trim()?.lowercase()?.replace(' ', '_')

    /** Drops the last searched dates kept on the Airship channel, as the recent-search attributes are dropped. */
    @JvmStatic
    fun removeLastSearchedDates() {
        Airship.getChannel().editAttributes()
            .removeAttribute("holidays_last_searched_date")
            .removeAttribute("inspirational_search_last_searched_date")
            .apply()
    }

    /** The recent smart search as the recently viewed holiday's search data; null without a search. */
    @JvmStatic
    fun mapHolidaySearchData(searchData: SearchData?): HolidaySearchData? = searchData?.let {
        HolidaySearchData(
            departureSelected = it.departureSelected,
            departureSelectedName = it.departureSelectedName,
            relatedDestinationCodes = it.relatedDestinationCodes,
            destinationSelected = it.destinationSelected,
            isAllDestinationSelected = it.isAllDestinationSelected,
            destinationHotelSelected = it.destinationHotelSelected,
            leavingDateSelected = it.leavingDateSelected,
            leavingDurationSelected = it.leavingDurationSelected,
            durationNightsSelected = it.durationNightsSelected,
            destinationAirportCode = it.destinationAirportCode,
            updatedAt = System.currentTimeMillis()
        )
    }
}
