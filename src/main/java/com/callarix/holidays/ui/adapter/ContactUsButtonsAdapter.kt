/*
 * Shows contact-us call-to-action rows in a RecyclerView. The constructor removes live-chat items
 * when that option is off. onBindViewHolder turns the title set through setTitleForAnalyticEvent
 * into an analytics section and passes it to ViewHolder.bindItems along with the booking and
 * navigation type. Items of the "holidays" brand get a contact or live-chat button, and clicks on
 * it are routed by tag through handleContactButtonClick. Any other item, including a null one,
 * gets a WhatsApp view that opens the item's URL. Every click reports analytics through
 * MMBButtonClickListener before it calls back, posts an EventBus event, dials or starts an
 * activity.
 */
package com.callarix.holidays.ui.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactUsButtonItemBinding
import org.greenrobot.eventbus.EventBus

class ContactUsButtonsAdapter(
    navButtonsList: List<CtaItem?>,
    latestBookingData: BookingData?,
    private val navigationType: String,
    private val mmbButtonClickListener: MMBButtonClickListener,
    showLiveChatCTA: Boolean
) : RecyclerView.Adapter<ContactUsButtonsAdapter.ViewHolder>() {

    /**
     * Holds the rows that are shown. The init block replaces it, and every position refers to this
     * list after filtering.
     */
    private var items: java.util.ArrayList<CtaItem?> = ArrayList()

    val bookingData: BookingData? = latestBookingData

    init {
        // When showLiveChatCTA is false, items tagged "live_chat" are removed. Null items stay,
        // because a null tag never equals "live_chat".
        items = (if (!showLiveChatCTA) {
            navButtonsList.filter { it?.tag != "live_chat" }
        } else {
            navButtonsList
        }) as java.util.ArrayList<CtaItem?>
    }

    /**
     * The analytics title is read at bind time. Rows bound before setTitleForAnalyticEvent is
     * called get an empty section.
     */
    private var analyticTitle: String = ""

    /**
     * Callbacks the hosting screen implements to handle navigation, URLs, live chat and analytics
     * for the buttons.
     */
    interface MMBButtonClickListener {
        fun onMMBButtonCLick(bookingData: BookingData?)

        fun faqClick(faqUrl: String?)

        fun sendWhatsAppAnalytics(name: String, section: String)

        /**
         * section defaults to null for callers that have no FAQ/non-FAQ section to report.
         */
        fun sendContactClickAnalytics(
            label: String,
            contactType: String,
            location: String,
            page: String,
            pageRedirect: String,
            section: String? = null
        )

        fun liveChatCTAClick(title: String?)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Refers to the binding inflated most recently. Binding reads each holder's own binding from
     * its view instead.
     */
    lateinit var binding: ContactUsButtonItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.contact_us_button_item, parent, false)
        binding.executePendingBindings()
        val view: View = binding.root
        return ViewHolder(view, mmbButtonClickListener)
    }

    /**
     * Only rows bound after this call pick up the new title. Rows already bound keep the section
     * they were given.
     */
    fun setTitleForAnalyticEvent(title: String) {
        analyticTitle = title
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Spaces become underscores for the analytics section, so "Contact us" becomes
        // "Contact_us".
        val section = analyticTitle.replace(" ", "_")
        val ctaItem = items[position]

        // The non-null assertion depends on onCreateViewHolder having inflated every row view
        // through DataBindingUtil.
        holder.bindItems(
            DataBindingUtil.getBinding<ContactUsButtonItemBinding>(holder.itemView)!!,
            bookingData, navigationType, section,
            ctaItem, mmbButtonClickListener
        )
    }

    class ViewHolder(
        itemView: View,
        mmbButtonClickListener: MMBButtonClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every branch sets the visibility of the contact button, the live-chat button and the
         * WhatsApp view. This matters because recycled holders keep whatever state the previous
         * row left.
         */
        fun bindItems(
            binding: ContactUsButtonItemBinding,
            bookingData: BookingData?,
            navigationType: String,
            section: String,
            ctaItem: CtaItem?,
            mmbButtonClickListener: MMBButtonClickListener
        ) {
            // A null ctaItem fails this check, so it takes the WhatsApp branch.
            if (ctaItem?.brand == "holidays") {
                if (bookingData != null && bookingData.isTradeBooking == true) {
                    when (navigationType) {
                        "Arrange an upgrade", "Existing_booking_trade", "Discuss an existing booking", "Book your next holiday" -> {
                            // Trade bookings show the agent's phone number instead of the CTA title
                            val text = bookingData.tradeAgentDetails?.tradeAgentPhoneNumber?.let {
                                // With no agent phone number, text is null and the button shows
                                // empty text. The title check further down still looks at
                                // ctaItem.title.
                                Utils.displayTelNumber(
                                    it,
                                    binding.btnContactNav.context.getString(
                                        com.callarix.ui_homescreen.R.string.display_tel_number
                                    )
                                )
                            }
                            binding.btnContactNav.text = text

                            // Spell the number out digit by digit for screen readers
                            val (strList, digits) =
                                Utils.readNumberForAccessibility(binding.btnContactNav.text.toString())
                            // Each digit character becomes an index into strList, so '7' looks up
                            // strList[7]. If digits is null, the description is null.
                            binding.btnContactNav.contentDescription =
                                digits?.map { strList[it.toString().toInt()] }?.joinToString(" ")
                        }

                        else -> {
                            // Trade bookings under any other navigation type show the item's
                            // title, just as non-trade bookings do.
                            binding.btnContactNav.text = ctaItem.title
                            binding.btnContactNav.contentDescription =
                                ctaItem.title

                        }
                    }
                } else {
                    binding.btnContactNav.text = ctaItem.title
                    binding.btnContactNav.contentDescription =
                        ctaItem.title

                }
                binding.btnContactNav.visibility = View.VISIBLE
                binding.viewWhatsapp.root.visibility = View.GONE

                try {
                    // A null or empty title hides the contact button, but the row stays in the
                    // list.
                    if (ctaItem.title.isNullOrEmpty()) {
                        binding.btnContactNav.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Jet2Log.Log.e(e.stackTraceToString())
                }
                // A live-chat item replaces the contact button with the live-chat button and
                // passes its title to liveChatCTAClick.
                if (ctaItem.tag == "live_chat") {
                    binding.tvLiveChat.text = ctaItem.title
                    binding.btnLiveChat.contentDescription = ctaItem.title
                    binding.btnLiveChat.visibility = View.VISIBLE
                    binding.btnContactNav.visibility = View.GONE
                    binding.btnLiveChat.setOnClickListener {
                        mmbButtonClickListener.liveChatCTAClick(ctaItem.title)
                    }
                } else {
                    binding.btnLiveChat.visibility = View.GONE
                }
                // The listener is attached even when the button is hidden. It captures the section
                // and bookingData from this bind.
                binding.btnContactNav.setOnClickListener {
                    handleContactButtonClick(
                        ctaItem, mmbButtonClickListener, section, binding, bookingData
                    )
                }
            } else {
                // Items from other brands show only the WhatsApp view.
                binding.btnContactNav.visibility = View.GONE
                binding.btnLiveChat.visibility = View.GONE
                binding.viewWhatsapp.root.visibility = View.VISIBLE
                binding.viewWhatsapp.root.setOnClickListener {
                    openWhatsAppContact(
                        mmbButtonClickListener, section, ctaItem, binding
                    )
                }
            }
        }


        companion object {
            /**
             * Dispatches on ctaItem.tag. A tag that matches none of the branches, including null,
             * does nothing when clicked.
             */
            private fun handleContactButtonClick(

                ctaItem: CtaItem,

                mmbButtonClickListener: MMBButtonClickListener,

                section: String,

                binding: ContactUsButtonItemBinding,

                bookingData: BookingData?
            ) {
                when (ctaItem.tag) {
                    "view_transfer_info", "view_car_hire", "manage_booking" -> {
                        // manage_booking maps to "" here, but that value is never used, because
                        // its branch sends no analytics.
                        val pageRedirect = when (ctaItem.tag) {
                            "view_transfer_info" -> "your_holiday_transfers_tab"
                            "view_car_hire" -> "your_holiday_car_hire_tab"
                            else -> ""
                        }

                        // manage_booking posts OpenMMB(false) without an analytics call. The
                        // transfer and car-hire tags report analytics first and then open the
                        // holiday screen.
                        if (ctaItem.tag == "manage_booking") {
                            EventBus.getDefault().post(
                                SharedEvents.OpenMMB(false)
                            )
                        } else {
                            // The title becomes the label with spaces replaced, so "View car hire"
                            // becomes "View_car_hire". The target tab is sent as pageRedirect.
                            mmbButtonClickListener.sendContactClickAnalytics(
                                ctaItem.title.toString().replace(" ", "_"),
                                "null",
                                "NA",
                                section,
                                pageRedirect,
                                "non_faq_section"
                            )
                            EventBus.getDefault().post(
                                SharedEvents.OpenYourHoliday(
                                    2,
                                    bookingData?.bookingReference
                                )
                            )
                        }
                    }

                    "web" -> {
                        // Analytics is sent only when the URL is non-null. faqClick still receives
                        // the URL, null or not.
                        ctaItem.url
                            ?.let {
                                mmbButtonClickListener?.sendContactClickAnalytics(
                                    ctaItem.title.toString()
                                        .replace(" ", "_"),
                                    "online_form",
                                    "NA",
                                    section,
                                    it,
                                    null
                                )
                            }
                        mmbButtonClickListener.faqClick(ctaItem.url)
                    }

                    "call" -> {
                        mmbButtonClickListener.sendContactClickAnalytics(
                            ctaItem.title.toString()
                                .replace(" ", "_"),
                            "null",
                            "NA",
                            section,
                            "dial_pad",
                            "non_faq_section"
                        )
                        // Dials the button's displayed text: the formatted agent number for trade
                        // bookings, otherwise the item title.
                        Utils.makeCall(
                            binding.btnContactNav.context,
                            binding.btnContactNav.text.toString()
                        )
                    }

                    "mmb" -> {
                        // Reports the mmb directional page, then hands the booking, which may be
                        // null, to onMMBButtonCLick.
                        mmbButtonClickListener.sendContactClickAnalytics(
                            ctaItem.title.toString().replace(" ", "_"),
                            "null",
                            "NA",
                            section,
                            "mmb_directional_page",
                            "non_faq_section"
                        )
                        mmbButtonClickListener.onMMBButtonCLick(bookingData)
                    }
                }
            }

            /**
             * Both analytics calls run before the URL is checked. A null item or URL sends
             * analytics but opens nothing.
             */
            private fun openWhatsAppContact(
                mmbButtonClickListener: MMBButtonClickListener,
                section: String,
                ctaItem: CtaItem?,
                binding: ContactUsButtonItemBinding
            ) {
                // The adapter's fully qualified class name is sent as the name argument.
                mmbButtonClickListener.sendWhatsAppAnalytics(
                    ContactUsButtonsAdapter::class.java.name, section
                )
                mmbButtonClickListener.sendContactClickAnalytics(
                    "WhatsApp_us", "null", "NA", section,
                    "whatsapp_contact", "non_faq_section"
                )

                ctaItem?.url?.let {
                    // The URL string is parsed into an ACTION_VIEW intent. startActivity throws
                    // ActivityNotFoundException when no installed app handles that URI.
                    val whatsAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    binding.viewWhatsapp.root.context.startActivity(
                        whatsAppIntent
                    )
                }
            }
        }
    }
}
