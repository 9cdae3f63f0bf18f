/*
 * Runs the full-screen side menu: it reads the menu type, booking reference and hub name from the
 * launching intent, asks SideMenuViewModel to build the menu, and fills the RecyclerViews from the
 * view model's LiveData. A search field filters the menu once at least three characters are typed.
 * While the field is focused and empty it shows recent searches instead. Recent searches are saved
 * to SharedPrefUtils as JSON in onStop and read back in onCreate. Menu, link and inbox taps are
 * passed on as sticky EventBus events, and the activity then finishes. The inbox unread badge
 * follows an Airship listener that is added in onResume and removed in onPause.
 */
package com.callarix.holidays.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.airship.utils.AirshipCodeExecutor
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.base.utils.PrivacyValues
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.sidemenu.MenuItemModel
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ActivitySideMenuBinding
import com.callarix.holidays.ui.adapter.SideMenuAdapter
import com.callarix.holidays.ui.adapter.SideMenuFilterAdapter
import com.callarix.holidays.ui.adapter.SideMenuRecentSearchAdapter
import com.callarix.holidays.utils.AppUtils
import com.callarix.holidays.utils.SideMenuAnalyticsHelper
import com.callarix.holidays.viewmodel.SideMenuViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.utility.Jet2SnackBar
import com.google.android.material.snackbar.Snackbar
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.MultiActionHandler2

/**
 * Acts as the click and analytics listener for all three adapters, so taps on menu rows, search
 * results and recent searches all call back into the methods below.
 */
