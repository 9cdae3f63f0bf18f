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
import com.callarix.holidays.databinding.FragmentInboxMessageListBinding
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
import com.callarix.block_common_models.OptedIn
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.urbanairship.messagecenter.Message
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class InboxMessageListFragment : Hilt_InboxMessageListFragment(),
    InboxListAdapter.MessageClickListener, Toolbar.OnMenuItemClickListener {

    private var _binding: FragmentInboxMessageListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: InboxMessageListViewModel by activityViewModels()
    private lateinit var activityInboxListBinding: ActivityInboxMessageListBinding
    private val inboxAnalytics: InboxAnalyticsImpl = InboxAnalyticsImpl()
    private var selectionMode = false
    private val selectedMessages = ArrayList<Message>()
    private var optimizationConfig: InboxOptimizationConfig? = null
    /**
     * Keyed by the filter strings "all", "flights", "holidays", "trip" and "myJet2". A missing key
     * counts as zero messages and hands null to refreshList.
     */
    private val messagesByTab = HashMap<String, ArrayList<Message>>()
    private var inboxCtaText: String = ""
    private var myJet2OfferCtaText: String = ""
    private var myJet2LoginCtaText: String = ""

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var reservedFlag: Boolean = false
    private val experiencesByTab = LinkedHashMap<String, List<ItemExperience>>()
    private val offerNamesByTab = LinkedHashMap<String, String>()
    /**
     * Every show method and the dispatch in refreshMessageList and onResume switch on these exact
     * strings. A new tab needs the same key in all of them.
     */
    private var currentFilter: String? = "all"
    /**
     * Created with the fragment. The bound method references call back into this fragment
     * instance, so the adapter must not outlive it.
     */
    private val offerListAdapter = InboxMessageListAdapter(this::onOfferClick, this::onTermsConditionClick)
    lateinit var adapter: InboxListAdapter

    /**
     * Link inside the empty-inbox text. Where it leads depends on the filter that was last
     * selected.
     */
    inner class InboxLinkSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Sticky posts stay on the bus, so a subscriber that registers after this click still
            // receives the event.
            if (Utils.isMyJet2Disable() == true) {
                if (currentFilter == "trip") {
                    EventBus.getDefault().postSticky(SharedEvents.OpenYourBooking)
                } else if (currentFilter == "flights") {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB(false, true, false))
                } else {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMMB())
                }
            } else {
                // A plain post, so it reaches only subscribers registered at this moment.
                EventBus.getDefault().post(SharedEvents.ShowDirectionalPopupOnInbox)
            }
        }

        // Sets the link colour and underline on every draw, replacing the default link styling.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.inbox_hyper_link_color)
            ds.isUnderlineText = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInboxMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            inboxMessageRV.adapter = offerListAdapter
            // Adds the navigation-bar inset to the list's bottom padding when the view attaches,
            // so the last item is not hidden behind the bar.
            view.addOnAttachStateChangeListener(BottomPaddingAttachListener(view, inboxMessageRV))
            val inboxLinkSpan = InboxLinkSpan(view.context)
            SpanUtils.setSpannable(
                tvEmptyInstruction1,
                "",
                "",
                "",
                "",
                inboxLinkSpan,
                getString(R.string.empty_space),
                Typeface.BOLD
            )
            SpanUtils.setSpannable(
                tvEmptyInstruction2,
                "",
                "",
                "",
                "",
                inboxLinkSpan,
                getString(R.string.empty_space),
                Typeface.BOLD
            )

            inboxFilterBar.btnAll.setOnClickListener {
                onFilterClick("all")
            }
            inboxFilterBar.btnFlights.setOnClickListener {
                onFilterClick("flights")
            }
            inboxFilterBar.btnTrip.setOnClickListener {
                onFilterClick("trip")
            }
        }
        // The same observer instance is removed in onDestroyView.
        viewModel.getFetchStateLiveData().observe(viewLifecycleOwner, fetchStateObserver)

        // Resets the filter every time the view is recreated. Any previously chosen filter is
        // dropped.
        currentFilter =  "all"
    }

    override fun onDestroyView() {
        viewModel.getFetchStateLiveData().removeObserver(fetchStateObserver)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows the refresh spinner only while the state equals FetchState.Refresh. Every other state
     * hides it.
     */
    private val fetchStateObserver: FunctionObserver = FunctionObserver {
        binding.swipeRefresh.isRefreshing = it == FetchState.Refresh
    }

    private fun onFilterClick(newFilter: String) {
        currentFilter = newFilter
    }

    private fun onOfferClick(model: OfferDataModel) {
        EventBus.getDefault().postSticky(model)
    }

    private fun onTermsConditionClick(cardTitle: String, termsConditionUri: String) {
        val bundle = Bundle().apply {
            putString("card_title", cardTitle)
            putString("terms_and_condition_uri", termsConditionUri)
        }
        findNavController().navigate(R.id.action_inboxFragment_to_locationSelectionFragment, bundle)
    }

    /**
     * Detaches itself on the first attach, so the inset is added only once. Without that, each
     * re-attach would add the inset to the padding again.
     */
    private class BottomPaddingAttachListener(private val view: View, private val recyclerView: RecyclerView) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            this.view.removeOnAttachStateChangeListener(this)
            val windowInsetsCompat = ViewCompat.getRootWindowInsets(view)
            val insets = windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Before attach, or when there is no bottom navigation inset, the padding is left
            // unchanged.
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
     * Two wrappers around the same function are equal and share a hash code, so they match each
     * other in equality-based lookups.
     */
    private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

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
     * The menu is cleared first so items are not added twice. Each title gets a grey span over its
     * full length.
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

    private fun updateSelectionTitle() {

        val count = selectedMessages.size

        activityInboxListBinding.toolbar.setTitleCentered(false)
        // For example, "2 selected". The title is left-aligned while the count is shown.
        activityInboxListBinding.toolbar.title = "$count selected"

    }

    /**
     * The analytics label comes from the CTA text stored by bindTurnInboxOnLayout. If no layout
     * has been bound yet, that text is empty.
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
     * The view is made visible even before the image loads. Example of the resize: at density
     * 2.625, 137 dp becomes 359 px and 29 dp becomes 76 px, because toInt drops the fraction.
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
     * Unknown or "trip" filters report the default brand. The experience argument is sent as an
     * empty string here, and the URL is passed as an extra.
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
    private fun redirectToDetailMessage(messages: ArrayList<Message>) {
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
     * Colours the link text inside the description. The search is case-sensitive, and no match
     * leaves the text plain. Example: "Read more here" with link text "here" spans characters 10
     * to 14.
     */
    fun bindOptedInLayout(
        optedIn: OptedIn,
        logoImageUrl: String?,
        isInfoLogo: Boolean = false
    ) {
        activityInboxListBinding.inboxNoMessageLayout.apply {
            tvTitle.text = optedIn.description
            // A null subDescription or link text becomes the string "null" here.
            val tempDescription = optedIn.subDescription.toString()
            val tempUrl = optedIn.subDescriptionLinkText.toString()
            try {
                val spannableStringBuilder = SpannableString(tempDescription)
                val start = tempDescription.indexOf(tempUrl, 0, false)
                if (start > 0) {
                    val context = tvDescription.context
                    spannableStringBuilder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }

                            // The link keeps the jet2_blue colour and drops the underline.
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
                Jet2Log.Log.e(e.stackTraceToString())
            }
            // Stored even when the link text was not found in the description.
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
     * Also stores the CTA text that bindTurnInboxOnButton later uses as its event label.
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
     * Both states are read from preferences when each event is sent. A preference that was never
     * set means inbox on and not logged in.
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
     * Created in onCreate so the same adapter outlives view recreation. It must exist before the
     * view callbacks use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = InboxListAdapter(this)
    }

    override fun onSingleClickListener(position: Int, message: Message) {
        // In selection mode a tap only toggles that row. It sends no analytics and does not open
        // the message.
        if (selectionMode) {
            toggleSelection(position)
            adapter.notifyItemChanged(position)
            return
        }

        // holidays is checked before flights, so a message with both extras set to "true" is
        // reported under the holidays brand. Only the exact string "true" counts.
        val brand = if (message.extras?.get("holidays") == "true") {
            "acmeholidays"
        } else if (message.extras?.get("flights") == "true") {
            "AcmeFlight"
        } else {
            "acme"
        }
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
        // The message is marked read before the open event is posted. It is posted sticky, so a
        // subscriber that registers after this call still gets it.
        message.markRead()
        EventBus.getDefault()
            .postSticky(SharedEvents.OpenMessageDetailsFragment(message.bodyUrl))
    }

    /**
     * The order matters. The menu is inflated and the mode set first, then every row is redrawn in
     * selection mode, and only then is the pressed row toggled and redrawn as selected.
     */
    override fun onLongClickListener(position: Int) {
        setupActionModeMenu()
        selectionMode = true
        adapter.notifyDataSetChanged()

        toggleSelection(position)
        adapter.notifyItemChanged(position)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // selection is the same list object as selectedMessages, not a copy. exitSelectionMode
        // clears it, so anything that needs the selected items or their count has to read them
        // before that call.
        val selection = selectedMessages

        when (item?.itemId) {
            AirshipR.id.item_delete -> {
                if (selection.isNotEmpty()) {
                    selection.forEach { MessageCenter.shared().inbox.deleteMessages(it.id) }
                    // The count is read here, before exitSelectionMode empties the shared list. It
                    // is joined straight onto the string resource, so 3 selected messages show as
                    // "3" followed by msg_deleted.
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

            // This returns true even when nothing is selected. An empty delete falls through to
            // return false.
            AirshipR.id.item_mark_read -> {
                if (selection.isNotEmpty()) {
                    selection.forEach { MessageCenter.shared().inbox.markMessagesRead(it.id) }

                    exitSelectionMode()
                    AirshipCodeExecutor.run { MessageCenter.shared().inbox.refresh() }
                }
                return true
            }

            // Replaces the selection with every message of the current tab and re-inflates the
            // action menu before the rows are redrawn.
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
     * position indexes the current tab's list in messagesByTab, so the adapter must be showing
     * that same list in the same order. A missing tab or an empty slot changes nothing in the
     * selection.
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
     * Assumes the host is an AppCompatActivity. It restores the centred "Inbox" title and clears
     * the selection before the rows are redrawn.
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

    override fun onPause() {
        super.onPause()
        SharedPrefUtils.putPref("last_page_name", "Inbox")
    }
}
