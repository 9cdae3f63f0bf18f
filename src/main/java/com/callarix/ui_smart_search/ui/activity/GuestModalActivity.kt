/*
 * Presents a modal where the user edits guest rooms (adults, children and child ages), validates
 * the party and hands the result back to the search panel. onCreate reads the pax and room limits
 * from shared preferences, picks the party cap from the selected destination's holiday type
 * groups, styles the screen by the stored holiday type and binds a GuestRoomRecyclerViewAdapter to
 * the same mutable rooms list this activity holds, so edits made in the adapter are visible here.
 * The companion's onDoneClicked takes the adapter and activity, runs pax validation (plus FCP
 * validation for FCP searches) and then either publishes the rooms and finishes, or shows an FCP
 * error card and/or a validation dialog.
 */
package com.callarix.ui_smart_search.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_models.FcpGuestErrorConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CallUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivityGuestModalBinding
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter.CounterMaxMinListener
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter.GuestViewHolder
import com.callarix.ui_smart_search.ui.adapter.GuestRoomRecyclerViewAdapter.PlusMinusClickListener
import com.callarix.ui_smart_search.ui.widgets.ClickableDialog
import com.callarix.ui_smart_search.ui.widgets.SpannableTextClickListener
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.util.SmartSearchConstant
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.viewmodel.FCPNativeViewModel
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.AddGuestRoomClickListener
import unnamed.BookingButtonClickListener
import unnamed.CloseCtaClickListener
import unnamed.GroupBookingClickListener
import unnamed.GuestValidationDialogClickListener
import unnamed.KeyWhitelistRetentionRule

/**
 * Implements PlusMinusClickListener so counter taps reported by the adapter reach click() below
 * for analytics.
 */
@AndroidEntryPoint
class GuestModalActivity : Hilt_GuestModalActivity(), PlusMinusClickListener
{


    // Used as the log tag and as the context string passed with the Done user action in
    // onDoneClicked.
    internal val tag = GuestModalActivity::class.java.name

    // Read once at construction, before onCreate, from the recent search's destination. An empty
    // group becomes a new empty map, which makes onCreate fall through to the beach pax cap.
    var selectedDestinationHolidayTypesGroup = SearchDataManager.recentSearchData.destinationSelected.holidayTypesGroup.let {
        it.ifEmpty {
            hashMapOf()
        }
    }

    // Defaults to 1 until onCreate reads the "HolidayType" preference. It drives header and button
    // styling, analytics brand names, the FCP branch in onDoneClicked and the header colour of the
    // group booking page.
    private var holidayType = 1

    // Supplies the FCP guest error config that onDoneClicked passes to fcpErrorValidation.
    private val fcpViewModel: FCPNativeViewModel by viewModels()

    // Used only to build the booking reference string sent with the FCP error impression event.
    private val bookingViewModel: BookingProviderViewModel by viewModels()

    // Cross-sell flows always start from a single default room
    var rooms = if (SearchDataManager.recentSearchData.guestRooms.isEmpty()) {
        // No saved rooms, so the modal starts with one default room.
        arrayListOf(GuestRoom())
    } else {
        // With no cross-sell event data stored, each saved room is copied with copy(), so counter
        // edits change these instances rather than the ones held by SearchDataManager.
        if (SharedPrefUtils.getPref("js_cross_sell_event_data","").isNullOrEmpty()) {
            SearchDataManager.recentSearchData.guestRooms.map { it.copy() } as MutableList<GuestRoom>
        } else {
            arrayListOf(GuestRoom())
        }
    }


