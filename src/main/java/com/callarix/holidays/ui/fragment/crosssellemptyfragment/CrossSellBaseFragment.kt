/*
 * Serves as an empty placeholder screen. Each time it resumes while visible, it hands control to
 * the search web view matching holidayType. From the stored recent search, it then either offers
 * to resume that search or reopens smart search with an expiry popup. Subclasses assign
 * holidayType in onViewCreated before onResume reads it. In onPause they switch the web view's
 * resumed flag back off and dismiss its popup. All coordination goes through the web view
 * fragments' static instances and events posted on the default EventBus, and back handling is
 * forwarded to the same instances.
 */
package com.callarix.holidays.ui.fragment.crosssellemptyfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.R
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.theme.HolidayType
import org.greenrobot.eventbus.EventBus
import unnamed.NavTabEvents.postNavTabActive

open class CrossSellBaseFragment : Fragment() {
    /**
     * Must be assigned before onResume, canWebViewHandleBack or goBack read it, or Kotlin throws
     * UninitializedPropertyAccessException; each subclass assigns it at the start of
     * onViewCreated.
     */
    lateinit var holidayType: HolidayType
    /**
     * Preference key for the stored recent search; it stays null, or keeps an earlier value, when
     * holidayType matches none of the branches in onResume.
     */
    private var recentSearchUrlKey: String? = null
    /**
     * Sent along to the resume and expiry popups; it stays empty unless a subclass copies in the
     * page_ref argument.
     */
    var pageReferral: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The whole hand-off runs only while the fragment is visible; otherwise resuming does
        // nothing beyond the superclass call.
        if (isVisible) {
            // mark the matching search web view as resumed and remember its recent search key
            if (holidayType == HolidayType.Beach) {
                SearchHolidayWebViewFragment.instance?.isFragmentResumed = true
                recentSearchUrlKey = "holiday_recent_search_url"
                EventBus.getDefault().post(SharedEvents.OpenHolidaySearchWebView)
                postNavTabActive(1, EventBus.getDefault())
            } else if (holidayType == HolidayType.CityBreak) {
                SearchCityBreakWebViewFragment.instance?.isFragmentResumed = true
                recentSearchUrlKey = "city_break_recent_search_url"
                EventBus.getDefault()
                    .post(SharedEvents.OpenCBSearchWebView)
                postNavTabActive(1, EventBus.getDefault())
            } else if (holidayType == HolidayType.IndulgentEscapes) {
                SearchIEWebViewFragment.getInstance()?.setFragmentResumed(
                    true
                )
                recentSearchUrlKey = "ie_recent_search_url"
                EventBus.getDefault()
                    .post(SharedEvents.OpenIESearchWebView)
                postNavTabActive(1, EventBus.getDefault())
            } else if (holidayType == HolidayType.Vibe) {
                SearchVibeWebViewFragment.getInstance()?.isFragmentResumed = true
                recentSearchUrlKey = "vibe_recent_search_url"
                EventBus.getDefault()
                    .post(SharedEvents.OpenVibeSearchWebView)
                postNavTabActive(1, EventBus.getDefault())
            } else if (holidayType == HolidayType.Flight) {
                SearchFlightWebViewFragment.getInstance()?.isFragmentResumed = true
                recentSearchUrlKey = "flight_recent_search_url"
                EventBus.getDefault()
                    .post(SharedEvents.OpenFlightSearchWebView)
                // Flight marks nav tab 2 as active, while every other listed type marks tab 1.
                postNavTabActive(2, EventBus.getDefault())
            }

            // fetch recent search data from pref based on visible fragment type
            var recentSearchData =
                SharedPrefUtils.getPref<CrossSellData>(recentSearchUrlKey, CrossSellData::class.java)
            // Flight reads its own timeout preference with a default of 28, and all other types
            // default to 18; the result is passed straight to DateUtils.isLastApiCallRecent
            // alongside updatedAt.
            val timeOutInSeconds: Int = if (holidayType is HolidayType.Flight) {
                SharedPrefUtils.getPref(
                    "cross_sell_session_flight_timeout",
                    28
                )
            } else {
                SharedPrefUtils.getPref(
                    "cross_sell_session_timeout",
                    18
                )
            }

            // check if recent search data session is expired
            if (recentSearchData != null && !recentSearchData.searchUrl.isNullOrEmpty()) {
                recentSearchData.isExpired =
                    !DateUtils.isLastApiCallRecent(recentSearchData.updatedAt, timeOutInSeconds)
            } else {
                recentSearchData = CrossSellData()
            }

            // process search response data and current session and redirect back to smart search or resume search
            recentSearchData.searchUrl = recentSearchData.searchUrl.replace("\"", "")
            // A non-empty, unexpired URL asks the matching web view to offer resuming the search.
            // The flight popup takes no page referral, and a missing instance or an unlisted type
            // does nothing.
            if (!recentSearchData.searchUrl.isNullOrEmpty() && !recentSearchData.isExpired) {

                when (holidayType) {
                    HolidayType.Beach -> {
                        SearchHolidayWebViewFragment.instance?.showResumeSearchPopup(
                            pageReferral
                        )
                    }

                    HolidayType.CityBreak -> {
                        SearchCityBreakWebViewFragment.instance?.showResumeSearchPopup(
                            pageReferral
                        )
                    }

                    HolidayType.IndulgentEscapes -> {
                        SearchIEWebViewFragment.getInstance()?.showResumeSearchPopup(
                            pageReferral
                        )
                    }

                    HolidayType.Vibe -> {
                        SearchVibeWebViewFragment.getInstance()?.showResumeSearchPopup(
                            pageReferral
                        )
                    }

                    HolidayType.Flight -> {
                        SearchFlightWebViewFragment.getInstance()?.showResumeSearchPopup()
                    }

                    else -> {}
                }
            } else if (!recentSearchData.searchUrl.isNullOrEmpty()) {
                EventBus.getDefault()
                    .post(SharedEvents.OpenSmartSearchFromCrossSell(holidayType = holidayType))
                EventBus.getDefault().post(
                    SharedEvents.ShowCrossSellSearchExpirePopup(holidayType, pageReferral)
                )
            }
        }
    }

    /**
     * Posted each time the fragment stops, whatever holidayType is and whichever branch onResume
     * took.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault()
            .post(SharedEvents.ShowMainScreen)
    }

    /**
     * Returns null when the matching web view instance is absent. Beach and any unlisted type fall
     * through to the holiday web view, the same mapping goBack uses.
     */
    fun canWebViewHandleBack(): Boolean? = if (holidayType == HolidayType.CityBreak) {
        SearchCityBreakWebViewFragment.instance
            ?.canWebViewHandleBack()
    } else if (holidayType == HolidayType.IndulgentEscapes) {
        SearchIEWebViewFragment.getInstance()
            ?.canWebViewHandleBack()
    } else if (holidayType == HolidayType.Vibe) {
        SearchVibeWebViewFragment.getInstance()
            ?.canWebViewHandleBack()
    } else if (holidayType == HolidayType.Flight) {
        SearchFlightWebViewFragment.getInstance()
            ?.canWebViewHandleBack()
    } else {
        SearchHolidayWebViewFragment.instance
            ?.canWebViewHandleBack()
    }

    /**
     * Forwards back navigation to the same web view that canWebViewHandleBack consults, and does
     * nothing when that instance is absent.
     */
    fun goBack() {
        if (holidayType == HolidayType.CityBreak) {
            SearchCityBreakWebViewFragment.instance?.goBack()
        } else if (holidayType == HolidayType.IndulgentEscapes) {
            SearchIEWebViewFragment.getInstance()?.goBack()
        } else if (holidayType == HolidayType.Vibe) {
            SearchVibeWebViewFragment.getInstance()?.goBack()
        } else if (holidayType == HolidayType.Flight) {
            SearchFlightWebViewFragment.getInstance()?.goBack()
        } else {
            SearchHolidayWebViewFragment.instance?.goBack()
        }
    }
}
