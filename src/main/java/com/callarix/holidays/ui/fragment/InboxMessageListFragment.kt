/*
 * Shows the Message Center inbox as a filterable list with five tab keys ("all", "flights",
 * "holidays", "trip", "myJet2"), and swaps between the message list and config-driven panels for
 * the empty, logged-out and inbox-off states. Each chip runs a show method that sets
 * currentFilter, sends a tab analytics event, reads that tab's list in messagesByTab and the
 * optimizationConfig delivered by the shared view model, and then decides which layout is visible.
 * refreshMessageList re-runs the show method for currentFilter. It is called on view creation, on
 * resume, on pull to refresh, and whenever the inbox config or the offer banner arrives. A long
 * press starts a selection mode that swaps the toolbar menu for delete, mark-read and select-all
 * actions on the Airship inbox. In that mode, selectedMessages holds messages picked by position
 * from the current tab's list.
 */
package com.callarix.holidays.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.R
import com.callarix.holidays.data.OfferDataModel
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import com.callarix.airship.message.adapter.InboxListAdapter
import com.callarix.airship.utils.AirshipCodeExecutor
import com.urbanairship.messagecenter.MessageCenter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.callarix.airship.R as AirshipR
import com.callarix.airship.analytics.InboxAnalyticsImpl
import com.callarix.airship.analytics.replaceSpaceWithUnderscore
import com.callarix.airship.databinding.ActivityInboxMessageListBinding
import com.callarix.airship.utils.Utility
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_common_models.InboxTurnOn
import com.callarix.block_common_models.ItemExperience
import com.callarix.block_common_models.ItemMetadata
import com.callarix.block_common_models.OptedIn
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.urbanairship.messagecenter.Message
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callarix.airship.message.adapter.BenefitAdapter
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.data.InboxOfferDetails
import unnamed.InboxOfferCardContent
import unnamed.InboxMessageLoader
import com.urbanairship.messagecenter.InboxListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.callarix.ui_homescreen.datasource.Resource

/**
 * Hilt injects firebaseAnalyticsHelper into this fragment. The fragment itself is passed to
 * InboxListAdapter as its MessageClickListener and is registered as the toolbar menu listener and
 * the swipe refresh listener, so taps, long presses, menu actions and pulls all arrive in the
 * override methods below.
 */