    companion object {
        /**
         * Static state outlives the activity. It is set to true only on a valid Done while
         * cross-sell event data is stored, and it is never reset here.
         */
        var isFromGuestModelDialog: Boolean = false
        /**
         * Keeps "r2c" until the first valid Done, which overwrites it with the URL string built
         * from the rooms.
         */
        var urlStringCrossSell : String = "r2c"
        /**
         * After a valid Done this refers to the activity's own rooms list, not a copy of it.
         */
        var roomsCrossSell: MutableList<GuestRoom> = arrayListOf(GuestRoom())

        /**
         * Static entry point that needs the adapter and the activity that owns it. It reads the
         * activity's private limits, config and binding, so it must be called after that
         * activity's onCreate.
         */
        fun onDoneClicked(adapter: GuestRoomRecyclerViewAdapter, activity: GuestModalActivity) {
            val validationResult = adapter.doneClicked(activity.maxPaxAllowed)
            // The config is null until the LiveData observer in onCreate receives a Success, so
            // pressing Done before the config loads validates against null.
            val result = adapter.fcpErrorValidation(activity.fcpGuestErrorConfig)
            val holidayType = getHolidayType(activity.holidayType)

            // FCP searches must pass both checks; every other holiday type ignores the FCP result.
            // For example, a beach search whose FCP result is invalid still succeeds.
            val isValid = if (holidayType == HolidayType.FCP)
            {
                validationResult.isValid && result.isValid
            } else {
                validationResult.isValid
            }

            if (isValid) {
                // Hides any error card left from an earlier failed attempt before the modal
                // closes.
                activity.binding.fcpError.fcpErrorCard.visibility = View.GONE
                UserActionHelper.fireUserAction(
                        "Touch on Done CTA",
                        activity.tag
                )

                val source = if(activity.fromInspirationalSearch) "inspirational_search"
                        else "page_redirect"

                // Analytics see the edited rooms before they are published.
                activity.searchAnalytics.guestModelAnalytics(
                        "page_view", "guests", source,
                        "done", getHolidayType(activity.holidayType).bradNameForAnalytics,
                        activity.rooms as ArrayList<GuestRoom>,
                        "search"
                )
                val urlString =  SearchUtils.getRoomsURLString(activity.rooms)

                // If no search panel listener is registered, the call is skipped, but the static
                // fields and events below are still set.
                SearchBaseActivity.searchPanelListener?.guestRoomSelected(activity.rooms as ArrayList<GuestRoom>, urlString)

                urlStringCrossSell = urlString
                roomsCrossSell = activity.rooms
                // Both cross-sell checks are independent, so both sticky events can be posted on
                // one Done. Sticky posting lets a subscriber that registers later still receive
                // the event.
                if(!SharedPrefUtils.getPref("js_cross_sell_event_data","").isNullOrEmpty())
                {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenSmartSearchFromCrossSell(
                            HolidayType.Beach,true))
                    isFromGuestModelDialog = true
                }
                if(SharedPrefUtils.getPref("cross_sell_pof_data",false))
                {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenSmartSearchFromCrossSell(
                            HolidayType.Beach,false))
                }

                // Finishes only after the listener, statics and events are updated, so the caller
                // sees the new rooms when this screen closes.
                activity.finish()
            }else if(holidayType == HolidayType.FCP){
                if(!result.isValid){
                    // The card appears only when the FCP result has both a title and a subtitle;
                    // otherwise nothing FCP-specific is shown.
                    if(result.title.isNotEmpty() && result.subTitle.isNotEmpty())
                    {
                        activity.binding.fcpError.fcpErrorCard.visibility = View.VISIBLE
                        activity.binding.fcpError.tvErrorTitle.text  = result.title
                        activity.binding.fcpError.tvErrorDesText.text   = result.subTitle

                        val bookingList = activity.bookingViewModel.getAllBooking()
                        // With no bookings, the literal text "null" is sent as the booking
                        // reference.
                        val bookingRef = if (bookingList != null && bookingList.isNotEmpty())
                        {
                            AnalyticsUtils.getBookingRefStringForAnalytics(bookingList)
                        } else {
                            "null"
                        }

                        activity.searchAnalytics.sendFCPPageViewEvent(
                            "free_child_places_finder",
                            "impression",
                            result.subTitle.replace(" ", "_"),
                            "acmetours",
                            "guests",
                            "fcp_search_panel",
                            "-1",
                            bookingRef.toString())
                    }
                }
            }

