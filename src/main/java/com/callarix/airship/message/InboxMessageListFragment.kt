/*
 * Shows the message-center inbox as a list split into five filters and switches among them from a
 * chip group. loadMessages copies the inbox into the messagesByFilter buckets, skipping expired
 * and deleted messages. setupList and the show* methods then pick a bucket, fill the adapter and
 * toggle the list, empty-state, turn-on, offer and login layouts. Those choices depend on the
 * inbox-enabled and logged-in preferences and on the InboxOptimizationConfig. Long clicks enter a
 * selection mode whose positions index the current bucket. Toolbar actions then delete, mark read
 * or select all, reload the buckets, and leave selection mode.
 */
package com.callarix.airship.message

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.callarix.airship.R
import com.callarix.airship.analytics.InboxAnalyticsImpl
import com.callarix.airship.databinding.ActivityInboxMessageListBinding
import com.callarix.airship.listner.InboxFilterConfigCallBack
import com.callarix.airship.message.adapter.BenefitAdapter
import com.callarix.airship.message.adapter.InboxListAdapter
import com.callarix.airship.utils.Utility
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_common_models.InboxTurnOn
import com.callarix.block_common_models.OptedIn
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The fragment acts as the adapter's click listener, the toolbar's menu listener, the
 * swipe-refresh listener and the receiver of filter config, so all user input flows through the
 * overrides below.
 */