@AndroidEntryPoint
class InboxMessageListFragment : Hilt_InboxMessageListFragment(),
    InboxListAdapter.MessageClickListener, Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * Shared with the host activity, so isOnOfferCardClick and currentTab outlive this fragment's
     * view while an offer or terms screen is open. onResume reads them back to re-select the tab
     * the user left from.
     */
    val viewModel: InboxMessageListViewModel by activityViewModels()
    lateinit var activityInboxListBinding: ActivityInboxMessageListBinding
    private val inboxAnalytics: InboxAnalyticsImpl = InboxAnalyticsImpl()
    private var selectionMode = false
    /**
     * Messages picked in selection mode. The list is aliased as selection in onMenuItemClick, so
     * clearing it through either name empties the one list.
     */
    private val selectedMessages = ArrayList<Message>()
    /**
     * Null until the view model delivers a Resource.Success config. While it is null, the show
     * methods skip binding text and logos, because every read goes through ?. with let or apply.
     */
    private var optimizationConfig: InboxOptimizationConfig? = null
    /**
     * Per-tab message lists, read under the keys "all", "flights", "holidays", "trip" and
     * "myJet2". A missing key counts as zero messages in the show methods, and row positions in
     * selection mode are resolved against the list for currentFilter.
     */
    val messagesByTab = HashMap<String, ArrayList<Message>>()
    /**
     * Button labels captured when a panel is bound and read at click time, with spaces turned into
     * underscores, as the analytics click text; for example, "Turn on" becomes "Turn_on".
     */
    private var inboxCtaText: String = ""
    private var myJet2OfferCtaText: String = ""
    private var myJet2LoginCtaText: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var reservedFlag: Boolean = false
    /**
     * Experience and offer metadata per tab, looked up under "myJet2", "flights", "holidays" and
     * "yourTrip". The trip tab uses "yourTrip" in these two maps but "trip" in messagesByTab.
     */
    val experiencesByTab = LinkedHashMap<String, ArrayList<ItemExperience>>()
    val offerNamesByTab = LinkedHashMap<String, ArrayList<ItemMetadata>>()
    /**
     * Key of the tab on screen. It drives the dispatch in refreshMessageList, the row lookups in
     * selection mode, the analytics brand and the routing of the link span, and it is copied into
     * viewModel.currentTab before an offer screen opens.
     */
    var currentFilter: String? = "all"
    private val offerListAdapter = InboxMessageListAdapter(this::onOfferClick, this::onTermsConditionClick)
    /**
     * Created in onCreate, which runs before onCreateView, so every later callback can use it.
     * refreshMessageList reattaches it to the list view on each call.
     */
    lateinit var adapter: InboxListAdapter

    // The inbox is read again, in lifecycleScope, whenever it changes (SwitchingThunk's fragment branch).
    private val inboxListener = InboxListener { lifecycleScope.launch { InboxMessageLoader(this@InboxMessageListFragment)() } }

    /**
     * Link span whose tap depends on Utils.isMyJet2Disable(). When that returns true, the tap
     * opens a booking screen chosen by currentFilter through a sticky EventBus post; otherwise it
     * posts a plain event asking for the directional popup.
     */
    inner class InboxLinkSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (Utils.isMyJet2Disable() == true) {
                // For example, on the trip tab the sticky OpenYourBooking event is posted, on
                // flights OpenMMB(false, true, false), and on any other tab OpenMMB with its
                // default arguments. Sticky posts are also delivered to subscribers that register
                // later.
                if (currentFilter == "trip") {
                    EventBus.getDefault().postSticky(SharedEvents.OpenYourBooking)
                } else if (currentFilter == "flights") {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB(false, true, false))
                } else {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB())
                }
            } else {
                EventBus.getDefault().post(SharedEvents.ShowDirectionalPopupOnInbox)
            }
        }

        /**
         * Draws the span text underlined in inbox_hyper_link_color instead of the default link
         * style.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.inbox_hyper_link_color)
            ds.isUnderlineText = true
        }
    }

    /**
     * Inflates the binding and wires the toolbar, chip group and swipe listeners. onViewCreated
     * relies on activityInboxListBinding being set here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activityInboxListBinding = ActivityInboxMessageListBinding.inflate(inflater, container, false)
        activityInboxListBinding.toolbar.setNavigationContentDescription(getString(com.callarix.block_widget.R.string.back_btn))
        activityInboxListBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Each chip change first re-renders the offer compose view and then runs the matching show
        // method. filterTrip and filterTripBooking both open the trip tab, because only one of
        // them is visible at a time. An unknown id does nothing.
        activityInboxListBinding.chipGroupFilter.setOnCheckedChangeListener { _, checkedId ->
            renderOfferCompose()
            reservedFlag = false
            when (checkedId) {
                AirshipR.id.filterAll -> showAllMessages()
                AirshipR.id.filterFlight -> showFlightMessages()
                AirshipR.id.filterHoliday -> showHolidayMessages()
                AirshipR.id.filterTrip -> showYourTripMessages()
                AirshipR.id.filterMyjet2 -> showMyJet2Messages()
                AirshipR.id.filterTripBooking -> showYourTripMessages()
                else -> {
                }
            }
        }
        // Sent on every view creation, so a view recreated from the back stack sends the event
        // again.
        AdobeEventHelper.sendScreenEvent("inbox")
        activityInboxListBinding.toolbar.setOnMenuItemClickListener(this)
        activityInboxListBinding.swipeContainer.setOnRefreshListener(this)
        return activityInboxListBinding.root
    }

    /**
     * Sets up the layout, starts the inbox refresh, draws the current tab and subscribes to config
     * and banner updates. Each later arrival calls refreshMessageList(true) to redraw with the new
     * data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // applyBottomMarginForAndroid15 is a member extension of Utils, so with(Utils) is needed
        // to bring it into scope for the swipe container.
        with(Utils) { activityInboxListBinding.swipeContainer.applyBottomMarginForAndroid15(50) }
        val orientation =
            activity?.resources?.configuration?.orientation
        // In landscape, the filter row and the swipe container both get the smaller of the
        // landscape screen width and max_landscape_width. For example, a 2400 px width with a 1200
        // px dimension gives 1200 px.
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
        MessageCenter.shared().inbox.addListener(inboxListener)
        // inboxListener is added before the refresh is requested, so a change notification from
        // that refresh is not lost. The listener is removed again in onDestroyView.
        AirshipCodeExecutor.run { MessageCenter.shared().inbox.refresh() }

        // The list is redrawn synchronously from the messages already held, so the spinner set
        // above is cleared right after. Results of the inbox refresh come back through
        // inboxListener.
        refreshMessageList(true)
        activityInboxListBinding.swipeContainer.isRefreshing = false
        // There are two trip chips. filterTripBooking replaces filterTrip when
        // BookingProvider.allBooking has entries, and onResume checks whichever of the two is
        // visible.
        if (BookingProvider.allBooking.isNotEmpty()) {
            activityInboxListBinding.filterTripBooking.isVisible = true
            activityInboxListBinding.filterTrip.isGone = true
        } else {
            activityInboxListBinding.filterTripBooking.isGone = true
            activityInboxListBinding.filterTrip.isVisible = true
        }
        // The myJet2 chip is hidden when Utils.isMyJet2Disable() returns true. filterMyjet2 is
        // nullable in the binding, so ?. skips layouts that lack it.
        if (Utils.isMyJet2Disable() == true) {
            activityInboxListBinding.filterMyjet2?.isGone = true
        }
        // When this changes the checked chip, it fires the chip group listener, which renders the
        // offer view and runs showAllMessages.
        activityInboxListBinding.filterAll.isChecked = true

        // The result arrives through myJet2InboxConfigData, which is observed below.
        viewModel.getInboxConfig()
        // Sends the offer banner load event only when the view model emits true.
        viewModel.shouldSendImpressionEvent.observe(viewLifecycleOwner) {
            if (it) {
                AdobeMboxWrapper.sendOffersBannerLoadEvent()
            }
        }
        // Only Resource.Success updates optimizationConfig. Any other state leaves the previous
        // config and layout in place.
        viewModel.myJet2InboxConfigData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                optimizationConfig = it.response
                refreshMessageList(true)
            }
        }
        // Redraws the current tab once the offer banner request calls back.
        AdobeMboxWrapper.requestAJOInboxOfferBanner {
            refreshMessageList(true)
        }
        // add the navigation bar height as bottom padding of the list
        val recyclerView = activityInboxListBinding.inboxListView
        // doOnAttach runs at once if the list is already attached, otherwise on first attach. The
        // navigation bar inset is added to the existing bottom padding; for example, 16 px plus a
        // 48 px bar gives 64 px. A zero or missing inset leaves the padding unchanged.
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
     * Unregisters inboxListener before the view goes, so an inbox change cannot start a reload
     * against a destroyed binding. It also detaches fetchStateObserver from the view model's fetch
     * state.
     */
    override fun onDestroyView() {
        MessageCenter.shared().inbox.removeListener(inboxListener)
        viewModel.getFetchStateLiveData().removeObserver(fetchStateObserver)
        super.onDestroyView()
    }

    /**
     * Shows the swipe spinner only while the fetch state equals FetchState.Refresh. It is wrapped
     * in FunctionObserver so that removeObserver can match it by its function.
     */
    private val fetchStateObserver: FunctionObserver = FunctionObserver {
        activityInboxListBinding.swipeContainer.isRefreshing = it == FetchState.Refresh
    }

    private fun onFilterClick(newFilter: String) {
        currentFilter = newFilter
    }

    /**
     * Marks the tap as an offer card click and stores the current tab, so onResume re-selects that
     * tab on return. It then opens the offer details with the model's url and action under the
     * offers title, and sends the card click event.
     */
    fun onOfferClick(model: OfferDataModel) {
        viewModel.isOnOfferCardClick = true
        viewModel.currentTab = currentFilter ?: ""
        viewModel.navigateToInboxOfferDetailsScreen(
            requireContext(),
            InboxOfferDetails(model.url, model.action, getString(AirshipR.string.offers))
        )
        sendOfferCardClickEvent(model.title, model.url)
    }

    /**
     * Follows the same flow as onOfferClick but opens the terms modal for termsUrl. The analytics
     * event uses offerTitle and termsUrl.
     */
    fun onTermsConditionClick(termsUrl: String, offerTitle: String) {
        viewModel.isOnOfferCardClick = true
        viewModel.currentTab = currentFilter ?: ""
        viewModel.navigateToTermsConditionModal(
            requireContext(),
            termsUrl,
            getString(com.callarix.ui_homescreen.R.string.terms_and_conditions_title)
        )
        sendOfferCardClickEvent(offerTitle, termsUrl)
    }


    private class BottomPaddingAttachListener(private val view: View, private val recyclerView: RecyclerView) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            this.view.removeOnAttachStateChangeListener(this)
            val windowInsetsCompat = ViewCompat.getRootWindowInsets(view)
            val insets = windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (insets != null && insets.bottom > 0) {
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom + insets.bottom
                )
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }

    /**
     * Observer that wraps a Kotlin function. Implementing FunctionAdapter routes equality through
     * the wrapped function, so two wrappers around the same function compare equal and hash alike,
     * which lets removeObserver find the registered one.
     */
    private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * Another Observer that is also a FunctionAdapter is equal when both delegates are equal.
         * Every other object is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }

    /**
     * Replaces the toolbar menu with menu_action_mode and recolours every item title natural_grey
     * with a span over the whole title. Called when selection mode starts and again on select all.
     */
    private fun setupActionModeMenu() {
        activityInboxListBinding.toolbar.menu.clear()
        activityInboxListBinding.toolbar.inflateMenu(AirshipR.menu.menu_action_mode)
        activityInboxListBinding.toolbar.menu.apply {
            for (i in 0 until size()) {
                val item = getItem(i)
                val title = item.title
                val text = SpannableString(title)
                text.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activityInboxListBinding.toolbar.context,
                            AirshipR.color.natural_grey
                        )
                    ), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                item.title = text
            }
        }
    }

    /**
     * Shows the count left-aligned; for example, three picked messages give "3 selected".
     * exitSelectionMode restores the centred inbox title.
     */
    private fun updateSelectionTitle() {

        val count = selectedMessages.size

        activityInboxListBinding.toolbar.setTitleCentered(false)
        activityInboxListBinding.toolbar.title = "$count selected"

    }

    /**
     * Binds the turn-on button of the inbox-off panel. A click stores currentFilter in
     * Utility.currentSelectedChip, posts the sticky settings event, and sends a CTA event labelled
     * eventValue with the given brand. inboxCtaText is read at click time, so the label bound most
     * recently is the one sent.
     */
    private fun bindTurnInboxOnButton(eventValue: String, brand: String) {
        activityInboxListBinding.myJet2InboxOnLayout.btnTurnInboxOn.setOnClickListener {
            Utility.currentSelectedChip = currentFilter
            EventBus.getDefault().postSticky(SharedEvents.OpenInboxSettingPage)
            inboxAnalytics.inboxAnalyticEvent(
                clickText = inboxCtaText.replace(" ", "_"),
                page = "inbox_detail",
                label = eventValue,
                action = "cta_click",
                inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
                pageReferral = "inbox", brand = brand,
                activityName = Utility.inboxAJOActivityName ?: "null",
                placementName = Utility.inboxAJOPlacementName ?: "null",
                treatmentName = Utility.inboxAJOTreatmentName ?: "null",
                offerName = Utility.inboxAJOOfferName ?: "null",
                cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null",
                pageRedirect = ""
            )
        }
    }

    /**
     * Makes the view visible and loads logoImageUrl into it through loadImageCustomUrl. With
     * resize, the view is first set to 137 by 29 dp converted to pixels; for example, 274 by 58 px
     * at density 2.0, since toInt truncates any fraction.
     */
    private fun loadLogo(logoImageUrl: String?, imageView: ImageView, resize: Boolean = false) {
        imageView.isVisible = true
        if (resize) {
            val width: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                137f,
                resources.displayMetrics
            ).toInt()
            val height: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                29f,
                resources.displayMetrics
            ).toInt()
            imageView.layoutParams.width = width
            imageView.layoutParams.height = height
            imageView.requestLayout()
        }
        Glide.with(requireContext()).loadImageCustomUrl(
            logoImageUrl,
            requireContext()
        ).into(imageView)
    }

    /**
     * Maps currentFilter to the analytics brand. "flights" gives "AcmeFlight" and "holidays" gives
     * "acmeholidays"; "myJet2", "trip", null or any other value give "acme". The event arguments
     * are positional: the underscored title is the click text, and the url, or an empty string,
     * comes last.
     */
    private fun sendOfferCardClickEvent(title: String?, url: String?) {
        val brand = when (currentFilter) {
            "myJet2" -> "acme"
            "flights" -> "AcmeFlight"
            "holidays" -> "acmeholidays"
            "trip" -> "acme"
            else -> "acme"
        }
        inboxAnalytics.inboxAnalyticEvent(
            title.replaceSpaceWithUnderscore(),
            "inbox_detail",
            "inbox_tab",
            "card_click",
            getInboxSettingState(),
            getMyJet2LoginState(),
            "inbox",
            brand,
            Utility.inboxAJOActivityName ?: "null",
            Utility.inboxAJOPlacementName ?: "null",
            Utility.inboxAJOTreatmentName ?: "null",
            Utility.inboxAJOOfferName ?: "null",
            "",
            url ?: ""
        )
    }

    // Opens the message whose id was stored for a pending deep link, then clears the stored id
    fun redirectToDetailMessage(messages: ArrayList<Message>) {
        // An empty stored value skips the loop. On a match, the stored id is cleared before the
        // message is marked read and its body URL is posted sticky, so a subscriber that registers
        // later still receives it.
        val messageId = SharedPrefUtils.getPref("message_id", "")
        if (messageId != "") {
            for (message in messages) {
                if (!messageId.isNullOrEmpty() && message.id == messageId) {
                    SharedPrefUtils.putPref("message_id", "")
                    message.markRead()
                    EventBus.getDefault()
                        .postSticky(SharedEvents.OpenMessageDetailsFragment(message.bodyUrl))
                }
            }
        }
    }

    /**
     * Fills the no-message panel from an OptedIn config: the title, a description in which the
     * link text is coloured jet2_blue, and one logo. With isInfoLogo true, ivInfoLogo shows at its
     * layout size; with false, ivBrandImage shows resized to 137 by 29 dp. The other image view is
     * hidden.
     */
    fun bindOptedInLayout(
        optedIn: OptedIn,
        logoImageUrl: String?,
        isInfoLogo: Boolean = false
    ) {
        activityInboxListBinding.inboxNoMessageLayout.apply {
            tvTitle.text = optedIn.description
            val tempDescription = optedIn.subDescription.toString()
            val tempUrl = optedIn.subDescriptionLinkText.toString()
            try {
                val spannableStringBuilder = SpannableString(tempDescription)
                // The search is case-sensitive. For example, "Tap Settings to change" with link
                // text "Settings" gives start 4 and a span from 4 to 12. When the link text is
                // absent, start is -1, no span is set and the plain text is still shown.
                val start = tempDescription.indexOf(tempUrl, 0, false)
                if (start >= 0) {
                    val context = tvDescription.context
                    spannableStringBuilder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(context, AirshipR.color.jet2_blue)
                            }
                        },
                        start,
                        start + tempUrl.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvDescription.text = spannableStringBuilder
                tvDescription.isClickable = true
                tvDescription.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                // An exception while building the span is logged and the description keeps its
                // previous text. The logo and buttonClickText below are still set.
                Jet2Log.Log.e(e.stackTraceToString())
            }
            // Written to the shared Utility object and overwritten by each bind.
            Utility.buttonClickText = optedIn.subDescriptionLinkText
            if (isInfoLogo) {
                loadLogo(logoImageUrl, ivInfoLogo)
                activityInboxListBinding.inboxNoMessageLayout.ivInfoLogo.isVisible = true
                activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.isGone = true
            } else {
                loadLogo(logoImageUrl, ivBrandImage, true)
                activityInboxListBinding.inboxNoMessageLayout.ivInfoLogo.isGone = true
                activityInboxListBinding.inboxNoMessageLayout.ivBrandImage.isVisible = true
            }
        }
    }

    /**
     * Fills the inbox-off panel from an InboxTurnOn config: title, subtitle, description and
     * button text. It makes the same isInfoLogo choice between ivInfoLogo and a resized
     * ivBrandImage as bindOptedInLayout. The button's click handler is set separately by
     * bindTurnInboxOnButton.
     */
    fun bindTurnInboxOnLayout(
        turnInboxOn: InboxTurnOn,
        logoImageUrl: String?, isInfoLogo: Boolean = false
    ) {
        activityInboxListBinding.myJet2InboxOnLayout.apply {
            tvTitle.text = turnInboxOn.description
            tvSubTitle.text = turnInboxOn.inboxTitle
            tvDescription.text = turnInboxOn.inboxDescription
            btnTurnInboxOn.text = turnInboxOn.inboxCTA
            inboxCtaText = turnInboxOn.inboxCTA.toString()
            if (isInfoLogo) {
                loadLogo(logoImageUrl, ivInfoLogo)
                activityInboxListBinding.myJet2InboxOnLayout.ivInfoLogo.isVisible = true
                activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.isGone = true
            } else {
                loadLogo(logoImageUrl, ivBrandImage, true)
                activityInboxListBinding.myJet2InboxOnLayout.ivInfoLogo.isGone = true
                activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.isVisible = true
            }
        }
    }

    /**
     * Turn two stored preferences into analytics status strings. The inbox counts as on when
     * "is_inbox_settings_enabled" has never been stored, and the user counts as not logged in when
     * "is_my_jet2_user_logged_in" is absent.
     */
    companion object {
        private fun getInboxSettingState() = if (SharedPrefUtils.getPref(
                "is_inbox_settings_enabled",
                true
            )
        ) {
            "inbox_on"
        } else {
            "inbox_off"
        }

        private fun getMyJet2LoginState() = if (SharedPrefUtils.getPref(
                "is_my_jet2_user_logged_in",
                false
            )
        ) {
            "myacme_logged_in"
        } else {
            "myacme_not_logged_in"
        }
    }

    /**
     * The adapter is built here, before any view exists, with this fragment as its click listener.
     * It lasts as long as the fragment instance, across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = InboxListAdapter(this)
    }

    /**
     * In selection mode, a tap only toggles that row. Otherwise it sends one of two analytics
     * events, marks the message read and posts its body URL as a sticky OpenMessageDetailsFragment
     * event.
     */
    override fun onSingleClickListener(position: Int, message: Message) {
        if (selectionMode) {
            toggleSelection(position)
            adapter.notifyItemChanged(position)
            return
        }

        // The brand comes from the message extras, checked in order, so "holidays" == "true" wins
        // over "flights" == "true". For example, both set gives "acmeholidays", and neither set,
        // or no extras at all, gives "acme".
        val brand = if (message.extras?.get("holidays") == "true") {
            "acmeholidays"
        } else if (message.extras?.get("flights") == "true") {
            "AcmeFlight"
        } else {
            "acme"
        }
        // Messages with "myJet2" set to "true" in extras get an interaction event with the myacme
        // message label. All others go through sendInboxClickEvent.
        val myJet2 = message.extras?.get("myJet2") == "true"
        if (myJet2) {
            inboxAnalytics.inboxInteractionEvent(
                clickText = message.title,
                page = "inbox_detail",
                label = "inbox_myacme_message",
                inboxStatus = getInboxSettingState(),
                myjet2Status = getMyJet2LoginState(), brand = brand,
                activityName = Utility.inboxAJOActivityName ?: "null",
                placementName = Utility.inboxAJOPlacementName ?: "null",
                treatmentName = Utility.inboxAJOTreatmentName ?: "null",
                offerName = Utility.inboxAJOOfferName ?: "null",
                cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
            )
        } else {
            inboxAnalytics.sendInboxClickEvent(
                lable = "inbox_message", page = "inbox_detail",
                clickText = message.title, inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
                brand = brand,
                activityName = Utility.inboxAJOActivityName ?: "null",
                placementName = Utility.inboxAJOPlacementName ?: "null",
                treatmentName = Utility.inboxAJOTreatmentName ?: "null",
                offerName = Utility.inboxAJOOfferName ?: "null",
                cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
            )
        }
        message.markRead()
        EventBus.getDefault()
            .postSticky(SharedEvents.OpenMessageDetailsFragment(message.bodyUrl))
    }

    /**
     * selectionMode is set before toggleSelection, so the adapter receives true together with the
     * first picked row. notifyDataSetChanged redraws every row for selection mode.
     */
    override fun onLongClickListener(position: Int) {
        setupActionModeMenu()
        selectionMode = true
        adapter.notifyDataSetChanged()

        toggleSelection(position)
        adapter.notifyItemChanged(position)
    }

    /**
     * Handles the action mode items. A null item or an unknown id returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val selection = selectedMessages

        when (item?.itemId) {
            AirshipR.id.item_delete -> {
                if (selection.isNotEmpty()) {
                    // Each selected id is deleted with its own call. The Snackbar text is built
                    // before exitSelectionMode, because that call empties the list and the count
                    // would then read 0; for example, 3 deleted messages give "3" followed by
                    // msg_deleted. A delete with nothing selected falls through and returns false.
                    selection.forEach { MessageCenter.shared().inbox.deleteMessages(it.id) }
                    Snackbar.make(
                        activityInboxListBinding.root,
                        "${selection.size}" + getString(AirshipR.string.msg_deleted),
                        Snackbar.LENGTH_LONG
                    ).show()
                    exitSelectionMode()
                    AirshipCodeExecutor.run { MessageCenter.shared().inbox.refresh() }
                    return true
                }
            }

            // Marks each selected message read, leaves selection mode and requests an inbox
            // refresh. Unlike delete, this returns true even when nothing is selected.
            AirshipR.id.item_mark_read -> {
                if (selection.isNotEmpty()) {
                    selection.forEach { MessageCenter.shared().inbox.markMessagesRead(it.id) }

                    exitSelectionMode()
                    AirshipCodeExecutor.run { MessageCenter.shared().inbox.refresh() }
                }
                return true
            }

            // Selects every message of the current tab. messagesByTab must hold an entry for
            // currentFilter, or !! throws a NullPointerException. The menu is rebuilt and
            // selectionMode is passed to the adapter as it stands.
            AirshipR.id.item_select_all -> {
                setupActionModeMenu()
                selection.clear()
                selection.addAll(messagesByTab[currentFilter]!!)
                adapter.updateSelectionList(selection, selectionMode)
                updateSelectionTitle()
                adapter.notifyDataSetChanged()
                return true
            }
        }
        return false
    }

    /**
     * Moves the row at position in the current tab's list into or out of selectedMessages, pushes
     * the selection to the adapter and retitles the toolbar. Removing the last selected message
     * ends selection mode. If the tab has no list, nothing is added, and the resulting empty
     * selection also ends selection mode.
     */
    private fun toggleSelection(position: Int) {
        if (selectedMessages.contains(messagesByTab[currentFilter]?.get(position))) {
            messagesByTab[currentFilter]?.get(position)?.let { selectedMessages.remove(it) }
        } else {

            messagesByTab[currentFilter]?.get(position)?.let { selectedMessages.add(it) }

        }
        adapter.updateSelectionList(selectedMessages, selectionMode)

        // Update the ActionMode title based on the number of selected messages
        updateSelectionTitle()

        // Exit selection mode if no messages are selected
        if (selectedMessages.isEmpty()) {
            exitSelectionMode()
        }
    }

    /**
     * Leaves selection mode: clears the toolbar menu, restores the centred inbox title, empties
     * selectedMessages and redraws every row with selection off.
     */
    private fun exitSelectionMode() {
        selectionMode = false
        activityInboxListBinding.toolbar.menu.clear()
        activityInboxListBinding.toolbar.setTitleCentered(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activityInboxListBinding.toolbar.setTitle(AirshipR.string.inbox)
        selectedMessages.clear()
        adapter.updateSelectionList(selectedMessages, false)
        adapter.notifyDataSetChanged()
    }

    /**
     * Records this screen as the last page name each time the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        SharedPrefUtils.putPref("last_page_name", "Inbox")
    }

    /**
     * Shows the "all" tab. Every panel and the list are hidden first, then one view is shown: the
     * inbox-off panel when the inbox setting is off; otherwise the list if "all" has messages, or
     * the all-messages panel if it has none.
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
        // With the inbox setting off, the method returns before adapter.refreshList. The adapter
        // keeps its previous rows while the list stays hidden.
        if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
            allMessages?.let { config ->
                config.optedOut?.let { bindTurnInboxOnLayout(it, config.logoImageUrl, true) }
            }
            bindTurnInboxOnButton("inbox_all_messages", brand = "AcmeFlight")
            activityInboxListBinding.myJet2InboxOnLayout.root.isVisible = true
            activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
            return
        }
        // The title and logo of the all-messages panel come from allMessages.optedIn and are bound
        // only when the config has one.
        allMessages?.let { config ->
            config.optedIn?.let {
                activityInboxListBinding.inboxAllMessageLayout.apply {
                    tvTitle.text = it.description
                    loadLogo(config.logoImageUrl, ivInfoLogo)
                }
            }
        }
        activityInboxListBinding.apply {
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
     * Shows the "myJet2" tab, where the visible view depends on login state and the inbox setting.
     * Logged in with the inbox off shows the turn-on panel. Logged in with the inbox on shows the
     * list, or the offers panel when the tab has no messages. Logged out with the inbox off shows
     * the turn-on panel. Logged out with the inbox on shows the login panel together with the list
     * view.
     */
    private fun showMyJet2Messages() {
        currentFilter = "myJet2"
        renderOfferCompose()
        // The offer name and the first experience title for the tab are written to the shared
        // Utility object before the filter event, which reads them. A tab without experiences
        // gives the text "null".
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "myJet2")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["myJet2"]?.firstOrNull()?.title ?: "null"
        inboxAnalytics.inboxAnalyticEvent(
            clickText = "myJet2",
            page = "inbox_screen",
            label = "inbox_tab",
            action = "filter_click",
            inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
            pageReferral = "inbox", brand = "acme",
            activityName = Utility.inboxAJOActivityName ?: "null",
            placementName = Utility.inboxAJOPlacementName ?: "null",
            treatmentName = Utility.inboxAJOTreatmentName ?: "null",
            offerName = Utility.inboxAJOOfferName ?: "null",
            cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
        )
        activityInboxListBinding.inboxNoMessageLayout.root.isGone = true
        activityInboxListBinding.inboxAllMessageLayout.root.isGone = true
        activityInboxListBinding.myJet2InboxOnLayout.ivBrandImage.contentDescription = "MyAcme"
        activityInboxListBinding.myJet2OfferLayout.ivMyJet2Logo.contentDescription = "MyAcme"
        activityInboxListBinding.myJet2LoginLayout.ivMyJet2Logo.contentDescription = "MyAcme"
        // Binds the turn-on, offers and login panels from the myJet2 config for whichever parts
        // exist, before the code below decides which panel is visible.
        optimizationConfig?.myJet2?.let { myJet2 ->
            myJet2.inboxTurnOn?.let { bindTurnInboxOnLayout(it, myJet2.logoImageUrl, false) }
            myJet2.inboxOffers?.let { offers ->
                activityInboxListBinding.myJet2OfferLayout.apply {
                    tvTitle.text = offers.description
                    tvDescription.text = offers.offerDescription
                    btnSeeOffers.text = offers.myJet2OfferCTA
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
                    // The offers button opens the offer list URL from MyJet2ConfigProvider, stores
                    // the referral "myacme_offer_page" in preferences, and sends a link event with
                    // the underscored CTA text.
                    activityInboxListBinding.myJet2OfferLayout.btnSeeOffers.setOnClickListener {
                        EventBus.getDefault()
                            .post(SharedEvents.OpenMyJet2OfferList(MyJet2ConfigProvider.getMyJet2OfferListURL()))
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
                // The login button posts the sticky MyJet2LoginJourney event and sends a link
                // event with the referral "myacme_login_page".
                activityInboxListBinding.myJet2LoginLayout.btnLogin.setOnClickListener {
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
            // The offers panel is hidden in both logged-out branches.
            activityInboxListBinding.myJet2OfferLayout.root.isGone = true
        }

        // Unlike the other show methods, this one always refreshes the list and rebinds the
        // turn-on button at the end, whichever branch ran above.
        adapter.refreshList(messagesByTab["myJet2"])
        bindTurnInboxOnButton("inbox_myacme", brand = "acme")
    }

    /**
     * Gives the list one divider and a fresh LinearLayoutManager, redraws the tab named by
     * currentFilter through its show method, and reattaches the adapter. isFromAjo matters only
     * when currentFilter holds none of the five tab keys. In that case it sends an all-messages
     * filter event, and the "all" list is shown directly or, with the inbox setting off, through
     * showAllMessages.
     */
    private fun refreshMessageList(isFromAjo: Boolean) {
        val dividerItemDecoration = DividerItemDecoration(
            activityInboxListBinding.inboxListView.context,
            DividerItemDecoration.VERTICAL
        )
        AppCompatResources.getDrawable(activityInboxListBinding.inboxListView.context,
            AirshipR.drawable.message_list_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        // add the divider only once, repeated refreshes would stack the spacing
        if (activityInboxListBinding.inboxListView.itemDecorationCount == 0) {
            activityInboxListBinding.inboxListView.addItemDecoration(dividerItemDecoration)
        }
        // A new layout manager is set on every call, so the scroll position is not carried over
        // from the previous one.
        activityInboxListBinding.inboxListView.layoutManager = LinearLayoutManager(requireContext())
        when (currentFilter) {
            "all" -> showAllMessages()
            "holidays" -> showHolidayMessages()
            "flights" -> showFlightMessages()
            "trip" -> showYourTripMessages()
            "myJet2" -> showMyJet2Messages()
            else -> {
                if (isFromAjo) {
                    inboxAnalytics.inboxAnalyticEvent(
                        clickText = "all_messages",
                        page = "inbox_screen",
                        label = "inbox_tab",
                        action = "filter_click",
                        inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
                        pageReferral = "inbox", brand = "acme",
                        activityName = Utility.inboxAJOActivityName ?: "null",
                        placementName = Utility.inboxAJOPlacementName ?: "null",
                        treatmentName = Utility.inboxAJOTreatmentName ?: "null",
                        offerName = Utility.inboxAJOOfferName ?: "null",
                        cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
                    )
                }
                if (!SharedPrefUtils.getPref("is_inbox_settings_enabled", true)) {
                    showAllMessages()
                } else {
                    adapter.refreshList(messagesByTab["all"])
                }
            }
        }
        // The adapter is attached last, after the show method has handed it the tab's rows.
        activityInboxListBinding.inboxListView.adapter = adapter
    }

    /**
     * Redraws the current tab without the AJO event, then decides which chip to check. After an
     * offer or terms screen, viewModel.currentTab names the tab to restore; otherwise the all chip
     * is checked and the current tab is stored.
     */
    override fun onResume() {
        super.onResume()
        activityInboxListBinding.swipeContainer.isRefreshing = true

        refreshMessageList(false)
        activityInboxListBinding.swipeContainer.isRefreshing = false
        SharedPrefUtils.putPref("current_page_name", "Inbox")
        if (!viewModel.isOnOfferCardClick) {
            activityInboxListBinding.filterAll.isChecked = true
            viewModel.currentTab = currentFilter ?: ""
        } else {
            // An empty currentTab checks no chip. "trip" and "yourTrip" both restore the trip tab
            // on whichever trip chip is visible, and any other value falls back to the all chip.
            // The flag is then reset, so the next resume starts on the all tab.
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
            viewModel.isOnOfferCardClick = false
        }
        Handler(Looper.getMainLooper()).postDelayed({ }, 50)
    }

    /**
     * While selection mode is on, a pull only clears the spinner. Otherwise it requests an inbox
     * refresh through AirshipCodeExecutor and redraws from the current lists.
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
     * Shows the "flights" tab after setting the shared brand and label values and sending the
     * filter event. With the inbox setting off, it shows the inbox-off panel bound from
     * flightOnly.optedOut and returns. Otherwise it binds optedInLoggedIn or optedInLoggedOut
     * according to login state, and shows the list, or the no-message panel when the tab is empty.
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
            clickText = "flights",
            page = "inbox_screen",
            label = "inbox_tab",
            action = "filter_click",
            inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
            pageReferral = "inbox", brand = "AcmeFlight",
            activityName = Utility.inboxAJOActivityName ?: "null",
            placementName = Utility.inboxAJOPlacementName ?: "null",
            treatmentName = Utility.inboxAJOTreatmentName ?: "null",
            offerName = Utility.inboxAJOOfferName ?: "null",
            cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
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
        activityInboxListBinding.myJet2InboxOnLayout.root.isGone = true
        // Both login branches apply the same list-or-empty rule; only the config bound into the
        // no-message panel differs.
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

    /**
     * Follows the same flow as showFlightMessages, using the holidays config and the "holidays"
     * list.
     */
    private fun showHolidayMessages() {
        currentFilter = "holidays"
        renderOfferCompose()
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "holidays")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["holidays"]?.firstOrNull()?.title ?: "null"
        Utility.brandOFFilter = "acmeholidays"
        Utility.currentFilterLabel = "inbox_holidays"
        inboxAnalytics.inboxAnalyticEvent(
            clickText = "holidays", page = "inbox_screen",
            label = "inbox_tab", action = "filter_click",
            inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
            pageReferral = "inbox", brand = "acmeholidays",
            activityName = Utility.inboxAJOActivityName ?: "null",
            placementName = Utility.inboxAJOPlacementName ?: "null",
            treatmentName = Utility.inboxAJOTreatmentName ?: "null",
            offerName = Utility.inboxAJOOfferName ?: "null",
            cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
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
     * Follows the same flow as the flights and holidays tabs, except that every panel uses the
     * info logo at its layout size instead of the resized brand image, and brandOFFilter is set to
     * the text "null".
     */
    private fun showYourTripMessages() {
        currentFilter = "trip"
        renderOfferCompose()
        // The offer and experience lookups use the "yourTrip" key, while the message list and
        // currentFilter use "trip".
        Utility.inboxAJOOfferName = viewModel.getOfferName(offerNamesByTab, "yourTrip")
        Utility.inboxAJOAllMessagesExperienceName =
            experiencesByTab["yourTrip"]?.firstOrNull()?.title ?: "null"
        Utility.currentFilterLabel = "inbox_your_trips"
        Utility.brandOFFilter = "null"
        inboxAnalytics.inboxAnalyticEvent(
            clickText = "your_trips", page = "inbox_screen",
            label = "inbox_tab", action = "filter_click",
            inboxStatus = getInboxSettingState(), myjet2Status = getMyJet2LoginState(),
            pageReferral = "inbox", brand = "acme",
            activityName = Utility.inboxAJOActivityName ?: "null",
            placementName = Utility.inboxAJOPlacementName ?: "null",
            treatmentName = Utility.inboxAJOTreatmentName ?: "null",
            offerName = Utility.inboxAJOOfferName ?: "null",
            cardAvailable = Utility.inboxAJOAllMessagesExperienceName ?: "null"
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
     * Replaces the content of offerComposeView with InboxOfferCardContent for this fragment. It is
     * called at the start of every show method and also from the chip listener.
     */
    private fun renderOfferCompose() {
        activityInboxListBinding.offerComposeView.setContent {
            InboxOfferCardContent(this@InboxMessageListFragment)
        }
    }
}