            // Pax validation failures produce a dialog. The messageId chooses which error
            // analytics event is logged.
            if (!validationResult.isValid) {
                val recyclerView = activity.binding.rvRoomList
                // Too many passengers. This case shows the group booking dialog and returns early,
                // so the generic alert below is skipped.
                if (validationResult.messageId == R.string.invalid ) {
                    // Too many passengers: offer the group booking dialog instead of the alert
                    val child = if (getHolidayType(activity.holidayType) == HolidayType.FCP) "fcp_search" else ""
                    activity.searchAnalytics.guestModelErrorAnalytics("page_view","guests",
                            "page_redirect","pax_validation",getHolidayType(activity.holidayType).bradNameForAnalytics,
                            "guests_validation", child,
                            "you_can_only_add_up_to_19_passengers_excluding_infants_under2_to_make_a_group_booking_of_20_or_more_call_or_visit_the_group_bookings_page")

                    // The listener is stored statically on ClickableDialog and replaced on every
                    // invalid Done. Taps on the dialog's contact text then log a call interaction.
                    ClickableDialog.spannableTextListener = object : SpannableTextClickListener {
                        override fun onSpannableTextClick(text: String) {
                            sendGuestAnalytics(activity,text,"page_view","call",
                                    "guests_validation", "acme_search_pax")
                        }

                    }

                    // The message takes the cap and the cap plus one. With a beach cap of 19 it is
                    // formatted with 19 and 20.
                    ClickableDialog.create(
                            activity,
                            true,
                            activity.getString(R.string.warning_dialog_title_text),
                            activity.getString(
                                R.string.error_dialog_group_booking_message_text, activity.maxPaxAllowed, activity.maxPaxAllowed + 1
                            ),
                            activity.getString(R.string.error_dialog_group_booking_contact),
                            R.color.smart_search_highlight,
                            "tel: 01632960000",
                            activity.getString(R.string.error_dialog_close_button_text),
                            activity.getString(R.string.error_dialog_group_bookings_button_text),
                            GuestValidationDialogClickListener(validationResult, activity, recyclerView),
                            GroupBookingClickListener(activity)
                    )
                    return

                } else if (validationResult.messageId == R.string.warning_dialog_select_age_message_text) {
                    val child = if (getHolidayType(activity.holidayType) == HolidayType.FCP) "fcp_search" else ""
                    activity.searchAnalytics.guestModelErrorAnalytics("page_view","guests",
                            "page_redirect","pax_inf_validation",getHolidayType(activity.holidayType).bradNameForAnalytics,
                            "age_validation",child, "please_enter_child_ages_for_all_children")

                } else {
                    val child = if (getHolidayType(activity.holidayType) == HolidayType.FCP) "fcp_search" else ""
                    activity.searchAnalytics.guestModelErrorAnalytics("page_view","guests",
                            "page_redirect","pax_inf_validation",getHolidayType(activity.holidayType).bradNameForAnalytics,
                            "inf_validation", child,
                            "you_are_only_allowed_one_infant_per_adult_infant_is_under_2years_please_amend_your_search")
                }

                // Dismissal is routed through GuestValidationDialogClickListener, which is given
                // the validation result, the activity and its room list.
                Jet2AlertDialog.showDialog(
                        activity,
                        R.string.warning_dialog_title_text,
                        validationResult.messageId,
                        R.string.smart_search_dialog_button_text_ok,
                        GuestValidationDialogClickListener(validationResult, activity, recyclerView)
                )
            }
        }

        /**
         * The brand name is derived from the activity's current holiday type. Rooms are passed as
         * null, and click stays null unless a caller supplies it.
         */
        fun sendGuestAnalytics(activity: GuestModalActivity, text: String, eventName_Page: String,
                                       interactionName: String, location: String, click: String? = null) {
            val bradName = getHolidayType(activity.holidayType).bradNameForAnalytics
            activity.searchAnalytics.guestModelAnalytics(
                    eventName_Page, location, interactionName, text, bradName, null, click
            )
        }
    }

    private lateinit var binding: ActivityGuestModalBinding

    // Null until the FCP LiveData emits a Success. Any non-success emission sets it back to null.
    private var fcpGuestErrorConfig: FcpGuestErrorConfig? = null

    // Set once in onCreate and passed to the adapter and to doneClicked. It is also used in the
    // group booking texts.
    private var maxPaxAllowed = 0
    private var maxPaxRoom = 0
    private var maxPaxBeach = 0
    private var maxCityPax = 0
    private var maxRoomCount = 0
    // True only when the launching intent's "open from" extra equals "inspirational_search"; it
    // sets the analytics source on Done.
    private var fromInspirationalSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_modal)
        supportActionBar?.hide()
        Log.d(tag, "Destination Selected Holiday type = $selectedDestinationHolidayTypesGroup")
        // Each limit is stored as a string preference. A missing or non-numeric value falls back
        // to the default, so "abc" yields a room limit of 8.
        maxPaxRoom = SharedPrefUtils.getPref("MAX_PAX_ROOM", "8")?.toIntOrNull()?:8
        maxPaxBeach = SharedPrefUtils.getPref("MAX_PAX_BEACH", "19")?.toIntOrNull()?:19
        maxCityPax = SharedPrefUtils.getPref("MAX_PAX_CITY", "9")?.toIntOrNull()?:9
        maxRoomCount = SharedPrefUtils.getPref("MAX_ROOM_COUNT", "9")?.toIntOrNull()?:9

        // A beach destination uses the beach cap. A city destination without beach uses the city
        // cap. Anything else, including an empty group, uses the beach cap.
        maxPaxAllowed = if(selectedDestinationHolidayTypesGroup.containsValue(resources.getString(R.string.holiday_beach))) {
            KeyWhitelistRetentionRule.logWithInt(maxPaxAllowed,"Beach : ",tag)
            maxPaxBeach
        } else if(selectedDestinationHolidayTypesGroup.containsValue(resources.getString(R.string.holiday_city))) {
            KeyWhitelistRetentionRule.logWithInt(maxPaxAllowed,"City : ",tag)
            maxCityPax
        } else if(selectedDestinationHolidayTypesGroup.containsValue(resources.getString(R.string.holiday_beach)) && selectedDestinationHolidayTypesGroup.containsValue(resources.getString(R.string.holiday_city))) {
            KeyWhitelistRetentionRule.logWithInt(maxPaxAllowed,"Beach & City : ",tag)
            maxPaxBeach
        } else maxPaxBeach

        val txt = binding.tvGroupBooking

        // The formatted text embeds the party cap, so the phone number and booking form phrases
        // are located by search afterwards.
        val groupBookingText = getString(R.string.group_booking_detail_text,maxPaxAllowed)
        val clickablePhoneNumber = getString(R.string.group_booking_contact)
        val clickableBookingForm = getString(R.string.booking_form_text)

        val text = String.format(
                groupBookingText
        )

        val plainTextSpan: Spannable = SpannableString(text)
        // Span ranges are found with indexOf on the formatted text, so the contact and form
        // strings must appear in it verbatim.
        val startPhoneNumberIndex = plainTextSpan.indexOf(clickablePhoneNumber)
        val endPhoneNumberIndex = startPhoneNumberIndex + clickablePhoneNumber.length
        val startBookingFormIndex = plainTextSpan.indexOf(clickableBookingForm)
        val endBookingFormIndex = startBookingFormIndex + clickableBookingForm.length
        // Colour spans only highlight the text. The clickable spans below handle taps.
        plainTextSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.smart_search_highlight)),
                startPhoneNumberIndex,
                endPhoneNumberIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        plainTextSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.smart_search_highlight)),
                startBookingFormIndex,
                endBookingFormIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickPhoneSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Tapping the phone span calls CallUtils.makeCall with a dialog text that also
                // embeds the party cap.
                CallUtils.makeCall(this@GuestModalActivity, "tel: 01632960000",getString(R.string.group_booking_dialog_text,maxPaxAllowed))
            }
        }
        plainTextSpan.setSpan(
                clickPhoneSpan,
                startPhoneNumberIndex,
                endPhoneNumberIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val bookingFormSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openGroupBookingPage(SmartSearchConstant.GROUP_BOOKING_URL)
            }
        }
        plainTextSpan.setSpan(
                bookingFormSpan,
                startBookingFormIndex,
                endBookingFormIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        txt.text = plainTextSpan
        // LinkMovementMethod is needed for the ClickableSpans to receive taps in the TextView.
        txt.movementMethod = LinkMovementMethod.getInstance()



        with(binding.header){
            txtTitle.text = getString(R.string.guests)
            ivClose.setOnClickListener(CloseCtaClickListener(this@GuestModalActivity))
        }


        // Read after the spans are built but before any holiday type styling below, which depends
        // on this value.
        holidayType = SharedPrefUtils.getPref("HolidayType", 1)
        fromInspirationalSearch = intent.extras?.getString("open from") == "inspirational_search"
        // The request is started before observing. The config arrives asynchronously and is held
        // in fcpGuestErrorConfig for onDoneClicked.
        fcpViewModel.getGuestErrorMessage()
        fcpViewModel.getFcpGuestErrorLiveData().observe(this) { data ->
            fcpGuestErrorConfig = (data as? Resource.Success)?.response
        }
        // Close icon shadow and header colour come from the HolidayType that getHolidayType maps
        // this code to.
        binding.header.ivClose.setBackgroundResource(getHolidayType(holidayType).shadow)
        binding.header.rlHeader.setBackgroundResource(getHolidayType(holidayType).brandColor)

        // Types 1 and 8 also get the Beach button background below, paired here with a yellow text
        // colour.
        if (holidayType == 1 || holidayType == 8)
        {
            binding.btnDone.setTextColor(ContextCompat.getColor(this, R.color.yellow_cta_text_color))
        }

        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)

        // Codes not listed keep the button background defined in the layout.
        when (holidayType) {
            1, 8 -> {
                binding.btnDone.setBackgroundResource(HolidayType.Beach.buttonBackground)
            }
            2 -> {
                binding.btnDone.setBackgroundResource(com.callarix.theme.R.drawable.button_guest_done_background_city_breaks)
            }
            // Code 5 maps to Vibe and 4 to IndulgentEscapes. The add-room button is restyled only
            // on phones, because tablets hide it.
            5, 4 -> {
                val holidayTypeEnum = if (holidayType == 5) HolidayType.Vibe else HolidayType.IndulgentEscapes
                binding.btnDone.setBackgroundResource(holidayTypeEnum.buttonBackground)

                if (!Utils.isTabletBasedOnPhysicalSize(this)) {
                    binding.btnAddGuestRoom.background = ContextCompat.getDrawable(
                            this,
                            if (holidayTypeEnum == HolidayType.Vibe)
                                R.drawable.counter_button_enable_vibe
                            else
                                R.drawable.counter_button_enable_ie
                    )
                    binding.btnAddGuestRoom
                            .setTextColor(
                            ContextCompat
                                    .getColor(
                                            this,
                                            if (holidayTypeEnum == HolidayType.Vibe)
                                                com.callarix.theme.R.color.vibe_plus_button_color
                                            else
                                                com.callarix.theme.R.color.indulgent_escapes
                                    )
                    )
                }
            }
        }

        // The adapter receives the same rooms list instance, so its edits are what onDoneClicked
        // validates and publishes.
        val roomListAdapter = GuestRoomRecyclerViewAdapter(
            this,
            rooms,
            maxPaxAllowed,
            maxPaxRoom,
            maxRoomCount,
            holidayType)

        // Routes counter taps to click() for analytics.
        roomListAdapter.plusMinusClickListener = this

        binding.btnAddGuestRoom.setOnClickListener (AddGuestRoomClickListener(roomListAdapter,this))

        // Tablets never show the add-room button. Phones hide it once rooms.size reaches
        // maxRoomCount, so 9 rooms with a limit of 9 hide it.
        if (Utils.isTabletBasedOnPhysicalSize(this))
        {
            binding.btnAddGuestRoom.visibility = View.GONE
        }
        else
        {
            binding.btnAddGuestRoom.visibility = View.VISIBLE
            if (rooms.size > maxRoomCount-1)
            {
                binding.btnAddGuestRoom.visibility = View.GONE
            }
        }


        binding.btnDone.setOnClickListener(BookingButtonClickListener(
            1,
            roomListAdapter,
            this))

        // One column on phones and two on tablets.
        val spanCount = if (!Utils.isTabletBasedOnPhysicalSize(this)) 1 else 2

        val layoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)

        binding.rvRoomList.layoutManager = layoutManager
        binding.rvRoomList.adapter = roomListAdapter


        roomListAdapter.setCounterListener(object : CounterMaxMinListener {

            // Freezes each room at its current counts, so no counter can go higher. Only view
            // holders currently bound are updated directly; the limits stay stored on each
            // GuestRoom.
            override fun maxPAXReached() {


                with(binding.rvRoomList) {
                    // Freeze every room's counters at their current values
                    for (position in 0 until rooms.size) {
                        val viewHolder = findViewHolderForAdapterPosition(position) as? GuestViewHolder

                        rooms[position].maxAdultLimit = rooms[position].adults
                        rooms[position].maxChildLimit = rooms[position].childages.size

                        viewHolder?.adultCounter?.setMinMax(1, rooms[position].maxAdultLimit)
                        viewHolder?.childCounter?.setMinMax(0, rooms[position].maxChildLimit)
                    }

                }
            }

            // Reapplies each room's stored limits to its bound view holder. Rooms without a bound
            // holder keep only the stored values.
            override fun setMaxMinValue() {
                with(binding.rvRoomList) {
                    for (position in 0 until rooms.size) {
                        val viewHolder = findViewHolderForAdapterPosition(position)
                        (viewHolder as? GuestViewHolder)?.adultCounter?.setMinMax(1, rooms[position].maxAdultLimit)
                        (viewHolder as? GuestViewHolder)?.childCounter?.setMinMax(0, rooms[position].maxChildLimit)
                    }
                }

            }
        })
    }


    // A buttonClicked value of 1 is logged as an add; any other value is logged as a remove.
    override fun click(isAdult: Boolean, buttonClicked: Int) {
        if(isAdult){
            if(buttonClicked == 1){
                sendGuestAnalytics(this,"add_adults","page_view","click","guests")
            }else{
                sendGuestAnalytics(this,"remove_adults","page_view","click","guests")
            }
        }else{
            if(buttonClicked == 1){
                sendGuestAnalytics(this,"add_children","page_view","click","guests")
            }else{
                sendGuestAnalytics(this,"remove_children","page_view","click","guests")

            }
        }
    }

    // The page name is recorded before super.onPause.
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "Acmetours_Guests")
        super.onPause()
    }

    // Marks this page as current and calls getAppKillSwitchRemoteConfig on every resume.
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "Acmetours_Guests")
        getAppKillSwitchRemoteConfig()
    }

    // Only rows with a bound view holder are checked; other rooms are skipped.
    internal fun validateChildAgeSelectors(recyclerView: RecyclerView) {
        for (position in 0 until rooms.size) {
            val vHol = recyclerView.findViewHolderForAdapterPosition(position)
            (vHol as? GuestViewHolder)?.validateChildAgeSelector(rooms[position])
        }

    }

    // Shown or hidden by the room list as rooms reach or leave the room limit (called by
    // GuestRoomRecyclerViewAdapter).
    fun isAddButtonVisible(isVisible: Boolean) {
        binding.btnAddGuestRoom.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun openGroupBookingPage(url: String) {
        val title = resources.getString(R.string.group_booking_title_text)
        // Maps the stored holiday type to a header colour for the web page. Unknown codes fall
        // back to the Beach colour.
        val headerColour: Int = when (holidayType) {
            1, 8 -> HolidayType.Beach.brandColor
            2 -> HolidayType.CityBreak.brandColor
            5 -> HolidayType.Vibe.brandColor
            4 -> HolidayType.IndulgentEscapes.brandColor
            else -> HolidayType.Beach.brandColor
        }
        // Opens the URL in WebContentModelActivity with the group booking title and that colour.
        WebContentModelActivity.openModalActivity(this, url, title, headerColour)
    }
}
