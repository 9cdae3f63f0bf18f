package com.callarix.holidays.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.callarix.airship.R
import com.callarix.airship.analytics.InboxAnalyticsImpl
import com.callarix.airship.analytics.replaceSpaceWithUnderscore
import com.callarix.airship.databinding.ActivityInboxMessageListBinding
import com.callarix.airship.message.adapter.BenefitAdapter
import com.callarix.airship.message.adapter.InboxListAdapter
import com.callarix.airship.utils.AirshipCodeExecutor
import com.callarix.airship.utils.Utility
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_common_models.InboxTurnOn
import com.callarix.block_common_models.ItemExperience
import com.callarix.block_common_models.OptedIn
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.data.InboxOfferDetails
import com.callarix.holidays.data.OfferDataModel
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.OfferComposeContent
import javax.inject.Inject

@AndroidEntryPoint
class InboxMessageListFragment : Fragment(),
    InboxListAdapter.MessageClickListener, Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every panel is hidden first and then at most one is shown. With the inbox off, the method
     * returns before the adapter is refreshed.
     */
    private fun showAllMessages() {
        currentFilter = "all"
        renderOfferCompose()
        Utility.currentFilterLabel = "inbox_all_messages"
        activityInboxListBinding.inboxListView.isVisible = false
        activityInboxListBinding.myJet2OfferLayout.root.isVisible = false
        activityInboxListBinding.myJet2LoginLayout.root.isVisible = false
        activityInboxListBinding.inboxNoMessageLayout.root.isVisible = false
        activityInboxListBinding.inboxAllMessageLayout.root.isVisible = false
        val allMessages = optimizationConfig?.allMessages
        // A preference that was never set counts as inbox on.
        if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
            allMessages?.let { config ->
                config.optedOut?.let { bindTurnInboxOnLayout(it, config.logoImageUrl, true) }
            }
            // The click handler is rebound every time the tab is shown. It reads inboxCtaText when
            // clicked, not when bound.
            bindTurnInboxOnButton("inbox_all_messages", brand = "AcmeFlight")
            activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
            activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
            return
        }
        allMessages?.let { config ->
            config.optedIn?.let {
                activityInboxListBinding.inboxAllMessageLayout.apply {
                    tvTitle.text = it.description
                    loadLogo(config.logoImageUrl, ivInfoLogo)
                }
            }
        }
        activityInboxListBinding.apply {
            // A missing "all" entry counts as empty and shows the info layout instead of the list.
            val size = messagesByTab["all"]?.size ?: 0
            if (size > 0) {
                inboxAllMessageLayout.root.isGone = true
                inboxListView.isVisible = true
            } else {
                inboxAllMessageLayout.root.isVisible = true
                inboxListView.isGone = true
            }
        }
        adapter.refreshList(messagesByTab["all"])
    }

    /**
     * The panel shown depends on two preferences. Logged in with the inbox off shows the turn-on
     * layout. Logged in with the inbox on shows the list, or the offer layout when the tab has no
     * messages. Logged out with the inbox off shows the turn-on layout. Logged out with the inbox
     * on shows the login layout with the list.
     */
    private fun showMyJet2Messages() {
        currentFilter = "myJet2"
        renderOfferCompose()
        // The offer name and experience title are set before the event so it carries them. A
        // missing experience is sent as the string "null", not as null.
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "myJet2")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["myJet2"]?.firstOrNull()?.title ?: "null"
        inboxAnalytics.inboxAnalyticEvent(
            currentPageScreenName = "myJet2",
            screenName = "inbox_screen",
            eventName = "inbox_tab",
            eventType = "filter_click",
            inboxState = getInboxSettingState(), myJet2LoginState = getMyJet2LoginState(),
            flowName = "inbox", brand = "acme",
            ajoActivity = Utility.inboxAJOActivityName ?: "null",
            ajoPlacement = Utility.inboxAJOPlacementName ?: "null",
            ajoTreatment = Utility.inboxAJOTreatmentName ?: "null",
            ajoOffer = Utility.inboxAJOOfferName ?: "null",
            ajoExperience = Utility.inboxAJOAllMessagesExperienceName ?: "null"
        )
        activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
        activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription = "MyAcme"
        activityInboxListBinding.myJet2OfferLayout.ivMyJet2Logo.contentDescription = "MyAcme"
        activityInboxListBinding.myJet2LoginLayout.ivMyJet2Logo.contentDescription = "MyAcme"
        optimizationConfig?.myJet2?.let { myJet2 ->
            myJet2.inboxTurnOn?.let { bindTurnInboxOnLayout(it, myJet2.logoImageUrl, false) }
            myJet2.inboxOffers?.let { offers ->
                activityInboxListBinding.myJet2OfferLayout.apply {
                    tvTitle.text = offers.description
                    tvDescription.text = offers.offerDescription
                    btnSeeOffers.text = offers.myJet2OfferCTA
                    // toString on a null CTA gives the string "null", which is then what the link
                    // event reports.
                    myJet2OfferCtaText = offers.myJet2OfferCTA.toString()
                    loadLogo(myJet2.logoImageUrl, ivMyJet2Logo, true)
                }
            }
            myJet2.inboxLoginCreateAccount?.let { login ->
                activityInboxListBinding.myJet2LoginLayout.apply {
                    tvTitle.text = login.description
                    btnLogin.text = login.myJet2LoginCTA
                    val benefitAdapter = BenefitAdapter(login.benefitList, login.benefitImageUrl)
                    recBenefits?.adapter = benefitAdapter
                    myJet2LoginCtaText = login.myJet2LoginCTA.toString()
                    loadLogo(myJet2.logoImageUrl, ivMyJet2Logo, true)
                }
            }
        }

        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            activityInboxListBinding.myJet2InboxOnLayout.root.isGone = true
            activityInboxListBinding.myJet2LoginLayout.root.isGone = true
            if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
                activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
            } else {
                val size = messagesByTab["myJet2"]?.size ?: 0
                if (size > 0) {
                    activityInboxListBinding.myJet2OfferLayout.root.isGone = true
                    activityInboxListBinding.inboxListView.isVisible = true
                } else {
                    activityInboxListBinding.myJet2OfferLayout.root.isVisible = true
                    activityInboxListBinding.inboxListView.isGone = true
                    // The listener is attached only when the tab is empty and is replaced on each
                    // render.
                    activityInboxListBinding.myJet2OfferLayout.btnSeeOffers.setOnClickListener {
                        EventBus.getDefault()
                            .post(SharedEvents.OpenMyJet2OfferList(MyJet2ConfigProvider.myJet2OfferListURL))
                        SharedPrefUtils.putPref("INBOX_PAGE_REFERRAL", "myacme_offer_page")
                        inboxAnalytics.inboxAnalyticLinkEvent(
                            myJet2OfferCtaText.replace(" ", "_"),
                            "inbox_detail",
                            "inbox_myacme",
                            "link_click",
                            getInboxSettingState(),
                            getMyJet2LoginState(),
                            "myacme_offer_page",
                            "acme",
                            Utility.inboxAJOActivityName ?: "null",
                            Utility.inboxAJOPlacementName ?: "null",
                            Utility.inboxAJOTreatmentName ?: "null",
                            Utility.inboxAJOOfferName ?: "null",
                            Utility.inboxAJOAllMessagesExperienceName ?: "null"
                        )
                    }
                }
            }
        } else {
            if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
                activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
                activityInboxListBinding.myJet2LoginLayout.root.isGone = true
            } else {
                activityInboxListBinding.myJet2LoginLayout.btnLogin.setOnClickListener {
                    // Posted sticky so a subscriber that registers later still receives the login
                    // request.
                    EventBus.getDefault().postSticky(SharedEvents.MyJet2LoginJourney)
                    inboxAnalytics.inboxAnalyticLinkEvent(
                        myJet2LoginCtaText.replace(" ", "_"),
                        "inbox_detail",
                        "inbox_myacme",
                        "link_click",
                        getInboxSettingState(),
                        getMyJet2LoginState(),
                        "myacme_login_page",
                        "acme",
                        Utility.inboxAJOActivityName ?: "null",
                        Utility.inboxAJOPlacementName ?: "null",
                        Utility.inboxAJOTreatmentName ?: "null",
                        Utility.inboxAJOOfferName ?: "null",
                        Utility.inboxAJOAllMessagesExperienceName ?: "null"
                    )
                }
                activityInboxListBinding.inboxListView.isVisible = true
                activityInboxListBinding.myJet2InboxOnLayout.root.isGone = true
                activityInboxListBinding.myJet2LoginLayout.root.isVisible = true
            }
            activityInboxListBinding.myJet2OfferLayout.root.isGone = true
        }

        // Unlike the other tabs, this one always refreshes its list, even with the inbox off.
        adapter.refreshList(messagesByTab["myJet2"])
        bindTurnInboxOnButton("inbox_myacme", brand = "acme")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activityInboxListBinding = ActivityInboxMessageListBinding.inflate(inflater, container, false)
        activityInboxListBinding.toolbar.setNavigationContentDescription(getString(com.callarix.block_widget.R.string.back_btn))
        activityInboxListBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The offer content is rendered again on every chip change before the tab switch, which
        // renders it once more. Both trip chips go to the same handler.
        activityInboxListBinding.chipGroupFilter.setOnCheckedChangeListener { _, checkedId ->
            renderOfferCompose()
            reservedFlag = false
            when (checkedId) {
                R.id.filter_all -> showAllMessages()
                R.id.filter_flight -> showFlightMessages()
                R.id.filter_holiday -> showHolidayMessages()
                R.id.filter_trip -> showYourTripMessages()
                R.id.filter_myjet2 -> showMyJet2Messages()
                R.id.filterTripBooking -> showYourTripMessages()
                else -> {
                }
            }
        }
        AdobeEventHelper.sendScreenEvent("inbox")
        activityInboxListBinding.toolbar.setOnMenuItemClickListener(this)
        activityInboxListBinding.swipeContainer.setOnRefreshListener(this)
        return activityInboxListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils.applyBottomMarginForAndroid15(activityInboxListBinding.swipeContainer, 50)
        val orientation =
            activity?.resources?.configuration?.orientation
        // Example: a 2400 px landscape width with a 1800 px max_landscape_width dimension gives
        // 1800, which is applied to both the filter row and the list.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // cap the filter row and the list at the maximum landscape width
            var maxWidth: Int = com.callarix.base.utils.Utility.screenWidthForLandScape(activity as Activity)
            maxWidth = maxWidth.coerceAtMost(
                resources.getDimensionPixelSize(com.callarix.block_widget.R.dimen.max_landscape_width)
            )

            val llBenReason = activityInboxListBinding.lnrFilter
            val paramsBenReason: ViewGroup.LayoutParams? = llBenReason?.layoutParams
            paramsBenReason?.width = maxWidth
            llBenReason?.layoutParams = paramsBenReason
            val swipeContainer = activityInboxListBinding.swipeContainer
            val paramsInboxList: ViewGroup.LayoutParams? = swipeContainer?.layoutParams
            paramsInboxList?.width = maxWidth
            swipeContainer?.layoutParams = paramsInboxList
        }
        setHasOptionsMenu(true)
        // Show refreshing animation
        activityInboxListBinding.swipeContainer.isRefreshing = true

        // Refresh Inbox from Airship
        AirshipCodeExecutor.run { MessageCenter.shared().inbox.refresh() }

        // currentFilter is "all" at this point, so this renders the all-messages tab. isFromAjo
        // only matters when the filter matches no tab.
        refreshMessageList(true)
        activityInboxListBinding.swipeContainer.isRefreshing = false
        // With bookings, filterTripBooking replaces filterTrip. Both chips open the same trip tab.
        if (BookingProvider.getAllBooking().isNotEmpty()) {
            activityInboxListBinding.filterTripBooking.isVisible = true
            activityInboxListBinding.filterTrip.isGone = true
        } else {
            activityInboxListBinding.filterTripBooking.isGone = true
            activityInboxListBinding.filterTrip.isVisible = true
        }
        // Compared with true so that a null result keeps the tab visible.
        if (Utils.isMyJet2Disable() == true) {
            activityInboxListBinding.filterMyjet2?.isGone = true
        }
        // Checking the chip fires the chip group listener when the selection changes, so this also
        // runs showAllMessages.
        activityInboxListBinding.filterAll.isChecked = true

        viewModel.getInboxConfig()
        viewModel.shouldSendImpressionEvent.observe(viewLifecycleOwner) {
            if (it) {
                AdobeMboxWrapper.sendOffersBannerLoadEvent()
            }
        }
        // A null config is ignored, so the last non-null config stays in use. LiveData sends an
        // already-set value as soon as it is observed.
        viewModel.myJet2InboxConfigData.observe(viewLifecycleOwner) {
            if (it != null) {
                optimizationConfig = it
                refreshMessageList(true)
            }
        }
        // Rendering is repeated once the offer banner request calls back, so the current tab picks
        // up whatever that request set.
        AdobeMboxWrapper.requestAJOInboxOfferBanner {
            refreshMessageList(true)
        }
        // add the navigation bar height as bottom padding of the list
        val recyclerView = activityInboxListBinding.inboxListView
        // Window insets are only available once the view is attached. doOnAttach runs once per
        // view, so the inset is added to the layout's own bottom padding only once.
        recyclerView.doOnAttach {
            val insets = ViewCompat.getRootWindowInsets(recyclerView)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (insets != null && insets.bottom > 0) {
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom + insets.bottom
                )
            }
        }
    }

    /**
     * The layout manager and adapter are set on every call, and the adapter only after the tab has
     * been chosen.
     */
    private fun refreshMessageList(isFromAjo: Boolean) {
        val dividerItemDecoration = DividerItemDecoration(
            activityInboxListBinding.inboxListView.context,
            DividerItemDecoration.VERTICAL
        )
        AppCompatResources.getDrawable(activityInboxListBinding.inboxListView.context,
            R.drawable.message_list_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        // add the divider only once, repeated refreshes would stack the spacing
        if (activityInboxListBinding.inboxListView.itemDecorationCount == 0) {
            activityInboxListBinding.inboxListView.addItemDecoration(dividerItemDecoration)
        }
        activityInboxListBinding.inboxListView.layoutManager = LinearLayoutManager(requireContext())
        // Any other filter value sends the all_messages tab event when the call comes from the
        // offer request. It then shows the "all" list, or the inbox-off layout if the inbox is
        // off.
        when (currentFilter) {
            "all" -> showAllMessages()
            "holidays" -> showHolidayMessages()
            "flights" -> showFlightMessages()
            "trip" -> showYourTripMessages()
            "myJet2" -> showMyJet2Messages()
            else -> {
                if (isFromAjo) {
                    inboxAnalytics.inboxAnalyticEvent(
                        currentPageScreenName = "all_messages",
                        screenName = "inbox_screen",
                        eventName = "inbox_tab",
                        eventType = "filter_click",
                        inboxState = getInboxSettingState(), myJet2LoginState = getMyJet2LoginState(),
                        flowName = "inbox", brand = "acme",
                        ajoActivity = Utility.inboxAJOActivityName ?: "null",
                        ajoPlacement = Utility.inboxAJOPlacementName ?: "null",
                        ajoTreatment = Utility.inboxAJOTreatmentName ?: "null",
                        ajoOffer = Utility.inboxAJOOfferName ?: "null",
                        ajoExperience = Utility.inboxAJOAllMessagesExperienceName ?: "null"
                    )
                }
                if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
                    showAllMessages()
                } else {
                    adapter.refreshList(messagesByTab["all"])
                }
            }
        }
        activityInboxListBinding.inboxListView.adapter = adapter
    }

    /**
     * The list is rendered for the current filter before the chip selection is restored, which may
     * switch tabs again.
     */
    override fun onResume() {
        super.onResume()
        activityInboxListBinding.swipeContainer.isRefreshing = true

        refreshMessageList(false)
        activityInboxListBinding.swipeContainer.isRefreshing = false
        SharedPrefUtils.putPref("current_page_name", "Inbox")
        // The flag lives in the activity-scoped view model, so it survives the trip to an offer or
        // terms screen. Only a return from one of those restores the saved tab; any other resume
        // goes back to "all".
        if (!viewModel.isOnOfferCardClick) {
            activityInboxListBinding.filterAll.isChecked = true
            viewModel.currentTab = currentFilter ?: ""
        } else {
            if ((viewModel.currentTab.length) > 0) {
                when (viewModel.currentTab) {
                    "myJet2" -> {
                        activityInboxListBinding.filterMyjet2?.isChecked = true
                    }
                    "flights" -> {
                        activityInboxListBinding.filterFlight.isChecked = true
                    }
                    "holidays" -> {
                        activityInboxListBinding.filterHoliday.isChecked = true
                    }
                    "trip", "yourTrip" -> {
                        // Only one of the two trip chips is visible, so the visible one is
                        // checked.
                        if (activityInboxListBinding.filterTrip.isVisible) {
                            activityInboxListBinding.filterTrip.isChecked = true
                        } else {
                            activityInboxListBinding.filterTripBooking.isChecked = true
                        }
                    }
                    else -> {
                        activityInboxListBinding.filterAll.isChecked = true
                    }
                }
            }
            // Cleared after one use so the next ordinary resume resets to "all".
            viewModel.isOnOfferCardClick = false
        }
        Handler(Looper.getMainLooper()).postDelayed({ }, 50)
    }

    /**
     * In selection mode, pull-to-refresh only stops the spinner. This keeps the lists the selected
     * positions refer to from being reloaded mid-selection.
     */
    override fun onRefresh() {
        activityInboxListBinding.swipeContainer.isRefreshing = true
        // Refresh Inbox from Airship
        if (!selectionMode) {
            AirshipCodeExecutor.run { MessageCenter.shared().inbox.refresh() }
            refreshMessageList(false)
            activityInboxListBinding.swipeContainer.isRefreshing = false
        } else {
            activityInboxListBinding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Logged-in and logged-out users differ only in which opted-in config is bound. The empty-list
     * check is the same for both.
     */
    private fun showFlightMessages() {
        Utility.brandOFFilter = "acmeflights"
        Utility.currentFilterLabel = "inbox_flight_only"
        currentFilter = "flights"
        renderOfferCompose()
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "flights")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["flights"]?.firstOrNull()?.title ?: "null"
        inboxAnalytics.inboxAnalyticEvent(
            currentPageScreenName = "flights",
            screenName = "inbox_screen",
            eventName = "inbox_tab",
            eventType = "filter_click",
            inboxState = getInboxSettingState(), myJet2LoginState = getMyJet2LoginState(),
            flowName = "inbox", brand = "AcmeFlight",
            ajoActivity = Utility.inboxAJOActivityName ?: "null",
            ajoPlacement = Utility.inboxAJOPlacementName ?: "null",
            ajoTreatment = Utility.inboxAJOTreatmentName ?: "null",
            ajoOffer = Utility.inboxAJOOfferName ?: "null",
            ajoExperience = Utility.inboxAJOAllMessagesExperienceName ?: "null"
        )
        activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
        activityInboxListBinding.myJet2OfferLayout.root.isGone = true
        activityInboxListBinding.myJet2LoginLayout.root.isGone = true
        activityInboxListBinding.inboxListView.isVisible = false
        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription = "Flight logo"
        activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.contentDescription = "Flight logo"
        if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
            optimizationConfig?.flightOnly?.optedOut?.apply {
                bindTurnInboxOnLayout(this, optimizationConfig?.flightOnly?.logoImageUrl)
            }
            bindTurnInboxOnButton("inbox_flight_only", brand = "AcmeFlight")
            activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
            activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
            return
        }
        // The turn-on layout is hidden only after the inbox-off early return.
        activityInboxListBinding.myJet2InboxOnLayout.root.isGone = true
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            optimizationConfig?.flightOnly?.optedInLoggedIn?.apply {
                bindOptedInLayout(this, optimizationConfig?.flightOnly?.logoImageUrl)
            }
            val size = messagesByTab["flights"]?.size ?: 0
            if (size > 0) {
                activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
                activityInboxListBinding.inboxListView.isVisible = true
            } else {
                activityInboxListBinding.inboxNoMessageLayout.root.isVisible = true
                activityInboxListBinding.inboxListView.isGone = true
            }
        } else {
            optimizationConfig?.flightOnly?.optedInLoggedOut?.apply {
                bindOptedInLayout(this, optimizationConfig?.flightOnly?.logoImageUrl)
            }
            val size = messagesByTab["flights"]?.size ?: 0
            if (size > 0) {
                activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
                activityInboxListBinding.inboxListView.isVisible = true
            } else {
                activityInboxListBinding.inboxNoMessageLayout.root.isVisible = true
                activityInboxListBinding.inboxListView.isGone = true
            }

        }
        adapter.refreshList(messagesByTab["flights"])
    }

    private fun showHolidayMessages() {
        currentFilter = "holidays"
        renderOfferCompose()
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "holidays")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["holidays"]?.firstOrNull()?.title ?: "null"
        Utility.brandOFFilter = "acmeholidays"
        Utility.currentFilterLabel = "inbox_holidays"
        inboxAnalytics.inboxAnalyticEvent(
            currentPageScreenName = "holidays", screenName = "inbox_screen",
            eventName = "inbox_tab", eventType = "filter_click",
            inboxState = getInboxSettingState(), myJet2LoginState = getMyJet2LoginState(),
            flowName = "inbox", brand = "acmeholidays",
            ajoActivity = Utility.inboxAJOActivityName ?: "null",
            ajoPlacement = Utility.inboxAJOPlacementName ?: "null",
            ajoTreatment = Utility.inboxAJOTreatmentName ?: "null",
            ajoOffer = Utility.inboxAJOOfferName ?: "null",
            ajoExperience = Utility.inboxAJOAllMessagesExperienceName ?: "null"
        )
        activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
        activityInboxListBinding.inboxListView.isGone = true
        activityInboxListBinding.myJet2OfferLayout.root.isGone = true
        activityInboxListBinding.myJet2LoginLayout.root.isGone = true
        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription = "Acme holidays logo"
        activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.contentDescription = "Acme holidays logo"
        if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
            optimizationConfig?.holidays?.optedOut?.apply {
                bindTurnInboxOnLayout(this, optimizationConfig?.holidays?.logoImageUrl)
            }
            bindTurnInboxOnButton("inbox_holidays", brand = "acmeholidays")
            activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
            activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
            return
        }
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            optimizationConfig?.holidays?.optedInLoggedIn?.apply {

                bindOptedInLayout(this, optimizationConfig?.holidays?.logoImageUrl)
            }
            val size = messagesByTab["holidays"]?.size ?: 0
            if (size > 0) {
                activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
                activityInboxListBinding.inboxListView.isVisible = true
            } else {
                activityInboxListBinding.inboxNoMessageLayout.root.isVisible = true
                activityInboxListBinding.inboxListView.isGone = true
            }
        } else {
            optimizationConfig?.holidays?.optedInLoggedOut?.apply {
                bindOptedInLayout(this, optimizationConfig?.holidays?.logoImageUrl)
            }
            val size = messagesByTab["holidays"]?.size ?: 0
            if (size > 0) {
                activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
                activityInboxListBinding.inboxListView.isVisible = true
            } else {
                activityInboxListBinding.inboxNoMessageLayout.root.isVisible = true
                activityInboxListBinding.inboxListView.isGone = true
            }
        }
        adapter.refreshList(messagesByTab["holidays"])
    }

    /**
     * Messages for this tab are stored under "trip", but offer names and experiences are looked up
     * under "yourTrip". onResume accepts both keys.
     */
    private fun showYourTripMessages() {
        currentFilter = "trip"
        renderOfferCompose()
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "yourTrip")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["yourTrip"]?.firstOrNull()?.title ?: "null"
        Utility.currentFilterLabel = "inbox_your_trips"
        // The string "null" is stored, not a null value.
        Utility.brandOFFilter = "null"
        inboxAnalytics.inboxAnalyticEvent(
            currentPageScreenName = "your_trips", screenName = "inbox_screen",
            eventName = "inbox_tab", eventType = "filter_click",
            inboxState = getInboxSettingState(), myJet2LoginState = getMyJet2LoginState(),
            flowName = "inbox", brand = "acme",
            ajoActivity = Utility.inboxAJOActivityName ?: "null",
            ajoPlacement = Utility.inboxAJOPlacementName ?: "null",
            ajoTreatment = Utility.inboxAJOTreatmentName ?: "null",
            ajoOffer = Utility.inboxAJOOfferName ?: "null",
            ajoExperience = Utility.inboxAJOAllMessagesExperienceName ?: "null"
        )
        activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
        activityInboxListBinding.inboxListView.isGone = true
        activityInboxListBinding.myJet2OfferLayout.root.isGone = true
        activityInboxListBinding.myJet2LoginLayout.root.isGone = true
        if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
            optimizationConfig?.yourTrips?.optedOut?.apply {
                bindTurnInboxOnLayout(this, optimizationConfig?.yourTrips?.logoImageUrl, true)
            }
            bindTurnInboxOnButton(
                "inbox_your_trips",
                brand = "acme"
            )
            activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
            activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
            return
        }
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            optimizationConfig?.yourTrips?.optedInLoggedIn?.apply {
                bindOptedInLayout(this, optimizationConfig?.yourTrips?.logoImageUrl, true)
            }
            val size = messagesByTab["trip"]?.size ?: 0
            if (size > 0) {
                activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
                activityInboxListBinding.inboxListView.isVisible = true
            } else {
                activityInboxListBinding.inboxNoMessageLayout.root.isVisible = true
                activityInboxListBinding.inboxListView.isGone = true
            }
        } else {
            optimizationConfig?.yourTrips?.optedInLoggedOut?.apply {
                bindOptedInLayout(this, optimizationConfig?.yourTrips?.logoImageUrl, true)
            }
            val size = messagesByTab["trip"]?.size ?: 0
            if (size > 0) {
                activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
                activityInboxListBinding.inboxListView.isVisible = true
            } else {
                activityInboxListBinding.inboxNoMessageLayout.root.isVisible = true
                activityInboxListBinding.inboxListView.isGone = true
            }
        }

        adapter.refreshList(messagesByTab["trip"])
    }

    /**
     * setContent replaces the previous composition each time with content bound to the shared view
     * model.
     */
    private fun renderOfferCompose() {
        activityInboxListBinding.offerComposeView.setContent {
            OfferComposeContent(
                viewModel = viewModel,
                onOfferClick = { onOfferClick(it) },
                onTermsConditionClick = { termsUrl, offerTitle -> onTermsConditionClick(termsUrl, offerTitle) }
            )
        }
    }

    /**
     * The flag is set before navigating so that onResume restores this tab on return.
     */
    private fun onOfferClick(model: OfferDataModel) {
        viewModel.isOnOfferCardClick = true
        viewModel.navigateToInboxOfferDetailsScreen(
            requireContext(),
            InboxOfferDetails(model.url, model.action, getString(R.string.offers))
        )
        sendOfferCardClickEvent(model.title, model.url)
    }

    private fun onTermsConditionClick(termsUrl: String, offerTitle: String) {
        viewModel.isOnOfferCardClick = true
        viewModel.navigateToTermsConditionModal(
            requireContext(),
            termsUrl,
            getString(com.callarix.ui_homescreen.R.string.terms_and_conditions_title)
        )
        sendOfferCardClickEvent(offerTitle, termsUrl)
    }

}
