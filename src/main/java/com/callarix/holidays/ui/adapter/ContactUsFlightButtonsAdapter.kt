/*
 * Builds the flights contact page's button list, where each row shows a WhatsApp view, a live chat
 * button or a plain contact button. The init block drops live chat items unless the flag allows
 * them. Taps go to the caller's ButtonCLickListener. WhatsApp taps send analytics and then open
 * the item's url. Live chat taps pass the title. Contact button taps go through
 * handleContactClick, which chooses between dialling and opening a url by tag.
 * setTitleForAnalyticEvent stores the section name that is read at bind time, so rows bound before
 * that call report an empty section.
 */
package com.callarix.holidays.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactUsButtonItemBinding

class ContactUsFlightButtonsAdapter(
    navButtonsList: List<CtaItem?>,
    private val flightsClickListener: ButtonCLickListener,
    showLiveChatCTA: Boolean
) : RecyclerView.Adapter<ContactUsFlightButtonsAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding; used as a fallback when a holder's view has
     * none.
     */
    lateinit var binding: ContactUsButtonItemBinding
    private var ctaItems = arrayListOf<CtaItem?>()
    private var analyticsTitle = ""

    /**
     * With the flag off, items tagged "live_chat" are removed. Null items are kept, because
     * null?.tag is null, which is not equal to "live_chat".
     */
    init {
        // Live chat CTAs are dropped unless live chat is enabled
        @Suppress("UNCHECKED_CAST")
        ctaItems = (if (showLiveChatCTA) {
            navButtonsList
        } else {
            navButtonsList.filter { it?.tag != "live_chat" }
        }) as ArrayList<CtaItem?>
    }

    override fun getItemCount(): Int = ctaItems.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.contact_us_button_item,
            parent,
            false
        )
        binding.executePendingBindings()
        return ViewHolder(binding.root)
    }

    fun setTitleForAnalyticEvent(title: String) {
        analyticsTitle = title
    }

    /**
     * Spaces in the section name are replaced here. The second replace in the click path finds
     * none left.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind into the holder's own view; the field only holds the most recently inflated one
        holder.bindItems(
            DataBindingUtil.getBinding(holder.itemView) ?: binding,
            ctaItems[position],
            analyticsTitle.replace(" ", "_"),
            flightsClickListener
        )
    }

    class ViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            binding: ContactUsButtonItemBinding,
            ctaItem: CtaItem?,
            section: String,
            buttonCLickListener: ButtonCLickListener
        ) {

            // The brand match is exact and case-sensitive. A WhatsApp row hides both buttons and
            // shows only the WhatsApp view.
            if (ctaItem?.brand == "whatsApp") {
                binding.btnContactNav.visibility = View.GONE
                binding.btnLiveChat.visibility = View.GONE
                binding.viewWhatsapp.root.visibility = View.VISIBLE
                binding.viewWhatsapp.root.setOnClickListener {
                    buttonCLickListener.sendFlightsWhatsAppAnalytics(
                        ctaItem.title.toString().replace(" ", "_"), section
                    )
                    buttonCLickListener.flightsFaqClick(ctaItem.url)
                }
            } else {
                // Colours are applied on every bind, so a recycled WhatsApp row gets them back
                // when it turns into a button row.
                binding.btnContactNav.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.btnContactNav.context,
                        com.callarix.ui_homescreen.R.color.jet2_flights_red
                    )
                )
                ViewCompat.setBackgroundTintList(
                    binding.btnLiveChat,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.btnContactNav.context,
                            com.callarix.ui_homescreen.R.color.jet2_flights_red
                        )
                    )
                )
                binding.btnContactNav.text = ctaItem?.title
                binding.btnContactNav.visibility = View.VISIBLE
                binding.viewWhatsapp.root.visibility = View.GONE
                // A live chat row shows only the live chat button, labelled and described by the
                // title. Every other row shows only the contact button.
                if (ctaItem?.tag == "live_chat") {
                    binding.tvLiveChat.text = ctaItem.title
                    binding.btnLiveChat.contentDescription = ctaItem.title
                    binding.btnLiveChat.visibility = View.VISIBLE
                    binding.btnContactNav.visibility = View.GONE
                    binding.btnLiveChat.setOnClickListener {
                        buttonCLickListener.liveChatCTAClick(ctaItem.title)
                    }
                } else {
                    binding.btnLiveChat.visibility = View.GONE
                    binding.btnContactNav.visibility = View.VISIBLE
                }

                // This listener is set for every non-WhatsApp row, but it can only be tapped on
                // rows where the contact button is visible.
                binding.btnContactNav.setOnClickListener { ctaClicked ->
                    handleContactClick(
                        binding,
                        ctaItem,
                        section.replace(" ", "_"),
                        buttonCLickListener
                    )
                }

            }
        }

        private fun handleContactClick(
            binding: ContactUsButtonItemBinding,
            item: CtaItem?,
            section: String,
            listener: ButtonCLickListener
        ) {
            // Any other tag, or a null item, makes the tap do nothing.
            when (item?.tag) {
                "call" -> {
                    // The dial runs inside nextAction, so it happens only if the listener invokes
                    // that callback. The item's title is the value handed to makeCall. The string
                    // "null" is sent as contactType, and "non_faq_section" and true fill section
                    // and isFlight by position.
                    listener.sendContactFlightButtonClickAnalytics(
                        item.title.toString().replace(" ", "_"),
                        "null",
                        "NA",
                        section,
                        "dial_pad",
                        "non_faq_section",
                        true
                    ) {
                        Utils.makeCall(binding.btnContactNav.context, item.title)
                    }
                }
                "web" -> item.url?.let {
                    listener.sendContactFlightButtonClickAnalytics(
                        item.title.toString().replace(" ", "_"),
                        "online_form",
                        "NA",
                        section,
                        it,
                        isFlight = true, nextAction = {}
                    )
                    listener.flightsFaqClick(faqUrl = it)
                }
            }
        }
    }

    interface ButtonCLickListener {

        fun sendFlightsWhatsAppAnalytics(name: String, section: String)
        fun flightsFaqClick(faqUrl: String?)

        fun liveChatCTAClick(title: String?)

        /**
         * section defaults to null, but isFlight and nextAction must always be given.
         */
        fun sendContactFlightButtonClickAnalytics(
            label: String,
            contactType: String,
            location: String,
            page: String,
            pageRedirect: String,
            section: String? = null,
            isFlight: Boolean,
            nextAction: () -> Unit
        )
    }


}
