/*
 * Shows one FAQ section's question titles as a tappable list and reports each tap to analytics.
 * The constructor copies the FAQ list. Each created row inflates its own data binding. At bind
 * time the adapter passes that row's binding to ViewHolder.bindItems, along with the section name
 * with spaces turned into underscores, the item, its position and the list size. bindItems fills
 * the title, shows or hides the divider, and wires the title tap to the ButtonCLickListener
 * supplied by the caller.
 */
package com.callarix.holidays.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.contact_us_singleapp.FaqsItem
import com.callarix.holidays.R
import com.callarix.holidays.databinding.FaqSpecificQuestionBinding

class ContactUsFaqNavigationAdapter(
    private val sectionName: String,
    faqs: List<FaqsItem>,
    private val faqClickListener: ButtonCLickListener
) :
    RecyclerView.Adapter<ContactUsFaqNavigationAdapter.ViewHolder>() {
    /**
     * Overwritten by every inflate, so it is only a fallback when a holder's view has no binding
     * attached.
     */
    lateinit var binding: FaqSpecificQuestionBinding
    /**
     * Copied, so the row count does not follow later changes to the caller's list.
     */
    private val faqItems: ArrayList<FaqsItem> = ArrayList(faqs)

    override fun getItemCount(): Int = faqItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.faq_specific_question,
            parent,
            false
        )
        binding.executePendingBindings()
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind into the holder's own view; the field only holds the most recently inflated one
        holder.bindItems(
            DataBindingUtil.getBinding(holder.itemView) ?: binding,
            sectionName.replace(" ", "_"),
            faqItems[position],
            position,
            faqItems.size,
            faqClickListener
        )
    }

    class ViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            binding: FaqSpecificQuestionBinding,
            section: String,
            faqsItems: FaqsItem?,
            position: Int,
            size: Int,
            buttonCLickListener: ButtonCLickListener
        ) {
            // Only the last row hides its divider: with size 3, position 2 hides it and positions
            // 0 and 1 show it. Both branches set visibility because recycled rows keep their old
            // state.
            if (position >= size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            binding.tvFAQText.text = faqsItems?.faqTitle
            binding.tvFAQText.setOnClickListener {
                // A null title becomes the text "null" through toString. The section name goes
                // into the page argument, and the literal "faq_section" fills the section
                // argument.
                buttonCLickListener.sendContactFaqClickAnalytics(
                    faqsItems?.faqTitle.toString().replace(" ", "_"),
                    "faq",
                    "NA",
                    section,
                    "faq_page",
                    "faq_section"
                )
            }
        }
    }


    interface ButtonCLickListener {

        /**
         * section defaults to null when a caller leaves it out.
         */
        fun sendContactFaqClickAnalytics(
            label: String,
            contactType: String,
            location: String,
            page: String,
            pageRedirect: String,
            section: String? = null
        )
    }
}
