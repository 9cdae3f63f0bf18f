/*
 * Lists country contact numbers for flights. Each row shows the item's header as the country and
 * its title as the number, together with a spoken description of the number. Tapping the row's
 * button sends analytics and then dials. setTitleForAnalyticEvent stores the section name that is
 * read when rows are bound, so it has to be called before binding for rows to report it. Each
 * created row inflates its own binding, and the field keeps only the latest one as a fallback.
 */
package com.callarix.holidays.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.contact_us_singleapp.CtaItem
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ContactFlightItemBinding

class ContactUsFlightsCountryAdapter(
    navButtons: List<CtaItem>,
    private val countryClickListener: ButtonCLickListener
) : RecyclerView.Adapter<ContactUsFlightsCountryAdapter.ViewHolder>() {
    lateinit var binding: ContactFlightItemBinding
    /**
     * Copied, so later changes to the caller's list do not alter the row count.
     */
    private val countryCtaItems: ArrayList<CtaItem> = ArrayList(navButtons)
    private var countryAnalyticsTitle = ""

    override fun getItemCount(): Int = countryCtaItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.contact_flight_item,
            parent,
            false
        )
        binding.executePendingBindings()
        return ViewHolder(binding.root)
    }

    fun setTitleForAnalyticEvent(title: String) {
        countryAnalyticsTitle = title
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind into the holder's own view; the field only holds the most recently inflated one
        holder.bindItems(
            DataBindingUtil.getBinding(holder.itemView) ?: binding,
            countryCtaItems[position],
            countryAnalyticsTitle,
            countryClickListener
        )
    }

    class ViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            binding: ContactFlightItemBinding,
            ctaItem: CtaItem?,
            section: String,
            buttonCLickListener: ButtonCLickListener
        ) {
            binding.tvCountryTitle.text = ctaItem?.header
            binding.tvNumber.text = ctaItem?.title
            // The second value of the returned pair is split into single characters. Each
            // character is parsed as an index into the first value, and the results are joined
            // with spaces. For example, "12" reads the elements at index 1 and index 2. A null
            // second value leaves the description null.
            val stringArray = Utils.readNumberForAccessibility(ctaItem?.title)
            val contentDescription =
                stringArray.second?.chunkedSequence(1)?.map { stringArray.first[it.toString().toInt()] }?.joinToString(" ")
            binding.tvNumber.contentDescription = contentDescription
            // The handler captures this row's item and section at bind time.
            binding.btnCountryNumber.setOnClickListener { ctaClicked ->
                handleCountryCallClick(
                    buttonCLickListener,
                    ctaItem,
                    binding,
                    section,
                    binding
                )
            }
        }

        private fun handleCountryCallClick(
            listener: ButtonCLickListener,
            item: CtaItem?,
            binding: ContactFlightItemBinding,
            sectionKey: String,
            callBinding: ContactFlightItemBinding
        ) {
            // The location comes from the country text as shown, not from the item. The section's
            // spaces are replaced here. The string "null" is sent as contactType.
            listener.sendContactFlightCountryClickAnalytics(
                item?.title.toString().replace(" ", "_"),
                "null",
                binding.tvCountryTitle.text.toString(),
                sectionKey.replace(" ", "_"),
                "dial_pad",
                "non_faq_section",
                true
            )
            // The dial always follows the analytics call directly, with no callback in between.
            Utils.makeCall(callBinding.btnCountryNumber.context, item?.title)
        }

    }

    interface ButtonCLickListener {
        /**
         * section defaults to null, but isFlight has no default, so every call must supply it.
         */
        fun sendContactFlightCountryClickAnalytics(
            label: String,
            contactType: String,
            location: String,
            page: String,
            pageRedirect: String,
            section: String? = null,
            isFlight: Boolean
        )
    }
}
