/*
 * Shows a promotional offer modal built from the PromoOfferItem passed in the launching intent,
 * styled by the holiday type of the current booking. onCreate reads the booking once, fills the
 * header, title, description and image from the item's modal content, and adds one button per CTA
 * entry. Each button's click handler picks its behaviour from the CTA action and tag: it opens a
 * web modal, dials a number, opens a URL in a browser, or posts sticky EventBus events and closes.
 * The first impression and every click are reported through trackPromoEvent, which works out days
 * to departure and brand name from the same booking.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.single_app.ModalContent
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.PromoOfferModelActivityBinding
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.viewmodel.PromoOfferModalViewModel
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.DateDifferenceCalculator
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PromoOfferModelActivity : Hilt_PromoOfferModelActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private lateinit var nativePromoModelBinding: PromoOfferModelActivityBinding
    /**
     * Read from the intent extra "promo_offer_item" in onCreate; its type and itemCount go into
     * every analytics event.
     */
    private var promoOfferItem: PromoOfferItem? = null
    /**
     * Read once in onCreate, so all click handlers and analytics see the booking as it was when
     * the modal opened.
     */
    private var currentBooking: SingleAppBooking? = null
    /**
     * Copied from the modal content and used only by handleTermsClick; it stays null when the item
     * has no modal content.
     */
    private var termsConditionUrl: String? = null
    private var modalContent: ModalContent? = null
    private val modalViewModel: PromoOfferModalViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        nativePromoModelBinding =
            DataBindingUtil.setContentView(this, R.layout.promo_offer_model_activity) as PromoOfferModelActivityBinding
        nativePromoModelBinding.viewModel = modalViewModel
        nativePromoModelBinding.lifecycleOwner = this
        // Forces the binding to apply the view model at once, before the views below are filled in
        // by hand.
        nativePromoModelBinding.executePendingBindings()
        currentBooking = bookingProviderViewModel.getCurrentBooking()

        modalViewModel.handleTheme(currentBooking?.holidayType)
        // API 33 and above use the typed getParcelableExtra. Older versions use the untyped
        // overload, which infers PromoOfferItem from the assignment.
        promoOfferItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "promo_offer_item",
                PromoOfferItem::class.java
            )
        } else {
            intent.getParcelableExtra("promo_offer_item")
        }
        val promoCardTitle = intent.getStringExtra("PROMO_OFFER_CARD_TITLE")

        modalContent = promoOfferItem?.modalContent
        // Without modal content, no text, image or buttons are set, but the close and terms
        // listeners below are still attached.
        modalContent?.let {
            termsConditionUrl = it.termsConditionUrl
            nativePromoModelBinding.headerTitle.text = it.offerHeader
            nativePromoModelBinding.tvModalTitle.text = it.offerTitle
            nativePromoModelBinding.cvImage.contentDescription =
                "image of offer" + it.imageAccessibilityText

            // The Kotlin textSize setter takes scaled pixels, so a missing titleFontSize gives
            // 18sp.
            nativePromoModelBinding.tvModalTitle.textSize = it.titleFontSize?.toFloat() ?: 18f
            applyFontStyle(nativePromoModelBinding.tvModalTitle, it.titleFontStyle)
            // A null description is passed as an empty string, so getFromHtml is never called with
            // null.
            nativePromoModelBinding.tvDescription.text = CommonUtility.getFromHtml(it.offerDescription ?: "")

            // Only an explicit true shows the terms link; false and null both hide it without
            // keeping its space.
            if (it.isTermsConditionVisible == true) {
                nativePromoModelBinding.tvTermsAndCondition.visibility = View.VISIBLE
            } else {
                nativePromoModelBinding.tvTermsAndCondition.visibility = View.GONE
            }
            val imageUrl = it.imageUrl
            val ivOffers = nativePromoModelBinding.ivOffers
            Glide.with(this).loadImageCustomUrl(
                imageUrl, this
            ).into(ivOffers)

            // A null CTA list adds no buttons. Null entries in the list are skipped one by one, so
            // the buttons keep the order of the non-null entries.
            it.cta?.let { ctaItems ->
                for (i in 0 until ctaItems.size) {

                    ctaItems[i]?.let { item ->
                        val btn = AppCompatButton(this)
                        applyFontStyle(btn, item.fontStyle)
                        btn.text = item.text

                        // Applied before the size and background below, so those later calls win
                        // over whatever this style sets.
                        currentBooking?.holidayType?.getButtonStyle(btn)

                        btn.textSize = item.fontSize?.toFloat() ?: 18f

                        // Solid CTAs take the theme's rounded background and button text colour,
                        // and the rest take the promo border style. Without a booking or holiday
                        // type, neither is applied and the button keeps its default look.
                        if (item.isSolidCta == true) {
                            currentBooking?.holidayType?.buttonRoundCornerBackground?.let {
                                btn.setBackgroundResource(
                                    it
                                )
                            }
                            currentBooking?.holidayType?.buttonTextColor?.let {
                                btn.setTextColor(
                                    getColorStateList(
                                        it
                                    )
                                )
                            }
                        } else {
                            currentBooking?.holidayType?.promoButtonBorder?.let {
                                btn.setBackgroundResource(
                                    it
                                )
                            }
                            currentBooking?.holidayType?.promoOfferBorderButtonTextColor?.let {
                                btn.setTextColor(
                                    getColorStateList(
                                        it
                                    )
                                )
                            }
                        }

                        // Removes the shadow, the press elevation animation and forced upper case
                        // so the button shows the CTA text as given.
                        btn.setShadowLayer(0f, 0f, 0f, 0)
                        btn.stateListAnimator = null
                        btn.isAllCaps = false
                        val params = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        )
                        // The margin is in pixels, so each button has 41px below it at any screen
                        // density.
                        params.setMargins(
                            0,
                            0,
                            0,
                            41
                        )

                        nativePromoModelBinding.llButton.addView(btn, params)

                        // Runs after the text and style are set, so for dial_pad buttons this
                        // decides the final label. A non-trade booking, a flight theme or no
                        // booking leaves the label empty.
                        if (item.tag == "dial_pad") {
                            // Trade holiday bookings show the travel agent's number instead of the CTA text
                            if (currentBooking != null && currentBooking?.holidayType?.themeName != "flight"
                                && currentBooking?.holidayBookingData?.isTradeBooking == true
                            ) btn.text = String.format(
                                getString(R.string.display_tel_number),
                                currentBooking?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber?.substring(
                                    1
                                )
                            ) else btn.text = ""
                        }

                        btn.setOnClickListener {
                            // The original CTA text is checked, not the button label. With spaces
                            // removed, a text that is a phone number reports
                            // "contact_travel_agent". Otherwise "Book Now" becomes "book_now". A
                            // null text gives null, which toString sends as "null".
                            val eventName =
                                if (PhoneNumberUtils.isGlobalPhoneNumber(item.text?.replace(" ", ""))) "contact_travel_agent" else item.text?.lowercase(
                                    Locale.ROOT
                                )?.replace(" ", "_")
                            val ctaTag = item.tag ?: ""
                            val listType = promoOfferItem?.type ?: ""
                            trackPromoEvent("click", eventName.toString(), ctaTag, listType)


                            // Tracking happens before this dispatch, so a click with an unknown
                            // action or tag is still reported and otherwise does nothing.
                            when (item.action) {
                                "web_modal" -> {
                                    // Nothing opens when the intent has no PROMO_OFFER_CARD_TITLE
                                    // extra. The URL is passed to formatUrl as it is, even when
                                    // null.
                                    item.redirectionUrl.let { url ->
                                        promoCardTitle
                                            ?.let { title ->
                                                val baseUrl =
                                                    if (currentBooking?.holidayType == HolidayType.Flight) {
                                                        CommonConstants.FLIGHT_BASE_URL
                                                    } else {
                                                        CommonConstants.HOLIDAY_BASE_BOOKING_URL
                                                    }
                                                // Leaves the click handler without opening anything
                                                // when there is no booking or theme colour.
                                                val color = currentBooking?.holidayType?.brandColor ?: return@setOnClickListener
                                                WebContentModelActivity.openModalActivity(
                                                    this@PromoOfferModelActivity, Utils.formatUrl(baseUrl, url), title,
                                                    color
                                                )
                                            }
                                    }
                                }
                                "native" -> {
                                    when (item.tag) {
                                        "dial_pad" -> {
                                            // A null theme name fails the equals check, so its
                                            // negation lets a missing booking in here. That case
                                            // then leaves early at the trade check below.
                                            if (currentBooking?.holidayType?.themeName.equals("flight")
                                                    .not()
                                            ) {
                                                // Only trade bookings dial, and they dial the same
                                                // agent number the button label shows.
                                                val phoneNumber: String? =
                                                    if (currentBooking?.holidayBookingData?.isTradeBooking == true) {
                                                        currentBooking?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber?.substring(
                                                            1
                                                        )
                                                    } else {
                                                        return@setOnClickListener
                                                    }
                                                Utils.makeCall(
                                                    this@PromoOfferModelActivity,
                                                    String.format(
                                                        getString(R.string.display_tel_number),
                                                        phoneNumber
                                                    )
                                                )
                                            }
                                        }

                                        "contact_us" -> {
                                            // Sticky posts stay on the bus, so a subscriber that
                                            // registers after this modal finishes still receives
                                            // them. The contact request is posted before the tab
                                            // change, and both are posted before finish.
                                            EventBus.getDefault()
                                                .postSticky(SharedEvents.OpenSingleContactUS(""))
                                            EventBus.getDefault().postSticky(
                                                SharedEvents.SetNavTabActive(
                                                    0
                                                )
                                            )
                                            finish()
                                        }

                                        "search_panel" -> {
                                            // As with contact_us, the search request is posted
                                            // sticky before the modal closes.
                                            EventBus.getDefault().postSticky(
                                                SharedEvents.OpenSearchFromHome(
                                                    "Jet2holidays"
                                                )
                                            )
                                            finish()
                                        }

                                        "pdf_viewer" -> {
                                            // Unlike the navigation tags, this leaves the modal
                                            // open behind the opened document.
                                            openUrlInChrome(item.redirectionUrl)
                                        }
                                    }
                                }
                                "webview" -> {
                                    // The modal closes only when there is a URL to hand over. The
                                    // event carries whether the booking is a flight and the brand
                                    // name, empty without a booking.
                                    item.redirectionUrl?.let {
                                        EventBus.getDefault().postSticky(
                                            SharedEvents.OpenWebView(
                                                it, currentBooking?.holidayType
                                                    == HolidayType.Flight, currentBooking?.holidayType?.brandName ?: ""
                                            )
                                        )
                                        finish()
                                    }
                                }
                                "external" -> {
                                    // The URL is opened outside the app while the modal stays
                                    // open.
                                    openUrlInChrome(item.redirectionUrl)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Close only finishes this activity and sends no analytics event.
        nativePromoModelBinding.ivClose.setOnClickListener { finish() }
        nativePromoModelBinding.tvTermsAndCondition.setOnClickListener { handleTermsClick() }
        // Send the impression event once the modal is loaded
        val promoType = promoOfferItem?.type ?: ""
        // The label and CTA tag are the literal text "null", not Kotlin nulls, since
        // trackPromoEvent takes non-null strings.
        trackPromoEvent("impression", "null", "null", promoType)
    }

    // Prefers Chrome and falls back to any app that can view the URL
    private fun openUrlInChrome(url: String?) {
        if (!url.isNullOrEmpty()) {
            // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top of this
            // modal.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setPackage("com.android.chrome")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Clearing the package lets any app that handles ACTION_VIEW for the URI open it.
                // This second start is not wrapped in a try.
                intent.setPackage(null)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the terms URL in a web modal and always reports the click. A missing URL skips only
     * the opening, not the event.
     */
    private fun handleTermsClick() {
        val holidayType = currentBooking?.holidayType
        val isFlight = holidayType == HolidayType.Flight
        val baseUrl = when {
            isFlight -> CommonConstants.FLIGHT_BASE_URL
            else -> CommonConstants.HOLIDAY_BASE_BOOKING_URL
        }
        // Non-flight bookings, and no booking at all, always use the Beach brand colour, whatever
        // their own theme is. Flights use their own colour and skip the modal if it is null.
        val brandColor = if (isFlight) {
            holidayType?.brandColor
        } else {
            HolidayType.Beach.brandColor
        }
        if (!termsConditionUrl.isNullOrEmpty() && brandColor != null) {
            WebContentModelActivity.openModalActivity(
                this,
                Utils.formatUrl(baseUrl, termsConditionUrl),
                "T&C's", brandColor
            )
        }

        val promoType = promoOfferItem?.type ?: ""
        trackPromoEvent("click", "t&cs_apply", "t&cs_page", promoType)
    }

    /**
     * Written before super.onPause, so the page name is stored even if later pause work fails.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "promo_offers_modal")
        super.onPause()
    }

    /**
     * Marks this modal as the current page on every resume, then runs the kill-switch check each
     * time the modal returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "promo_offers_modal")
        getAppKillSwitchRemoteConfig()
    }

    /**
     * An unknown or null style uses the semibold font from the theme module, not the one from the
     * widget module. A null view throws IllegalArgumentException. Because Button extends TextView,
     * both non-null branches set the typeface in the same way.
     */
    private fun applyFontStyle(view: TextView?, fontStyle: String?) {
        val font = when (fontStyle) {
            "regular" -> ResourcesCompat.getFont(this, com.callarix.block_widget.R.font.open_sans_regular)
            "semi-bold" -> ResourcesCompat.getFont(this, com.callarix.block_widget.R.font.open_sans_semibold)
            "bold" -> ResourcesCompat.getFont(this, com.callarix.block_widget.R.font.open_sans_bold)
            "italic" -> ResourcesCompat.getFont(this, com.callarix.block_widget.R.font.open_sans_italic)
            else -> ResourcesCompat.getFont(this, com.callarix.theme.R.font.open_sans_semibold)
        }

        when (view) {
            is Button -> view.typeface = font
            is TextView -> view.typeface = font
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    /**
     * Sends one promo modal analytics event with fixed category, screen and page values. The
     * caller gives the event kind, label, CTA tag and promo type, and the rest comes from the
     * booking and AnalyticsUtils.
     */
    private fun trackPromoEvent(
        event: String,
        label: String,
        ctaTag: String,
        type: String
    ) {
        // Non-trade flight bookings measure days between the departure time and the stored booking
        // time. Every other case parses the holiday outbound UTC departure string; when there is
        // none, including no booking, the value is empty.
        val totalDays: String = when {
            // The explicit null check only repeats what the safe calls already give, since a null
            // booking makes isTradeBooking and holidayType null and fails both equality tests.
            currentBooking != null && currentBooking?.isTradeBooking == false && currentBooking?.holidayType == HolidayType.Flight -> DateDifferenceCalculator.calculate(
                currentBooking?.flightBookingData?.departTimeMillis?.let { Date(it) },
                LocalDate(currentBooking?.flightBookingData?.bookingStoredTime?.let { Date(it) })
            )

            else -> currentBooking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc?.let { departure ->
                DateUtils.daysToDepartureString(
                    DateTime(
                        departure.toString(),
                        DateTimeZone.UTC
                    ).toDate()
                )
            } ?: ""
        }

        // Booking status and trade flag come from AnalyticsUtils, not from currentBooking, so they
        // may not match the booking this modal read.
        val bookingStatus = AnalyticsUtils.getHomePageBookedStatus()

        // Non-flight bookings, including a missing booking, look up the brand from the holiday
        // data's type. Flights use the flight booking type. Any null along either chain gives an
        // empty string.
        val brandName: String =
            if (currentBooking?.holidayType != HolidayType.Flight) currentBooking?.holidayBookingData?.holidayType?.getHolidayType()?.bradNameForAnalytics?.lowercase(Locale.ROOT)
                ?: "" else currentBooking?.flightBookingData?.bookingType?.getHolidayType()?.bradNameForAnalytics?.lowercase(Locale.ROOT)
                ?: ""

        // itemCount.toString() sends "null" when the item or its count is missing, so a modal
        // without an item reports "null" here.
        firebaseAnalyticsHelper.sendPromoOfferModalEvent(
            "booked_state_promo_cards",
            "promo_card_modal",
            event,
            label,
            AnalyticsUtils.isTradeBooking(),
            type,
            totalDays,
            promoOfferItem?.itemCount.toString(),
            brandName,
            bookingStatus,
            "promo_offers_modal",
            "hpbs",
            ctaTag
        )
    }
}