@AndroidEntryPoint
class SideMenuActivity : Hilt_SideMenuActivity(), SideMenuAdapter.MenuItemClickListener,
    SideMenuRecentSearchAdapter.RecentSearchItemClickListener,
    SideMenuFilterAdapter.SearchableSideMenuAnalytics {
    private lateinit var binding: ActivitySideMenuBinding
    /**
     * Internal so the boarding-pass observer can call notifyDataSetChanged after it edits an
     * item's header in place.
     */
    internal lateinit var sideMenuAdapter: SideMenuAdapter
    private lateinit var sideMenuFilterAdapter: SideMenuFilterAdapter
    private lateinit var busyDialog: BusyDialog
    /**
     * Read from the "menuType" extra, with 0 as the default. It is sent to the view model and to
     * analytics, and webItemClick reports 0 as "side_menu" and any other value as "mmb_menu".
     */
    private var menuType = 0
    internal val sideMenuViewModel: SideMenuViewModel by viewModels()
    private lateinit var sideMenuRecentSearchAdapter: SideMenuRecentSearchAdapter

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    internal val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Refreshes the unread badge whenever the inbox changes. It is only registered between
     * onResume and onPause.
     */
    private val inboxListener = InboxListener {
        updateMessageCount()
    }
    private var bookingReference: String = ""
    /**
     * Holds the raw brand name from the extras until the end of the extras block, where it is
     * replaced by the brand's analytics name.
     */
    private var hubName: String = ""
    private val sideMenuAnalyticsHelper: SideMenuAnalyticsHelper = SideMenuAnalyticsHelper()
    /**
     * A copy of the default menu list. When a search finds nothing, this full list is shown in the
     * filter list.
     */
    private var allSideMenuItems: ArrayList<SideMenuItem>? = arrayListOf()
    /**
     * Cached so that showFilterResults can hand the placeholders to the filter adapter again each
     * time it swaps that adapter's items.
     */
    private var placeHolderMsgList: List<MenuItemModel>? = emptyList()
    /**
     * Mirrors the view model's recent-search LiveData, and is the list written to preferences in
     * onStop.
     */
    private var recentSearchItems: ArrayList<SideMenuRecentSearchItem> = arrayListOf()


    /**
     * The keyword of the last recent search the user tapped. When the current text equals it, the
     * IME action does not save the search again and onItemClick sends no modify event.
     */
    private var lastSearchKeyword: String = ""
    /**
     * Sent as "fixed" or "static" in the menu_state analytics field. Any scroll-state change sets
     * it, and resetSearch clears it.
     */
    private var menuFixed = false

    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance and outlives this
         * activity. In this file it is only ever set to false, once typing starts and again on
         * reset.
         */
        var isAliasMenu: Boolean = false
    }

    /**
     * The binding, the extras, the adapters and the listeners are all set up before the observers
     * are attached. The config request is issued last, after the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = ActivitySideMenuBinding.inflate(layoutInflater)
        binding.viewModel = sideMenuViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Type 0 selects the open transition on newer APIs (see overrideTransition).
        overrideTransition(0)
        setContentView(binding.root)
        supportActionBar?.hide()
        if (intent?.extras != null) {
            intent.extras?.let { bundle ->
                menuType =
                    bundle.getInt("menuType", 0)
                bookingReference =
                    bundle.getString("booking_ref", "")
                // If there is no "hubName" extra, the default comes from the jet2holidays string
                // resource.
                hubName =
                    bundle.getString(
                        "hubName",
                        getString(R.string.jet2holidays)
                    )
                bundle.getString("page_ref", "")
                sideMenuViewModel.handleTheme(getHolidayTypeByBrandName(hubName))
                // This check runs against the raw extra value, before the line below turns hubName
                // into the analytics name.
                if ((hubName == "Jet2Global" || hubName == "Jet2Flight")) {
                    binding.tvMessageCount.setBackground(
                        ContextCompat.getDrawable(
                            binding.tvInbox.context,
                            R.drawable.message_count_background_global
                        )
                    )

                }
                hubName = getHolidayTypeByBrandName(hubName).bradNameForAnalytics
            }

        }
        // Wraps the included busy layout. Progress, error and dialog-cancel paths all show or
        // dismiss it.
        busyDialog = BusyDialog(
            binding.busyDialog.busyIndicator,
            binding.busyDialog.pulseProgressBar
        )


        sideMenuAdapter = SideMenuAdapter(this)
        binding.rvSideMenu.layoutManager = LinearLayoutManager(binding.rvSideMenu.context)
        binding.rvSideMenu.adapter = sideMenuAdapter

        sideMenuFilterAdapter = SideMenuFilterAdapter(this, this)
        binding.rvSideMenuFilter.layoutManager =
            LinearLayoutManager(binding.rvSideMenuFilter.context)
        binding.rvSideMenuFilter.adapter = sideMenuFilterAdapter
        // Restyles the search bar according to the list's scroll position.
        binding.rvSideMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Once the user has scrolled, searches are reported with a fixed menu state
                menuFixed = true

                // List is back at the top and idle
                if (!recyclerView.canScrollVertically(-1) && newState == 0) {
                    binding.searchSection.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.rvSideMenu.context,
                            R.color.white
                        )
                    )
                    binding.searchContainer.background =
                        ContextCompat.getDrawable(
                            binding.rvSideMenu.context,
                            R.drawable.side_menu_search_background
                        )
                } else {
                    // This branch runs while the list is moving, or when it is idle away from the
                    // top. It also hides the close icon.
                    binding.closeIcon.visibility = View.GONE
                    binding.searchSection.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.rvSideMenu.context,
                            R.color.jet2_text_blue
                        )
                    )
                    binding.searchContainer.background =
                        ContextCompat.getDrawable(
                            binding.rvSideMenu.context,
                            R.drawable.side_menu_search_white_background
                        )
                }
            }

        })
        // Gaining focus shows the close icon and the recent searches. Losing focus changes nothing
        // here.
        binding.txtSearchBar.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.closeIcon.visibility = View.VISIBLE
                    showRecentSearches(recentSearchItems)
                }
            }

        binding.closeIcon.setOnClickListener {
            resetSearch()
        }
        sideMenuRecentSearchAdapter = SideMenuRecentSearchAdapter(this)
        binding.rvRecentSearchList.layoutManager =
            LinearLayoutManager(binding.rvRecentSearchList.context)
        binding.rvRecentSearchList.adapter = sideMenuRecentSearchAdapter




        binding.txtSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                searchTextField: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                searchTextField: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Recent searches stay visible only while the field is empty and at least one
                // recent search exists. For example, with two saved items and empty text they are
                // shown, but once "b" is typed the section hides.
                if (!searchTextField.isNullOrEmpty() || recentSearchItems.isEmpty()) {
                    binding.clRecentSearchSection.visibility = View.GONE
                } else {
                    showRecentSearches(recentSearchItems)
                }

                // Empty text returns early. It only switches back to the filter list when the
                // field is unfocused and the close icon is activated.
                if (searchTextField == null || searchTextField.isEmpty()) {
                    if (!binding.txtSearchBar.isFocused) {
                        if (binding.closeIcon.isActivated()) {
                            binding.txtMessage.visibility = View.VISIBLE
                            binding.rvSideMenuFilter.visibility = View.VISIBLE
                            binding.rvSideMenu.visibility = View.GONE
                        }
                    }
                    return
                } else {
                    isAliasMenu = false
                    // Filtering starts at three characters. For example, "ba" shows the
                    // "less_than_3_character" guidance, and "bag" asks the view model for matches.
                    if (searchTextField.length >= 3) {

                        val searchTerm = searchTextField.toString().trim()
                        val filterList =
                            sideMenuViewModel.setAdapterForFilter(searchTerm)
                        showFilterResults(filterList)
                        val txtMessage = binding.txtMessage
                        updatePlaceholderVisibility(filterList)
                        // When nothing matches, the full menu is shown in the filter list instead,
                        // together with the "no_result" message.
                        if (filterList.isEmpty()) {
                            allSideMenuItems?.let { showFilterResults(it) }
                        }
                        val msg =
                            if (filterList.isEmpty()) sideMenuViewModel.getGuidanceMessageForSearch(
                                "no_result"
                            )
                            else {
                                // The template's literal "entered text" is replaced,
                                // case-sensitively, with the untrimmed typed text. For example,
                                // "Results for entered text" becomes "Results for bag " when "bag
                                // " was typed.
                                sideMenuViewModel.getGuidanceMessageForSearch("result_found")
                                    ?.replace(
                                        "entered text",
                                        searchTextField.toString(),
                                        false
                                    )
                            }
                        txtMessage.text = msg

                    } else if (searchTextField.length in 0..2) {
                        if (binding.txtSearchBar.isFocused) {

                            showFilterResults(arrayListOf())
                            val txtMessage = binding.txtMessage
                            txtMessage.visibility = View.VISIBLE
                            txtMessage.text =
                                sideMenuViewModel.getGuidanceMessageForSearch("less_than_3_character")
                        }
                    }
                }


            }

            override fun afterTextChanged(searchTextField: Editable?) {
            }

        })
        binding.relativeInbox.setOnClickListener { openInboxOrConsentModal() }
        binding.ivClose.setOnClickListener { finish() }
        binding.tvClearRecentSearches.setOnClickListener {
            sideMenuViewModel.clearRecentSearchList()
        }
        // Returning false leaves the action unconsumed, so the IME's default handling still runs
        // after the search is saved.
        binding.txtSearchBar.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_PREVIOUS -> {
                    // Skips saving when the text is exactly the recent search that was just
                    // tapped.
                    if (!lastSearchKeyword.equals(binding.txtSearchBar.text.toString())) {
                        saveRecentSearchItem()
                    }
                }

            }
            false
        }
        // An error emission always dismisses the busy dialog. The snackbar only appears when the
        // value is true.
        sideMenuViewModel.showErrorMessage.observe(this, Observer {
            busyDialog.dismiss()
            showErrorSnackBar(it)
        })
        sideMenuViewModel.isMenuConfigComplete.observe(this, Observer {
            if (it) {
                updateMessageCount()
                // The built menu's items, title and search settings reach the screen's lists.
                sideMenuViewModel.getSideMenuItems(menuType, bookingReference)
                MultiActionHandler2(this, 4).invoke(it)
            }
        })
        // The pair's second element is passed first, then the first element, into
        // AppUtils.getLastRefresh, which writes to the lastRefree view.
        sideMenuViewModel.pairDateTimeChangeData.observe(this, Observer { bookingPair ->
            AppUtils.getLastRefresh(
                bookingPair.second,
                bookingPair.first,
                binding.lastRefree.context,
                binding.lastRefree
            )
        })
        sideMenuViewModel.showProgress.observe(this, Observer {
            if (it) {
                busyDialog.show()
            } else {
                busyDialog.dismiss()
            }
        })
        // Looks up the boarding pass item by tag, ignoring case, in the current default list. It
        // rewrites that item's header in place, for example "Boarding Pass (2)", then redraws the
        // whole menu adapter.
        sideMenuViewModel.boardingPassCount.observe(this, Observer {
            val boardingPassItem = sideMenuViewModel.defaultMenuList.value?.find { sideMenuItem ->
                sideMenuItem.tag.equals("boarding_pass", true)
            }
            if (it != null && it >= "0" && boardingPassItem != null) {
                boardingPassItem.header = "Boarding Pass ($it)"
                sideMenuAdapter.notifyDataSetChanged()
            }
        })

        sideMenuViewModel.isInboxEnable.observe(this, Observer {
            binding.relativeInbox.visibility = if (it) View.VISIBLE else View.GONE
        })

        sideMenuViewModel.placeHolderListData
            .observe(this, Observer { msgList ->
                placeHolderMsgList = msgList
                sideMenuFilterAdapter.setPlaceHolderMsgList(msgList)
            })

        // Copied into a new ArrayList, so the search fallback keeps its own list object.
        sideMenuViewModel.defaultMenuList.observe(this, Observer { menuItems ->
            val itemList = arrayListOf<SideMenuItem>()
            itemList.addAll(menuItems)
            allSideMenuItems = itemList  // Store the full list
        })
        sideMenuViewModel.recentSearchLiveData.observe(this, Observer { items ->
            recentSearchItems = ArrayList(items.orEmpty())
            // The list is only redrawn now if the search field is showing the recent-searches
            // state, meaning it is focused and empty.
            if (binding.txtSearchBar.isFocused && binding.txtSearchBar.text.isNullOrEmpty()) {
                showRecentSearches(recentSearchItems)
            }
        })

        //call side menu config api
        sideMenuViewModel.callSideMenuConfig(menuType, bookingReference)
        // Asks the view model for the boarding pass count, which reaches the boarding pass
        // observer above.
        sideMenuViewModel.getBoardingPassCount(menuType, bookingReference)
        // Restore the recent searches saved in onStop
        val itemList: ArrayList<SideMenuRecentSearchItem>? =
            if (SharedPrefUtils.getPref("recent_search_availability", false)) {
                // The TypeToken keeps the generic element type, so Gson builds
                // SideMenuRecentSearchItem objects rather than maps.
                Gson().fromJson(
                    SharedPrefUtils.getPref(
                        "recent_search_data", ""
                    ), object : TypeToken<List<SideMenuRecentSearchItem>>() {}.type
                )
            } else {
                // When onStop last saved an empty list, the flag is false and null is passed
                // instead of parsing the JSON.
                null
            }
        sideMenuViewModel.setRecentSearchList(itemList)

        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.sideMenuMainLayout)
        // If no booking matches, the lookup gives null and null is not Flight, so the holiday
        // destination list is requested. Only a Flight holiday type loads the other list.
        if (bookingProviderViewModel.getBookingByBookingReference(bookingReference)?.holidayType == HolidayType.Flight) {
            sideMenuViewModel.getDestinationListForExperiences()
        } else if (bookingProviderViewModel.getBookingByBookingReference(bookingReference)?.holidayType != HolidayType.Flight) {
            sideMenuViewModel.getDestinationListForExperiencesHoliday()
        }

    }

    /**
     * The Airship inbox is read inside AirshipCodeExecutor. A count of 0 hides the badge, and 5
     * shows "5". openInboxOrConsentModal later reads this badge back for analytics.
     */
    private fun updateMessageCount() {
        AirshipCodeExecutor.run(Runnable {
            val unreadCount = MessageCenter.shared().inbox.unreadCount
            if (unreadCount > 0) {
                binding.tvMessageCount.text = unreadCount.toString()
                binding.tvMessageCount.visibility = View.VISIBLE
            } else {
                binding.tvMessageCount.visibility = View.GONE
            }
        })
    }

    // Sends analytics for a clicked search result
    override fun onItemClick(resultLink: String, position: Int) {
        // If the typed text differs from the last tapped recent search, a
        // "modify_recent_search_click" event with position 0 is sent first. The result click then
        // reports a 1-based position, so adapter position 2 is sent as 3.
        if (binding.txtSearchBar.text.toString() != lastSearchKeyword) {
            sendSearchAnalytics(
                position = 0,
                "modify_recent_search_click",
                binding.txtSearchBar.text.toString(),
                "null",
                true
            )
        }
        sendSearchAnalytics(
            position = position + 1,
            "result_click",
            binding.txtSearchBar.text.toString(),
            resultLink,
            true
        )

    }

    override fun onPause() {
        // The page name is stored before super.onPause, and the inbox listener is removed so the
        // badge stops updating in the background.
        SharedPrefUtils.putPref("last_page_name", "side_menu")
        super.onPause()
        AirshipCodeExecutor.run(Runnable {
            MessageCenter.shared().inbox.removeListener(inboxListener)
        })
    }

    override fun onRecentSearchItemClick(item: SideMenuRecentSearchItem) {
        // lastSearchKeyword is set before setText, so the IME and result-click checks treat this
        // keyword as unchanged. setText then runs the text watcher, which filters when the keyword
        // has three or more characters.
        lastSearchKeyword = item.keyword
        sideMenuViewModel.updateRecentSearchList(item)
        binding.txtSearchBar.setText(item.keyword)
        binding.clRecentSearchSection.visibility = View.GONE
        sendSearchAnalytics(0, "recent_search_click", item.keyword, "null", true)
    }

    override fun onResume() {
        super.onResume()
        // Runs the remote kill-switch check on every resume. The current page name is then
        // recorded, and the inbox listener is re-added to match its removal in onPause.
        getAppKillSwitchRemoteConfig()
        SharedPrefUtils.putPref("current_page_name", "side_menu")
        AirshipCodeExecutor.run(Runnable {
            MessageCenter.shared().inbox.addListener(inboxListener)
        })
    }

    override fun onStop() {
        super.onStop()
        // The JSON is always written. The availability flag is what onCreate checks before parsing
        // it, and that flag is true only when at least one item exists.
        SharedPrefUtils.putPref(
            "recent_search_data",
            Gson().toJson(recentSearchItems)
        )
        if (recentSearchItems.isNotEmpty())
            SharedPrefUtils.putPref("recent_search_availability", true)
        else
            SharedPrefUtils.putPref("recent_search_availability", false)
    }


    /**
     * The message shows only when at least one item is not an alias. For example, a list holding
     * only alias items hides it.
     */
    private fun updatePlaceholderVisibility(filterList: ArrayList<SideMenuItem>) {
        val filteredList =
            filterList
                .filter { !it.isAlias }

        if (filteredList.isEmpty()) {
            binding.txtMessage.visibility = View.GONE
        } else {
            binding.txtMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Saves the trimmed search text with the current time in milliseconds and 0 as the third
     * value. It is called from the IME action and also by the filter adapter through the analytics
     * interface.
     */
    override fun saveRecentSearchItem() {
        sideMenuViewModel.updateRecentSearchList(

            SideMenuRecentSearchItem(
                (binding.txtSearchBar.text.toString().trim()),
                System.currentTimeMillis(),
                0
            )
        )
    }

    private fun sendSearchAnalytics(
        position: Int, action: String,
        searchTerm: String, resultLink: String, isMenuState: Boolean
    ) {
        // Every event goes out as "searchable_side_menu" with five parameters. Every caller in
        // this class passes isMenuState true, so menu_state is "fixed" or "static" here, and the
        // literal "null" only in the other branch.
        val params: HashMap<String, Any> = HashMap()
        params.put("action", action)
        if (isMenuState) {
            params.put("menu_state", if (menuFixed) "fixed" else "static")
        } else {
            params.put("menu_state", "null")
        }
        params.put("result_position", position)
        params.put("search_term", searchTerm)
        params.put("result_link", resultLink)

        firebaseAnalyticsHelper.sendFirebaseEvent("searchable_side_menu", params)

    }

    /**
     * Shows the filter list in place of the menu. The items, placeholder messages and current
     * search text are all pushed to the filter adapter.
     */
    private fun showFilterResults(filterList: ArrayList<SideMenuItem>) {
        binding.rvSideMenuFilter.visibility = View.VISIBLE
        binding.rvSideMenu.visibility = View.GONE
        sideMenuFilterAdapter.sideMenuItems = filterList
        sideMenuFilterAdapter.setPlaceHolderMsgList(placeHolderMsgList)
        sideMenuFilterAdapter.searchText = binding.txtSearchBar.text.toString()
        if (filterList.isEmpty()) {
            binding.txtMessage.visibility = View.VISIBLE
        } else {
            updatePlaceholderVisibility(filterList)
        }
    }

    /**
     * Hides the filter list. An empty list shows the guidance message in place of the recent
     * section. Otherwise the section appears with underlined clear text.
     */
    private fun showRecentSearches(recentSearchList: List<SideMenuRecentSearchItem>) {
        binding.rvSideMenuFilter.visibility = View.GONE
        sideMenuRecentSearchAdapter.recentSearchItems = recentSearchList

        if (recentSearchList.isEmpty()) {
            binding.clRecentSearchSection.visibility = View.GONE
            binding.txtMessage.visibility = View.VISIBLE
        } else {
            binding.clRecentSearchSection.visibility = View.VISIBLE
            binding.txtMessage.visibility = View.GONE
            binding.tvClearRecentSearches.setText(
                Utils.createUnderScoredText(
                    sideMenuViewModel.recentSearchClearText
                )
            )
        }
    }

    private fun resetSearch() {
        menuFixed = false

        // The event is sent before the text is cleared, so search_term still holds what the user
        // typed.
        sendSearchAnalytics(
            position = 0,
            action = "result_click",
            searchTerm = binding.txtSearchBar.text.toString(),
            "x_search_click",
            true
        )
        binding.rvSideMenuFilter.visibility = View.GONE
        binding.rvSideMenu.visibility = View.VISIBLE
        binding.txtMessage.visibility = View.GONE
        AppUtils.hideKeyboard(this@SideMenuActivity)
        binding.rvSideMenu.scrollToPosition(0)
        // setText("") runs the text watcher while the field still has focus, and that can show the
        // recent section. clearFocus follows, and the recent section is hidden again at the end of
        // this method.
        binding.txtSearchBar.setText("")
        binding.txtSearchBar.clearFocus()
        binding.closeIcon.visibility = View.GONE
        binding.txtSearchBar.hint =
            sideMenuViewModel.getGuidanceMessageForSearch("empty_search")
        binding.searchSection.setBackgroundColor(
            ContextCompat.getColor(
                this@SideMenuActivity,
                R.color.white
            )
        )
        binding.searchContainer.background =
            ContextCompat.getDrawable(
                this@SideMenuActivity,
                R.drawable.side_menu_search_background
            )
        isAliasMenu = false
        binding.clRecentSearchSection.visibility = View.GONE
    }

    override fun webItemClick(sideMenuItem: SideMenuItem) {

        // Experiences tag, compared ignoring case, with a redirect URL: the URL is resolved in a
        // coroutine and opened with ACTION_VIEW if the result is not null. This path does not
        // finish the activity.
        if ((sideMenuItem.tag.lowercase(Locale.ROOT)
                .equals("Experiences".lowercase(Locale.ROOT)) && sideMenuItem.redirect_url.isNotEmpty())
        ) {
            sideMenuAnalyticsHelper.sendAnalyticsEvent(sideMenuItem, hubName, menuType)
            lifecycleScope.launch {
                sideMenuViewModel.evaluateExperienceURL(
                    bookingProviderViewModel.getBookingByBookingReference(bookingReference),
                    sideMenuItem.redirect_url
                )?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            return
        } else if (sideMenuItem.tag.equals("holiday_experiences", true)
            && sideMenuItem.web_url_white_label.isNotEmpty()
            && bookingProviderViewModel.getBookingByBookingReference(bookingReference)
                ?.bookingState == BookingState.InResort
        ) {
            lifecycleScope.launch {
                CommonUtility.evaluateExperienceUrlHoliday(
                    bookingProviderViewModel.getBookingByBookingReference(bookingReference),
                    sideMenuItem.web_url_white_label,
                    if (menuType == 0) "side_menu" else "mmb_menu"
                )?.let {
                    sideMenuAnalyticsHelper.sendAnalyticsEvent(sideMenuItem, hubName, menuType, it)
                    try {
                        val deepLink =
                            if (it.isNotBlank()) it else return@launch
                        val uri = Uri.parse(deepLink)

                        // The current time in milliseconds is added as an extra query parameter.
                        // The parameter's name comes from a string resource.
                        val ts = System.currentTimeMillis().toString()

                        // Append `ts` param to the URL
                        val newUri = uri.buildUpon()
                            .appendQueryParameter(getString(com.callarix.ui_homescreen.R.string.ts), ts)
                            .build()

                        // Create and start the intent
                        val intent = Intent(Intent.ACTION_VIEW, newUri)
                        // The link opens with NEW_TASK and CLEAR_TOP flags. The side menu stays
                        // open afterwards.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return
        }

        // Every other item posts a sticky WebEvent carrying the booking reference, then the menu
        // closes with the close transition.
        sideMenuAnalyticsHelper.sendAnalyticsEvent(sideMenuItem, hubName, menuType)
        EventBus.getDefault().postSticky(
            SharedEvents.WebEvent(
                sideMenuItem,
                bookingReference
            )
        )
        overrideTransition(1)
        finish()
    }

    /**
     * Analytics are sent first for every native item. On a tablet, "inspirational_search" (matched
     * case-sensitively) shows a dialog instead of navigating right away.
     */
    override fun nativeItemClick(sideMenuItem: SideMenuItem) {
        sideMenuAnalyticsHelper.sendAnalyticsEvent(sideMenuItem, hubName, menuType)

        if (Utils.isTablet(this) && sideMenuItem.tag.equals("inspirational_search")) {

            firebaseAnalyticsHelper.sendPageViewEvent(
                "inspirational_search",
                "impression",
                "inspirational_search_not_available",
                "menu_screen",
                SharedPrefUtils.getPref(
                    "current_page_name",
                    "homepage"
                ) ?: "homepage",
                ""
            )

            Jet2AlertDialog.showErrorDialog(
                this,
                getString(com.callarix.ui_boardingpass.R.string.inspirational_alert_title),
                getString(com.callarix.ui_boardingpass.R.string.inspirational_alert_message),
                getString(com.callarix.ui_flight_smart_search.R.string.search_now),
                getString(com.callarix.ui_flight_smart_search.R.string.cancel),
                { _, _ ->
                    firebaseAnalyticsHelper.sendPageViewEvent(
                        "search_flights",
                        "impression",
                        "inspirational_search_not_available",
                        "inspirational search",
                        "menu_screen",
                        ""
                    )
                    // Confirming the dialog posts the same NativeEvent as the non-tablet path and
                    // closes the menu. Cancelling only logs the event and dismisses the busy
                    // dialog.
                    EventBus.getDefault().postSticky(
                        SharedEvents.NativeEvent(
                            sideMenuItem, bookingReference, menuType
                        )
                    )
                    overrideTransition(1)
                    finish()

                }, { _, _ ->
                    firebaseAnalyticsHelper.sendPageViewEvent(
                        "search_flights",
                        "cancel",
                        "inspirational_search_not_available",
                        "inspirational search",
                        "menu_screen",
                        ""
                    )
                    busyDialog.dismiss()
                }
            )
        } else {
            // Posted sticky, so the event is kept by EventBus after this activity finishes.
            EventBus.getDefault().postSticky(
                SharedEvents.NativeEvent(
                    sideMenuItem,
                    bookingReference,
                    menuType
                )
            )
            overrideTransition(1)
            finish()
        }
    }

    /**
     * On API 34 and above, value is the override type, where 0 means open and 1 means close. Older
     * versions ignore value and apply the same fade animations to the next transition.
     */
    private fun overrideTransition(value: Int) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this@SideMenuActivity.overrideActivityTransition(
                value,
                R.anim.side_menu_fade_in,
                R.anim.side_menu_fade_out
            )
        } else {
            // Deprecated method for older versions
            this@SideMenuActivity.overridePendingTransition(
                R.anim.side_menu_fade_in,
                R.anim.side_menu_fade_out
            )
        }
    }
    private fun openInboxOrConsentModal() {
        // Branches on the stored consent ordinal, which defaults to never given. A value that
        // matches none of the three ordinals does nothing.
        when (SharedPrefUtils.getPref(
            "airship_consent_given",
            PrivacyValues.CONSENT_NEVER_GIVEN.ordinal
        )) {
            PrivacyValues.CONSENT_NEVER_GIVEN.ordinal -> {
                // do nothing
            }

            PrivacyValues.POSITIVE_CONSENT.ordinal -> {
                // The badge text is reused as the message count. A hidden or empty badge is sent
                // as "0".
                val messageCountVal =
                    if (binding.tvMessageCount.visibility == View.VISIBLE) {
                        if (binding.tvMessageCount.text.toString() != "") {
                            binding.tvMessageCount.text.toString()
                        } else {
                            "0"
                        }
                    } else {
                        "0"
                    }
                firebaseAnalyticsHelper.trackCustomEventForInbox(
                    "inbox_open",
                    hubName.plus("_menu"),
                    "Inbox",
                    "Inbox",
                    "inbox_open",
                    hubName,
                    messageCountVal
                )
                SharedPrefUtils.putPref("INBOX_PAGE_REFERRAL", "side_menu")
                val intent = Intent()
                // The theme's brand name is passed on to the inbox screen through the intent's
                // extras.
                intent.putExtra("hubName", sideMenuViewModel.themeHolidayType.value?.brandName)
                EventBus.getDefault().postSticky(SharedEvents.OpenInboxFragment(intent))
                overrideTransition(1)
                finish()
            }

            PrivacyValues.NEGATIVE_CONSENT.ordinal -> {
                // With negative consent, the menu asks for the enable modal instead of opening the
                // inbox.
                EventBus.getDefault().postSticky(SharedEvents.OpenInboxEnableModal)
                overrideTransition(1)
                finish()
            }
        }
    }

    /** Written from its call: the config call's failure is told in a snackbar. */
    private fun showErrorSnackBar(isError: Boolean) {
        // A false value shows nothing.
        if (isError) {
            Jet2SnackBar.make(
                binding.root,
                getString(com.callarix.ui_flight_smart_search.R.string.generic_error_message),
                Snackbar.LENGTH_LONG,
                true
            ).show()
        }
    }

    override fun linkItemClick(url: String, tag: String) {
        // The URL, the tag and the booking reference are posted together as one sticky event,
        // after which the menu closes.
        EventBus.getDefault().postSticky(SharedEvents.LinkEvent(url, tag, bookingReference))
        overrideTransition(1)
        finish()
    }
}