@Suppress("DEPRECATION")
class InboxMessageListFragment : Fragment(),
    InboxListAdapter.MessageClickListener,
    Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, InboxFilterConfigCallBack {
    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before the view is inflated.
     */
    lateinit var activityInboxListBinding: ActivityInboxMessageListBinding
    /**
     * Rebuilt on every setupList call, so exitSelectionMode and toggleSelection need setupList to
     * have run at least once first.
     */
    private lateinit var adapter: InboxListAdapter
    private var isSelectionMode = false
    /**
     * Maps each filter key to its messages; loadMessages replaces all five lists on every call, so
     * a message can sit in several buckets at once.
     */
    private val messagesByFilter = HashMap<String, ArrayList<Message>>()
    var inboxOptimizationConfig: InboxOptimizationConfig? = null
    val inboxAnalytics = InboxAnalyticsImpl()
    /**
     * Holds the messages picked in selection mode. Entries are taken from the current bucket by
     * adapter position and compared with contains/remove.
     */
    private val selectedMessages = ArrayList<Message>()
    /**
     * Key of the bucket currently shown, and the key toggleSelection and the menu actions read;
     * each show* method overwrites it.
     */
    internal var currentFilter: String? = "all"
    /**
     * Last CTA labels taken from the config. Spaces are turned into underscores before they are
     * sent as analytics names, so "See all offers" is sent as "See_all_offers".
     */
    private var turnInboxOnCta = ""
    private var myJet2OffersCta = ""
    private var myJet2LoginCta = ""
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Inflates the binding and wires the toolbar, chip group and swipe container to this fragment;
     * the list itself is built later in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityInboxListBinding = ActivityInboxMessageListBinding.inflate(inflater, container, false)
        activityInboxListBinding.toolbar.navigationContentDescription =
            getString(com.callarix.block_widget.R.string.back_btn)
        // Leaves selection mode before finishing so the toolbar and adapter are reset even if the
        // activity does not close at once.
        activityInboxListBinding.toolbar.setNavigationOnClickListener {
            exitSelectionMode()
            activity?.finish()
        }
        // Every chip change is routed to switchFilthers, which redraws the list for the chosen
        // filter.
        activityInboxListBinding.chipGroupFilter.setOnCheckedChangeListener { _, checkedId ->
            switchFilthers(checkedId)
        }
        activityInboxListBinding.toolbar.setOnMenuItemClickListener(this)
        activityInboxListBinding.swipeContainer.setOnRefreshListener(this)
        return activityInboxListBinding.root
    }

    /**
     * Stores the new config and rebuilds the current filter so that its texts and logos come from
     * the config; no reload or analytics happen here.
     */
    override fun onConfigReceived(config: InboxOptimizationConfig?) {
        inboxOptimizationConfig = config
        setupList(false)
    }

    /**
     * Rebuilds the view each time the fragment returns, without reloading the buckets, and logs an
     * impression. The referral preference defaults to the homepage value when unset.
     */
    override fun onResume() {
        super.onResume()
        setupList(false)
        inboxAnalytics.inboxAnalyticEvent(
            "all_messages",
            "inbox_screen",
            "inbox_tab",
            "impression",
            getInboxSettingState(),
            getMyJet2LoginState(),
            "${SharedPrefUtils.getPref("INBOX_PAGE_REFERRAL", "Jet2_Homepage")}",
            "jet2"
        )
        // Checking the "all" chip fires the chip listener only when the checked chip actually
        // changes, which then runs showAllMessages.
        activityInboxListBinding.filterAll.isChecked = true
    }

    /**
     * Starts selection mode from a long press: the selection menu goes in first, the mode flag is
     * set, and all rows are redrawn before the pressed row is added.
     */
    override fun onLongClickListener(position: Int) {
        inflateSelectionMenu()
        // Must be true before toggleSelection runs, because toggleSelection passes this flag to
        // the adapter together with the new selection.
        isSelectionMode = true
        adapter.notifyDataSetChanged()
        toggleSelection(position)
        adapter.notifyItemChanged(position)
    }

    /**
     * In selection mode a tap only flips that row's selection. Otherwise it logs a click with the
     * message's brand and login state, marks the message read and opens its body URL in
     * MessageDetailActivity.
     */
    override fun onSingleClickListener(position: Int, message: Message) {
        if (isSelectionMode) {
            toggleSelection(position)
            adapter.notifyItemChanged(position)
        } else {
            // The brand comes from extras flags checked in order: when both "holidays" and
            // "flights" are "true", the holidays value wins; with neither set, the default brand
            // is used.
            val brandOF: String = if (message.extrasMap["holidays"] == "true")
                "jet2holidays"
            else if (message.extrasMap["flights"] == "true")
                "Jet2Flight"
            else
                "jet2"

            // Messages whose extras flag this key as "true" are logged through the interaction
            // event; all others use the generic click event.
            val isMyJet2Message: Boolean =
                message.extrasMap["myJet2"] == "true"

            if (isMyJet2Message) {
                inboxAnalytics.inboxInteractionEvent(
                    message.title,
                    "inbox_detail",
                    "inbox_myjet2_message",
                    getInboxSettingState(),
                    getMyJet2LoginState(),
                    brandOF
                )

            } else {
                inboxAnalytics.sendInboxClickEvent(
                    "inbox_message",
                    "inbox_detail",
                    message.title, getInboxSettingState(), getMyJet2LoginState(), brandOF
                )
            }
            // Marks the message read before the detail screen opens, so the row shows as read when
            // the list is next rebuilt.
            message.markRead()
            val intent = Intent(activity, MessageDetailActivity::class.java)
            intent.putExtra("MsgBodyUrl", message.messageBodyUrl)
            activity?.startActivity(intent)
        }
    }

    /**
     * Sizes the layout, builds the buckets and the first list, then picks which trip chip and
     * which optional chip are shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In landscape the filter bar and list share one width, capped by a dimension: a 2400 px
        // screen with a 1200 px cap gives 1200 px, while an 800 px screen keeps 800 px.
        if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val parentWidth =
                com.callarix.base.utils.Utility.screenWidthForLandScape(activity as Activity)
            val maxWidthInLandscape =
                getResources().getDimensionPixelSize(com.callarix.block_widget.R.dimen.max_landscape_width)
            val width = parentWidth.coerceAtMost(maxWidthInLandscape)
            activityInboxListBinding.lnrFilter?.apply {
                layoutParams = layoutParams?.apply {
                    this.width = width
                }
            }
            activityInboxListBinding.swipeContainer?.apply {
                layoutParams = layoutParams?.apply {
                    this.width = width
                }
            }
        }
        setHasOptionsMenu(true)
        // loadMessages must run before setupList, because setupList and the show* methods read
        // messagesByFilter.
        loadMessages()
        setupList(true)
        // Only one of the two trip chips is visible, depending on whether any booking is stored;
        // both route to showYourTrips.
        if (BookingProvider.allBooking.isNotEmpty()) {
            activityInboxListBinding.filterTripBooking.visibility = View.VISIBLE
            activityInboxListBinding.filterTrip.visibility = View.GONE
        } else {
            activityInboxListBinding.filterTripBooking.visibility = View.GONE
            activityInboxListBinding.filterTrip.visibility = View.VISIBLE
        }
        // Compared with true so that a null result keeps the chip visible.
        if (Utils.isMyJet2Disable() == true) {
            activityInboxListBinding.filterMyjet2?.visibility = View.GONE
        }
    }

    /**
     * Opens a pending message once if its id is stored in preferences, then rebuilds all five
     * buckets from the shared inbox.
     */
    private fun loadMessages() {
        val messages = MessageCenter.shared().inbox.messages
        val messageList = messages as ArrayList<Message>
        // The stored id is cleared as soon as its message is found, so the same message does not
        // open again on the next reload. This check runs before the expired and deleted filter
        // below, so the stored message is opened even if it is left out of the buckets.
        val messageId = SharedPrefUtils.getPref("message_id", "")
        // Opens the pending message stored under "message_id", if any
        if (messageId != "") {
            for (message in messageList) {
                if (!messageId.isNullOrEmpty() && message.messageId == messageId) {
                    SharedPrefUtils.putPref("message_id", "")
                    message.markRead()
                    val intent = Intent(activity, MessageDetailActivity::class.java)
                    intent.putExtra("MsgBodyUrl", message.messageBodyUrl)
                    activity?.startActivity(intent)
                }
            }
        }
        // Fresh lists replace the old ones on every call, so lists handed to the adapter earlier
        // no longer change when the buckets are rebuilt.
        messagesByFilter["all"] = ArrayList()
        messagesByFilter["myJet2"] = ArrayList()
        messagesByFilter["holidays"] = ArrayList()
        messagesByFilter["flights"] = ArrayList()
        messagesByFilter["trip"] = ArrayList()

        // Each kept message goes into "all" plus one bucket for each extras flag set to "true"; a
        // message flagged both "holidays" and "trip" lands in three lists.
        for (message in messageList) {
            // A message is left out when it is expired or deleted.
            if (message.isExpired || message.isDeleted) continue
            messagesByFilter["all"]?.add(message)

            val extras = message.extrasMap

            if (extras["holidays"] == "true") {
                messagesByFilter["holidays"]?.add(message)
            }

            if (extras["flights"] == "true") {
                messagesByFilter["flights"]?.add(message)
            }
            if (extras["trip"] == "true") {
                messagesByFilter["trip"]?.add(message)
            }

            if (extras["myJet2"] == "true") {
                messagesByFilter["myJet2"]?.add(message)
            }
        }
    }

    /**
     * Adds the divider, sets a new layout manager and adapter, then hands off to the show* method
     * for currentFilter. isDataLoad only decides whether the fallback branch logs a filter click.
     */
    private fun setupList(isDataLoad: Boolean) {
        val itemDividerH =
            DividerItemDecoration(
                activityInboxListBinding.inboxListView.context,
                DividerItemDecoration.VERTICAL
            )
        val drawable =
            AppCompatResources.getDrawable(
                activityInboxListBinding.inboxListView.context,
                R.drawable.message_list_divider
            )
        drawable?.let { itemDividerH.setDrawable(it) }
        // setupList runs on create, resume, refresh and config arrival, so the divider is added
        // only when none exists, to keep dividers from stacking.
        if (activityInboxListBinding.inboxListView.itemDecorationCount == 0) {
            activityInboxListBinding.inboxListView.addItemDecoration(itemDividerH)
        }
        activityInboxListBinding.inboxListView.layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter is filled by the show* call below and only then attached to the RecyclerView
        // at the end of this method.
        adapter = InboxListAdapter(this)
        // Each known key goes to its own show method; any other value, including null, falls to
        // the last branch.
        if (currentFilter == "all") {
            showAllMessages()
        } else if (currentFilter == "holidays") {
            showHolidays()
        } else if (currentFilter == "flights") {
            showFlights()
        } else if (currentFilter == "trip") {
            showYourTrips()
        } else if (currentFilter == "myJet2") {
            showMyJet2()
        } else {
            // The fallback keeps currentFilter unchanged. With the inbox turned off it runs
            // showAllMessages (which sets the filter to "all"); otherwise it only loads the "all"
            // bucket into the adapter.
            if(isDataLoad){
                inboxAnalytics.inboxAnalyticEvent(
                    "all_messages",
                    "inbox_screen",
                    "inbox_tab",
                    "filter_click",
                    getInboxSettingState(),
                    getMyJet2LoginState(),
                    "inbox",
                    "jet2"
                )
            }

            // The inbox-enabled preference defaults to true when it was never stored, here and in
            // every other read of it.
            val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)
            if (!isInboxEnabled) {
                showAllMessages()
            } else {
                adapter.refreshList(messagesByFilter["all"])
            }
        }
        activityInboxListBinding.inboxListView.adapter = adapter
    }

    /**
     * Pull-to-refresh reloads and redraws only outside selection mode, so the buckets that the
     * selected positions index stay unchanged; both branches stop the spinner.
     */
    override fun onRefresh() {
        if (!isSelectionMode) {
            loadMessages()
            setupList(false)
            activityInboxListBinding.swipeContainer.isRefreshing = false
        } else {
            activityInboxListBinding.swipeContainer.isRefreshing = false
        }
    }



    /**
     * Maps each chip id to a filter; both trip chips lead to the same view, and an unknown id does
     * nothing.
     */
    private fun switchFilthers(checkedId: Int) {
        when (checkedId) {

            R.id.filterAll -> {
                showAllMessages()
            }

            R.id.filterMyjet2 -> {
                showMyJet2()
            }

            R.id.filterTrip -> {
                showYourTrips()
            }

            R.id.filterHoliday -> {
                showHolidays()
            }

            R.id.filterFlight -> {
                showFlights()
            }

            R.id.filterTripBooking -> {
                showYourTrips()
            }
        }
    }

    /**
     * Logs the filter click, hides the general layouts, fills the offer, login and turn-on layouts
     * from config when present, then picks the layouts by login state and inbox setting.
     */
    private fun showMyJet2() {
        currentFilter = "myJet2"
        inboxAnalytics.inboxAnalyticEvent(
            "myJet2",
            "inbox_screen",
            "inbox_tab",
            "filter_click",
            getInboxSettingState(),
            getMyJet2LoginState(),
            "inbox",
            "jet2"
        )

        activityInboxListBinding.inboxAllMessageLayout.root.visibility =
            View.GONE
        activityInboxListBinding.inboxNoMessageLayout.root.visibility =
            View.GONE

        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription =
            "MySkyline"
        activityInboxListBinding.myJet2OfferLayout.ivMyJet2Logo.contentDescription =
            "MySkyline"
        activityInboxListBinding.myJet2LoginLayout.ivMyJet2Logo.contentDescription =
            "MySkyline"
        // Each config section fills its layout only when present; without config those layouts
        // keep their last texts and logos.
        val myjet2Config = inboxOptimizationConfig?.myJet2

        myjet2Config?.let { config ->

            config.inboxTurnOn?.let {
                showTurnInboxOn(it, config.logoImageUrl, false)
            }

            config.inboxOffers?.let { offer ->
                val binding = activityInboxListBinding.myJet2OfferLayout
                binding.tvTitle.text = offer.description
                binding.tvDescription.text = offer.offerDescription
                binding.btnSeeOffers.text = offer.myJet2OfferCTA
                // Kept so the offers button's analytics can use the label set by the most recent
                // config.
                myJet2OffersCta = "${offer.myJet2OfferCTA}"
                loadLogo(config.logoImageUrl, binding.ivMyJet2Logo,true)
            }

            config.inboxLoginCreateAccount?.let { login ->
                val binding = activityInboxListBinding.myJet2LoginLayout
                binding.tvTitle.text = login.description
                binding.btnLogin.text = login.myJet2LoginCTA

                val benefitAdapter =
                    BenefitAdapter(login.benefitList, login.benefitImageUrl)
                binding.recBenefits?.adapter = benefitAdapter
                myJet2LoginCta = "${login.myJet2LoginCTA}"
                loadLogo(config.logoImageUrl, binding.ivMyJet2Logo,true)
            }
        }

        // Logged in: with the inbox off, only the turn-on layout shows; with it on, the list shows
        // if this bucket has messages, otherwise the offer layout and its button.
        val isMyJet2Logged = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        if (isMyJet2Logged) {
            activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.GONE
            activityInboxListBinding.myJet2LoginLayout.root.visibility = View.GONE

            val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)
            if (!isInboxEnabled) {
                activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.VISIBLE
            } else {
                // A missing bucket counts as size 0 via INITIAL_VALUE, so it is handled like an
                // empty one.
                if ((messagesByFilter["myJet2"]?.size ?: INITIAL_VALUE) > INITIAL_VALUE) {
                    activityInboxListBinding.myJet2OfferLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.myJet2OfferLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                    // The button finishes the activity, posts the offer-list event with the stored
                    // URL, and sets the referral preference that onResume reports on the next
                    // impression.
                    activityInboxListBinding.myJet2OfferLayout.btnSeeOffers.setOnClickListener {
                        activity?.finish()
                        EventBus.getDefault()
                            .post(SharedEvents.OpenMyJet2OfferList(MyJet2ConfigProvider.myJet2OfferListUrl))
                        SharedPrefUtils.putPref(
                            "INBOX_PAGE_REFERRAL",
                            "myjet2_offer_page"
                        )
                        inboxAnalytics.inboxAnalyticLinkEvent(
                            myJet2OffersCta.replace(
                                " ",
                                "_"
                            ),
                            "inbox_detail",
                            "inbox_myjet2",
                            "link_click",
                            getInboxSettingState(),
                            getMyJet2LoginState(),
                            "myjet2_offer_page",
                            "jet2",
                        )
                    }
                }
            }
        } else {

            // Logged out: with the inbox off, the turn-on layout shows and the login layout hides;
            // with it on, the list and the login layout are both visible whatever the bucket size.
            val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)
            if (!isInboxEnabled) {
                activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.VISIBLE
                activityInboxListBinding.myJet2LoginLayout.root.visibility = View.GONE
            } else {
                // A sticky post keeps the login event for subscribers that register after this
                // fragment's activity is gone.
                activityInboxListBinding.myJet2LoginLayout.btnLogin?.setOnClickListener {
                    EventBus.getDefault().postSticky(SharedEvents.MyJet2LoginJourney)
                    inboxAnalytics.inboxAnalyticLinkEvent(
                        myJet2LoginCta.replace(" ", "_"),
                        "inbox_detail",
                        "inbox_myjet2",
                        "link_click",
                        getInboxSettingState(),
                        getMyJet2LoginState(),
                        "myjet2_login_page",
                        "jet2",
                    )
                }
                activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.GONE
                activityInboxListBinding.myJet2LoginLayout.root.visibility =
                    View.VISIBLE
            }
            // The offer layout is hidden in both logged-out cases.
            activityInboxListBinding.myJet2OfferLayout.root.visibility =
                View.GONE
        }

        // The adapter gets this bucket in every branch, even when the list view is hidden.
        adapter.refreshList(messagesByFilter["myJet2"])
        // The turn-on button is rebound on each visit, so its analytics always carry the label of
        // the filter shown last.
        bindTurnInboxOnClick("inbox_myjet2","jet2")
    }

    /**
     * Shows the "all" filter: with the inbox off, the turn-on layout from the opted-out config;
     * with it on, the list if there are messages, otherwise the all-message info layout.
     */
    private fun showAllMessages() {
        currentFilter = "all"
        Utility.currentFilterLabel = "inbox_all_messages"
        // Every layout this method may show is hidden first, so only the branch below decides what
        // is visible.
        activityInboxListBinding.inboxListView.visibility = View.GONE
        activityInboxListBinding.myJet2OfferLayout.root.visibility = View.GONE
        activityInboxListBinding.myJet2LoginLayout.root.visibility = View.GONE
        activityInboxListBinding.inboxNoMessageLayout.root.visibility =
            View.GONE
        activityInboxListBinding.inboxAllMessageLayout.root.visibility =
            View.GONE

        val allConfig = inboxOptimizationConfig?.allMessages
        val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)

        // With the inbox off the adapter is not refilled, so it keeps whatever setupList last gave
        // it.
        if (!isInboxEnabled) {
            allConfig?.optedOut?.let {
                showTurnInboxOn(it, allConfig.logoImageUrl, true)
            }
            bindTurnInboxOnClick("inbox_all_messages","Jet2Flight")
            activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.VISIBLE
            activityInboxListBinding.inboxAllMessageLayout.root.visibility = View.GONE
        } else {

            allConfig?.optedIn?.let {
                loadLogo(allConfig.logoImageUrl,activityInboxListBinding.inboxAllMessageLayout.ivInfoLogo, false)
                activityInboxListBinding.inboxAllMessageLayout.tvTitle.text = it.description
            }

            // The info layout, filled above from the opted-in config, appears only when the "all"
            // bucket is empty or missing.
            if ((messagesByFilter["all"]?.size ?: INITIAL_VALUE) > INITIAL_VALUE) {
                activityInboxListBinding.inboxAllMessageLayout.root.visibility = View.GONE
                activityInboxListBinding.inboxListView.visibility = View.VISIBLE
            } else {
                activityInboxListBinding.inboxAllMessageLayout.root.visibility = View.VISIBLE
                activityInboxListBinding.inboxListView.visibility = View.GONE
            }

            adapter.refreshList(messagesByFilter["all"])
        }
    }

    /**
     * Shows the flights filter, first setting the shared brand and label values that other screens
     * read from Utility.
     */
    private fun showFlights() {
        Utility.brandOFFilter = "jet2flights"
        Utility.currentFilterLabel = "inbox_flight_only"
        currentFilter = "flights"
        inboxAnalytics.inboxAnalyticEvent(
            "flights",
            "inbox_screen",
            "inbox_tab",
            "filter_click",
            getInboxSettingState(),
            getMyJet2LoginState(),
            "inbox",
            "Jet2Flight"
        )

        activityInboxListBinding.inboxAllMessageLayout.root.visibility =
            View.GONE
        activityInboxListBinding.myJet2OfferLayout.root.visibility = View.GONE
        activityInboxListBinding.myJet2LoginLayout.root.visibility = View.GONE
        activityInboxListBinding.inboxListView.visibility = View.GONE

        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription =
            "Flight logo"
        activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.contentDescription =
            "Flight logo"


        val flightConfig = inboxOptimizationConfig?.flightOnly
        val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)

        // Inbox off shows the turn-on layout from the opted-out config. Inbox on hides it and
        // fills the empty-state layout from the logged-in or logged-out config section.
        if (!isInboxEnabled) {
            flightConfig?.optedOut?.let {
                showTurnInboxOn(it, flightConfig.logoImageUrl, false)
            }
            bindTurnInboxOnClick("inbox_flight_only","Jet2Flight")
            activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.VISIBLE
            activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
        } else {
            activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.GONE
            val isMyJet2Logged = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
            // Both login branches choose list versus empty state the same way; only the config
            // section used for the texts differs.
            if (isMyJet2Logged) {
                flightConfig?.optedInLoggedIn?.let {
                    showOptedInState(it, flightConfig.logoImageUrl, false)
                }
                if ((messagesByFilter["flights"]?.size
                        ?: INITIAL_VALUE) > INITIAL_VALUE
                ) {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                }
            } else {

                flightConfig?.optedInLoggedOut?.let {
                    showOptedInState(it, flightConfig.logoImageUrl, false)
                }
                if ((messagesByFilter["flights"]?.size
                        ?: INITIAL_VALUE) > INITIAL_VALUE
                ) {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                }
            }

            adapter.refreshList(messagesByFilter["flights"])
        }
    }

    /**
     * Same flow as showFlights, with the holidays config, brand and bucket; like showFlights it
     * passes false for the logo kind, so the logo goes into the brand image slot.
     */
    private fun showHolidays() {
        currentFilter = "holidays"
        /*  Set Brand filter for holiday */
        Utility.brandOFFilter = "jet2holidays"
        Utility.currentFilterLabel = "inbox_holidays"
        inboxAnalytics.inboxAnalyticEvent(
            "holidays",
            "inbox_screen",
            "inbox_tab",
            "filter_click",
            getInboxSettingState(),
            getMyJet2LoginState(),
            "inbox",
            "jet2holidays"
        )
        activityInboxListBinding.inboxAllMessageLayout.root.visibility =
            View.GONE
        activityInboxListBinding.inboxListView.visibility = View.GONE
        activityInboxListBinding.myJet2OfferLayout.root.visibility = View.GONE
        activityInboxListBinding.myJet2LoginLayout.root.visibility = View.GONE

        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription =
            "Skyline Vacations logo"
        activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.contentDescription =
            "Skyline Vacations logo"

        val holidaysConfig = inboxOptimizationConfig?.holidays
        val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)

        // Inbox off shows only the turn-on layout; inbox on shows the list when the holidays
        // bucket has messages, otherwise the empty-state layout.
        if (!isInboxEnabled) {
            holidaysConfig?.optedOut?.let {
                showTurnInboxOn(it, holidaysConfig.logoImageUrl, false)
            }
            bindTurnInboxOnClick("inbox_holidays","jet2holidays")
            activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.VISIBLE
            activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
        } else {
            val isMyJet2Logged = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
            if (isMyJet2Logged) {
                holidaysConfig?.optedInLoggedIn?.let {
                    showOptedInState(it, holidaysConfig.logoImageUrl, false)
                }
                if ((messagesByFilter["holidays"]?.size
                        ?: INITIAL_VALUE) > INITIAL_VALUE
                ) {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                }
            } else {
                holidaysConfig?.optedInLoggedOut?.let {
                    showOptedInState(it, holidaysConfig.logoImageUrl, false)
                }
                if ((messagesByFilter["holidays"]?.size
                        ?: INITIAL_VALUE) > INITIAL_VALUE
                ) {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                }
            }

            adapter.refreshList(messagesByFilter["holidays"])
        }
    }

    /**
     * Same flow as showFlights for the trip bucket. It passes true for the logo kind, so logos
     * load into the info-logo slot at their own size.
     */
    private fun showYourTrips() {
        currentFilter = "trip"
        Utility.currentFilterLabel = "inbox_your_trips"
        // The brand filter is set to the literal text "null" here, not to a null value.
        Utility.brandOFFilter = "null"
        inboxAnalytics.inboxAnalyticEvent(
            "your_trips",
            "inbox_screen",
            "inbox_tab",
            "filter_click",
            getInboxSettingState(),
            getMyJet2LoginState(),
            "inbox",
            "jet2"
        )
        activityInboxListBinding.inboxAllMessageLayout.root.visibility =
            View.GONE
        activityInboxListBinding.inboxListView.visibility = View.GONE
        activityInboxListBinding.myJet2OfferLayout.root.visibility = View.GONE
        activityInboxListBinding.myJet2LoginLayout.root.visibility = View.GONE

        val tripConfig = inboxOptimizationConfig?.yourTrips
        val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)

        // With the inbox off the adapter is not refilled; with it on it gets the trip bucket at
        // the end.
        if (!isInboxEnabled) {
            tripConfig?.optedOut?.let {
                showTurnInboxOn(it, tripConfig.logoImageUrl, true)
            }
            bindTurnInboxOnClick("inbox_your_trips","jet2")
            activityInboxListBinding.myJet2InboxOnLayout.root.visibility = View.VISIBLE
            activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
        } else {
            val isMyJet2Logged = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
            if (isMyJet2Logged) {
                tripConfig?.optedInLoggedIn?.let {
                    showOptedInState(it, tripConfig.logoImageUrl, true)
                }
                if ((messagesByFilter["trip"]?.size
                        ?: INITIAL_VALUE) > INITIAL_VALUE
                ) {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                }
            } else {
                tripConfig?.optedInLoggedOut?.let {
                    showOptedInState(it, tripConfig.logoImageUrl, true)
                }
                if ((messagesByFilter["trip"]?.size
                        ?: INITIAL_VALUE) > INITIAL_VALUE
                ) {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.GONE
                    activityInboxListBinding.inboxListView.visibility = View.VISIBLE
                } else {
                    activityInboxListBinding.inboxNoMessageLayout.root.visibility = View.VISIBLE
                    activityInboxListBinding.inboxListView.visibility = View.GONE
                }
            }

            adapter.refreshList(messagesByFilter["trip"])
        }
    }

    /**
     * Replaces the toolbar menu with the selection actions and tints each title grey. Because it
     * clears first, calling it again from select-all does not duplicate the items.
     */
    private fun inflateSelectionMenu() {
        activityInboxListBinding.toolbar.menu.clear()
        activityInboxListBinding.toolbar.inflateMenu(R.menu.menu_action_mode)

        val menu = activityInboxListBinding.toolbar.menu
        for(i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val title = menuItem.title
            val spannableTitle = SpannableString(title)
            val color = ContextCompat.getColor(
                activityInboxListBinding.toolbar.context,
                R.color.natural_grey
            )
            // The span covers the whole title, from 0 to its length, so the entire label takes the
            // grey color.
            spannableTitle.setSpan(
                ForegroundColorSpan(color),
                0,
                spannableTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            menuItem.title = spannableTitle
        }
    }

    /**
     * Adds or removes the message at this position in the current bucket, pushes the selection to
     * the adapter and refreshes the title. When the last item is removed, selection mode ends.
     */
    private fun toggleSelection(position: Int) {
        // Positions must match the current bucket's order, since the adapter was filled from that
        // same list.
        if (!selectedMessages.contains(messagesByFilter[currentFilter]?.get(position))) {
            messagesByFilter[currentFilter]?.get(position)?.let { selectedMessages.add(it) }
        } else {
            selectedMessages.remove(messagesByFilter[currentFilter]?.get(position))
        }
        adapter.updateSelectionList(selectedMessages,isSelectionMode)

        updateSelectionTitle()
        // Deselecting the only selected row leaves the list empty, which resets the toolbar and
        // the adapter.
        if (selectedMessages.isEmpty()) {
            exitSelectionMode()
        }
    }

    /**
     * The title becomes a left-aligned count such as "3 selected"; exitSelectionMode restores the
     * centered inbox title.
     */
    private fun updateSelectionTitle() {
        val selectionCount = selectedMessages.size
        activityInboxListBinding.toolbar.setTitleCentered(false)
        activityInboxListBinding.toolbar.title = "$selectionCount selected"
    }

    /**
     * Delete and mark-read act on every selected message, leave selection mode, reload the buckets
     * and refill the adapter with the current filter. Select-all fills the selection from the
     * current bucket.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when {
            item?.itemId == R.id.item_delete -> {
                if (selectedMessages.isNotEmpty()) {
                    for (message in selectedMessages) {
                        message.delete()
                    }
                    // The count is read before exitSelectionMode clears the list: three selected
                    // messages give "3" followed by the deleted-message string.
                    Snackbar.make(
                        activityInboxListBinding.root,
                        "${selectedMessages.size}"+getString(R.string.msg_deleted),
                        Snackbar.LENGTH_LONG
                    ).show()
                    exitSelectionMode()
                    // Reloading after delete drops the removed messages as long as the inbox
                    // reports them as deleted, because loadMessages skips those.
                    loadMessages()
                    adapter.refreshList(messagesByFilter[currentFilter])
                    adapter.notifyDataSetChanged()
                    true
                } else {
                    false
                }
            }

            item?.itemId == R.id.item_mark_read -> {
                if (selectedMessages.isNotEmpty()) {
                    for (message in selectedMessages) {
                        message.markRead()
                    }
                    exitSelectionMode()
                    loadMessages()
                    adapter.refreshList(messagesByFilter[currentFilter])
                    adapter.notifyDataSetChanged()
                }
                // Mark-read reports the item as handled even with an empty selection, unlike
                // delete, which returns false then.
                true
            }

            item?.itemId == R.id.item_select_all -> {
                inflateSelectionMenu()
                selectedMessages.clear()
                // currentFilter must name one of the five buckets built by loadMessages, because
                // the lookup result is forced non-null here.
                selectedMessages.addAll(messagesByFilter[currentFilter]!!)
                adapter.updateSelectionList(selectedMessages,isSelectionMode)
                updateSelectionTitle()
                adapter.notifyDataSetChanged()
                true
            }

            else -> false
        }
    }

    /**
     * Resets the flag, toolbar menu, title and selection, then redraws all rows. The host must be
     * an AppCompatActivity because of the cast below.
     */
    private fun exitSelectionMode() {
        isSelectionMode = false
        activityInboxListBinding.toolbar.menu.clear()
        activityInboxListBinding.toolbar.setTitleCentered(true)
        if ((activity as AppCompatActivity).supportActionBar != null) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        activityInboxListBinding.toolbar.setTitle(R.string.inbox)
        selectedMessages.clear()
        adapter.updateSelectionList(selectedMessages,false)
        adapter.notifyDataSetChanged()

    }

    /**
     * Turns the enabled preference (default true) into the inbox state label sent with every
     * analytics event.
     */
    private fun getInboxSettingState(): String {
        val isInboxEnabled = SharedPrefUtils.getPref("is_inbox_settings_enabled", true)
        return if (isInboxEnabled) {
            "inbox_on"
        } else {
            "inbox_off"
        }
    }

    /**
     * Turns the logged-in preference (default false) into the login state label sent with every
     * analytics event.
     */
    private fun getMyJet2LoginState(): String {
        val isMyJet2Logged = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        return if (isMyJet2Logged) {
            "myjet2_logged_in"
        } else {
            "myjet2_not_logged_in"
        }
    }

    /**
     * Makes the view visible, optionally fixes its size, then loads the image with Glide from a
     * fixed host prefix joined with the config path.
     */
    private fun loadLogo(config: String?, imageView:AppCompatImageView,isMyjet2: Boolean){
        imageView.visibility = View.VISIBLE
        // The fixed size is 137 by 29 dp, converted with the display density: at density 2.0 that
        // is 274 by 58 px.
        if (isMyjet2){
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                137F,
                resources.displayMetrics
            ).toInt()

            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                29F,
                resources.displayMetrics
            ).toInt()

            imageView.layoutParams.width = width
            imageView.layoutParams.height = height
            imageView.requestLayout()
        }
        val requestManager = Glide.with(requireContext())
        val url = "https://app.skyline.example" + config
        requestManager.loadImageCustomUrl(
            url,
            requireContext(),
        ).into(imageView)
    }

    /**
     * Fills the empty-state layout from an opted-in config: title, description with a tappable
     * link span, and one of two logo slots.
     */
    private fun showOptedInState(
        details: OptedIn,
        logoUrl: String?,
        isMyJet2Logo: Boolean
    ) {
        val binding = activityInboxListBinding.inboxNoMessageLayout

        binding.tvTitle.text = details.description
        val subDescription = "${details.subDescription}"
        val linkText = "${details.subDescriptionLinkText}"

        binding.tvDescription.apply {
            try {
                val spannableString = SpannableString(subDescription)
                // For "Manage this in settings" with link text "settings", start is 15 and the
                // span covers 15 to 23.
                val start = subDescription.indexOf(linkText)
                // The span is added whenever the link text is found; when not found (-1) the text
                // stays plain.
                if (start >= 0) {
                    spannableString.setSpan(
                        InboxLinkSpan(this@InboxMessageListFragment, context),
                        start,
                        start + linkText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                text = spannableString
                isClickable = true
                movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The link text is also stored in Utility so that code outside this fragment can read the
        // clicked label.
        Utility.buttonClickText = details.subDescriptionLinkText
        // true loads into the info logo at its own size and hides the brand image; false loads
        // into the brand image at the fixed 137 by 29 dp size and hides the info logo.
        if (isMyJet2Logo) {
            loadLogo(logoUrl, binding.ivInfoLogo, false)
            activityInboxListBinding.inboxNoMessageLayout.ivInfoLogo.visibility = View.VISIBLE
            activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.visibility = View.GONE
        } else {
            loadLogo(logoUrl, binding.ivBrandImage,true)
            activityInboxListBinding.inboxNoMessageLayout.ivInfoLogo.visibility = View.GONE
            activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the turn-on layout from config and remembers its CTA label; the click itself is bound
     * separately by bindTurnInboxOnClick.
     */
    private fun showTurnInboxOn(turnInboxOn: InboxTurnOn, logoUrl: String?, isMyJet2Logo: Boolean) {
        val binding = activityInboxListBinding.myJet2InboxOnLayout

        binding.apply {
            tvTitle.text = turnInboxOn.description
            tvSubTitle.text = turnInboxOn.inboxTitle
            tvDescription.text = turnInboxOn.inboxDescription
            btnTurnInboxOn.text = turnInboxOn.inboxCTA
            // openInboxSettings reads this stored label when sending the CTA analytics event.
            turnInboxOnCta = "${turnInboxOn.inboxCTA}"
            if (isMyJet2Logo) {
                loadLogo(logoUrl, binding.ivInfoLogo, false)
                activityInboxListBinding.myJet2InboxOnLayout.ivInfoLogo.visibility = View.VISIBLE
                activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.visibility = View.GONE
            } else {
                loadLogo(logoUrl,binding.ivBrandImage,true)
                activityInboxListBinding.myJet2InboxOnLayout.ivInfoLogo.visibility = View.GONE
                activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Used as the empty size: a bucket counts as having messages only when its size is above
         * it.
         */
        const val INITIAL_VALUE = 0

        /**
         * Saves the current filter into Utility before finishing, so the settings flow can tell
         * which chip was active. It then posts a sticky open-settings event and logs the CTA label
         * with the given filter label and brand.
         */
        fun openInboxSettings(
            inboxMessageListFragment: InboxMessageListFragment,
            currentFilterLabel: String,
            brandOFFilter:String
        ){
            Utility.currentSelectedChip = inboxMessageListFragment.currentFilter
            inboxMessageListFragment.activity?.finish()
            // A sticky post means the event is still delivered to a subscriber that registers
            // after this activity has finished.
            EventBus.getDefault().postSticky(
                SharedEvents.OpenInboxSettingPage
            )
            inboxMessageListFragment.inboxAnalytics.inboxAnalyticEvent(
                inboxMessageListFragment.turnInboxOnCta.replace(
                    " ",
                    "_"
                ),
                "inbox_detail",
                currentFilterLabel,
                "cta_click",
                inboxMessageListFragment.getInboxSettingState(),
                inboxMessageListFragment.getMyJet2LoginState(),
                "inbox",
                brandOFFilter
            )
        }
    }

    /**
     * Replaces any earlier listener on the turn-on button, so the filter label and brand always
     * come from the latest caller.
     */
    private fun bindTurnInboxOnClick(filter:String,brand:String) {
        activityInboxListBinding.myJet2InboxOnLayout.btnTurnInboxOn.setOnClickListener {
            openInboxSettings(this@InboxMessageListFragment, filter,brand)
        }
    }
}
