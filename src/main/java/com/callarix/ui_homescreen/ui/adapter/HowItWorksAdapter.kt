/*
 * Feeds a RecyclerView a fixed list of six step cards, one for each position from 0 to 5.
 * onCreateViewHolder inflates one data-bound item layout per holder. onBindViewHolder passes the
 * position, the constructor's colours, the holiday type and the callback to ViewHolder.bindItems,
 * which does all the work. bindItems first decides which views are shown for that position, then
 * fills in the icon, main title and subtitle. It builds SpannableStrings whose chosen phrases get
 * both a bold StyleSpan and a colour span; only the first card shows a button and only the second
 * shows the three extra title and subtitle pairs.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.callarix.block_context_provider.ContextProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.LayoutHowItWorksItemBinding
import com.callarix.ui_homescreen.flow.IHowItWork

import unnamed.ClickActionListener

/**
 * These values are only stored and handed to each bindItems call. brandColor is treated as a
 * colour resource id because it goes through ContextCompat.getColor, and buttonBackground is
 * passed to setBackgroundResource.
 */
class HowItWorksAdapter(
    private val brandColor: Int,
    private val buttonBackground: Int,
    private val holidayType: HolidayType?,
    private val iHowItWorks: IHowItWork
) : RecyclerView.Adapter<HowItWorksAdapter.ViewHolder>() {

    companion object {
        /**
         * getItemCount returns this fixed count. bindItems has content branches for positions 0 to
         * 5 only, so a larger count would leave extra positions with the default icon and an empty
         * main title, and with whatever subtitle a recycled view already held.
         */
        const val MAX_ITEM = 6
    }

    class ViewHolder(layoutHowItWorksItemBinding: LayoutHowItWorksItemBinding) :
        RecyclerView.ViewHolder(layoutHowItWorksItemBinding.root) {
        /**
         * Every view access in the holder goes through ?., so if this were null each update would
         * be skipped without an error.
         */
        var binding: LayoutHowItWorksItemBinding? = layoutHowItWorksItemBinding
        /**
         * Taken once per holder from ContextProvider rather than from itemView. The top-level step
         * strings in bindItems come from this context, while the step-two detail strings and all
         * fonts use itemView.context. If it is null, `?.getString(...).toString()` produces the
         * text "null", and applyColorSpan adds no colour.
         */
        val context: Context? = ContextProvider.provideContext()

        companion object {
            // Colours the range [startIndex, endIndex) with R.color.tab_selected_others and does
            // nothing when context is null. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge uncoloured. A start of -1 from a failed indexOf makes setSpan throw, so every
            // phrase passed here must occur in the string.
            private fun applyColorSpan(
                spannableString: SpannableString,
                context: Context?,
                startIndex: Int,
                endIndex: Int
            ) {
                context?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(context.getColor(R.color.tab_selected_others)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        /**
         * Binds the item views in the view holder based on position
         * @param holder : holder param for binding
         * @param position: position param
         * @param iHowItWorks: iHowItWorks Interface object for callback
         */
        fun bindItems(
            holder: ViewHolder,
            brandColor: Int,
            buttonBackground: Int,
            position: Int,
            iHowItWorks: IHowItWork,
            holidayType: HolidayType?
        ) {
            // onBindViewHolder passes this same holder as the holder parameter, so holder.binding
            // and binding refer to the same object inside this method.
            val itemView = this@ViewHolder.itemView
            // The timeline view is given the same colour for every position, before the branch
            // below decides whether it is visible at all.
            holder.binding?.viewTimeLine?.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.tab_selected_others
                )
            )
            // Visibility is set again on every bind because a recycled holder keeps whatever views
            // its previous position showed. Position 0 shows the timeline and the button, 1 shows
            // the timeline and the six extra texts, 5 hides all of them, and the rest show only
            // the timeline.
            when (position) {
                0 -> {
                    binding?.viewTimeLine?.visibility = View.VISIBLE
                    binding?.buttonAct?.visibility = View.VISIBLE
                    setTextViewsVisibility(View.GONE)
                    holder.binding?.buttonAct?.setBackgroundResource(buttonBackground)

                    // For example, a HolidayType.Flight gives its buttonBackgroundColor, while any
                    // other type or null falls back to brandColor; either way the result is
                    // resolved as a colour resource id below.
                    val color = when (holidayType) {
                        is HolidayType.Flight -> {
                            holidayType.buttonBackgroundColor
                        }

                        else -> {
                            brandColor
                        }
                    }

                    holder.binding?.buttonAct?.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            color
                        )
                    )
                    // Only position 0 sets a listener. It wraps the callback together with the
                    // value 1 in ClickActionListener, and on every other position the button is
                    // hidden.
                    holder.binding?.buttonAct?.setOnClickListener(
                        ClickActionListener(
                            iHowItWorks,
                            1
                        )
                    )
                }

                1 -> {
                    binding?.viewTimeLine?.visibility = View.VISIBLE
                    binding?.buttonAct?.visibility = View.GONE
                    setTextViewsVisibility(View.VISIBLE)
                }

                5 -> {
                    binding?.viewTimeLine?.visibility = View.GONE
                    binding?.buttonAct?.visibility = View.GONE
                    setTextViewsVisibility(View.GONE)
                }

                else -> {
                    binding?.viewTimeLine?.visibility = View.VISIBLE
                    binding?.buttonAct?.visibility = View.GONE
                    setTextViewsVisibility(View.GONE)
                }
            }
            // These defaults remain in effect for any position that no branch below handles.
            var mainTitle = ""
            var mainSubtitle: String? = ""
            var icon = R.drawable.check_travel_requirements_icon

            val context = context
            val subTitleForChoose =
                context?.getString(R.string.go_to_choose_file_sub_title_text).toString()
            // This string is built on every bind, but only position 1 applies spans to it and
            // displays it.
            val fullTextSubTitleForChoose = SpannableString(subTitleForChoose)
            when (position) {
                0 -> {
                    mainTitle =
                        context?.getString(R.string.check_travel_requirement_title).toString()
                    mainSubtitle =
                        context?.getString(R.string.travel_requirements_sub_title_text)
                            .toString()
                    icon = R.drawable.check_travel_requirements_icon
                    binding?.tvHowItWorksSubtitle?.text = mainSubtitle
                }

                1 -> {
                    val chooseFileText =
                        context?.getString(R.string.choose_file_bold_text).toString()
                    // The span covers the first occurrence of the phrase. For example, with the
                    // subtitle "Open Files here" and the phrase "Files", indexOf gives 5 and the
                    // end is 5 + 5 = 10. The colour span and the bold span below share that range.
                    applyColorSpan(
                        fullTextSubTitleForChoose,
                        context,
                        subTitleForChoose.indexOf(chooseFileText),
                        subTitleForChoose.indexOf(chooseFileText) + chooseFileText.length
                    )
                    fullTextSubTitleForChoose.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitleForChoose.indexOf(chooseFileText),
                        subTitleForChoose.indexOf(chooseFileText) + chooseFileText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The colour span is added after the bold span here; because both use the same
                    // range, the order makes no difference to the result.
                    val browseOrUploadText =
                        context?.getString(R.string.browse_or_upload_image_or_take_picture_bold_text)
                            .toString()
                    fullTextSubTitleForChoose.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitleForChoose.indexOf(browseOrUploadText),
                        subTitleForChoose.indexOf(browseOrUploadText) + browseOrUploadText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    applyColorSpan(
                        fullTextSubTitleForChoose,
                        context,
                        subTitleForChoose.indexOf(browseOrUploadText),
                        subTitleForChoose.indexOf(browseOrUploadText) + browseOrUploadText.length
                    )
                    // No mainSubtitle is set for this position. The subtitle view is given
                    // fullTextSubTitleForChoose directly at the end of this branch.
                    mainTitle = context?.getString(R.string.go_to_choose_file_title_text)
                        .toString()
                    icon = R.drawable.choose_file_icon

                    // The first detail subtitle gets three emphasised phrases, and each is found
                    // with its own indexOf on the unmodified string. If two phrases overlap, both
                    // sets of spans still apply where they overlap.
                    val subTitle1 =
                        itemView.context?.getString(R.string.sub_title_1_text).toString()
                    val browseBoldText =
                        itemView.context?.getString(R.string.browse_bold_text).toString()
                    val spannableString1 = SpannableString(subTitle1)
                    applyColorSpan(
                        spannableString1,
                        itemView.context,
                        subTitle1.indexOf(browseBoldText),
                        subTitle1.indexOf(browseBoldText) + browseBoldText.length
                    )
                    spannableString1.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitle1.indexOf(browseBoldText),
                        subTitle1.indexOf(browseBoldText) + browseBoldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val chooseFileBoldText =
                        itemView.context?.getString(R.string.choose_file_bold_text).toString()
                    applyColorSpan(
                        spannableString1,
                        itemView.context,
                        subTitle1.indexOf(chooseFileBoldText),
                        subTitle1.indexOf(chooseFileBoldText) + chooseFileBoldText.length
                    )
                    spannableString1.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitle1.indexOf(chooseFileBoldText),
                        subTitle1.indexOf(chooseFileBoldText) + chooseFileBoldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val downloadOptionText =
                        itemView.context?.getString(R.string.download_option_text_bold)
                            .toString()
                    spannableString1.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitle1.indexOf(downloadOptionText),
                        subTitle1.indexOf(downloadOptionText) + downloadOptionText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    applyColorSpan(
                        spannableString1,
                        itemView.context,
                        subTitle1.indexOf(downloadOptionText),
                        subTitle1.indexOf(downloadOptionText) + downloadOptionText.length
                    )
                    // Each detail title gets the semibold font and each detail subtitle the
                    // regular font. These fonts are set here because only position 1 makes these
                    // views visible.
                    binding?.tvHowItWorksTitle1?.text =
                        itemView.context?.getString(R.string.title_1_text).toString()
                    binding?.tvHowItWorksTitle1?.typeface =
                        ResourcesCompat.getFont(
                            itemView.context,
                            com.callarix.theme.R.font.open_sans_semibold
                        )
                    binding?.tvHowItWorksSubtitle1?.typeface =
                        ResourcesCompat.getFont(itemView.context, com.callarix.theme.R.font.open_sans_regular)
                    binding?.tvHowItWorksSubtitle1?.setText(
                        spannableString1,
                        TextView.BufferType.SPANNABLE
                    )

                    // The second detail subtitle has a single emphasised phrase and uses the same
                    // colour-plus-bold pairing as above.
                    val subTitle2 =
                        itemView.context?.getString(R.string.sub_title_2_text).toString()
                    val spannableString2 = SpannableString(subTitle2)
                    val uploadImageBoldText =
                        itemView.context?.getString(R.string.upload_image_text_bold)
                            .toString()
                    applyColorSpan(
                        spannableString2,
                        itemView.context,
                        subTitle2.indexOf(uploadImageBoldText),
                        subTitle2.indexOf(uploadImageBoldText) + uploadImageBoldText.length
                    )
                    spannableString2.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitle2.indexOf(uploadImageBoldText),
                        subTitle2.indexOf(uploadImageBoldText) + uploadImageBoldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding?.tvHowItWorksTitle2?.text =
                        itemView.context?.getString(R.string.title_2_text).toString()
                    binding?.tvHowItWorksTitle2?.typeface =
                        ResourcesCompat.getFont(
                            itemView.context,
                            com.callarix.theme.R.font.open_sans_semibold
                        )
                    binding?.tvHowItWorksSubtitle2?.typeface =
                        ResourcesCompat.getFont(itemView.context, com.callarix.theme.R.font.open_sans_regular)
                    binding?.tvHowItWorksSubtitle2?.setText(
                        spannableString2,
                        TextView.BufferType.SPANNABLE
                    )

                    // The third detail subtitle follows the same pattern, with the bold span
                    // applied before the colour span.
                    val subTitle3 =
                        itemView.context?.getString(R.string.sub_title_3_text).toString()
                    val spannableString3 = SpannableString(subTitle3)
                    val takePictureBoldText =
                        itemView.context?.getString(R.string.take_picture_text_bold)
                            .toString()
                    spannableString3.setSpan(
                        StyleSpan(Typeface.BOLD),
                        subTitle3.indexOf(takePictureBoldText),
                        subTitle3.indexOf(takePictureBoldText) + takePictureBoldText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    applyColorSpan(
                        spannableString3,
                        itemView.context,
                        subTitle3.indexOf(takePictureBoldText),
                        subTitle3.indexOf(takePictureBoldText) + takePictureBoldText.length
                    )
                    binding?.tvHowItWorksTitle3?.text =
                        itemView.context?.getString(R.string.title_3_text).toString()
                    binding?.tvHowItWorksTitle3?.typeface =
                        ResourcesCompat.getFont(
                            itemView.context,
                            com.callarix.theme.R.font.open_sans_semibold
                        )
                    binding?.tvHowItWorksSubtitle3?.typeface =
                        ResourcesCompat.getFont(itemView.context, com.callarix.theme.R.font.open_sans_regular)
                    binding?.tvHowItWorksSubtitle3?.setText(
                        spannableString3,
                        TextView.BufferType.SPANNABLE
                    )
                    // The shared subtitle view shows the spanned step-two text instead of
                    // mainSubtitle, which stays "" for this position.
                    binding?.tvHowItWorksSubtitle?.setText(
                        fullTextSubTitleForChoose,
                        TextView.BufferType.SPANNABLE
                    )
                }

                2 -> {
                    mainTitle =
                        context?.getString(R.string.accept_permissions_prompt_title_text)
                            .toString()
                    mainSubtitle =
                        context?.getString(R.string.permissions_sub_title_text).toString()
                    icon = R.drawable.accept_permissions_icon
                    binding?.tvHowItWorksSubtitle?.text = mainSubtitle
                }

                3 -> {
                    mainTitle = context?.getString(R.string.choose_passenger_title_text).toString()
                    mainSubtitle =
                        context?.getString(R.string.choose_passenger_sub_title_text).toString()
                    icon = R.drawable.choose_passenger_create_name_icon
                    binding?.tvHowItWorksSubtitle?.text = mainSubtitle
                }

                4 -> {
                    mainTitle =
                        context?.getString(R.string.upload_the_document_title_text).toString()
                    mainSubtitle =
                        context?.getString(R.string.upload_the_document_sub_title_text)
                            .toString()
                    icon = R.drawable.upload_document_icon
                    // Positions 4 and 5 route their subtitle through setBoldSubtitle, so their one
                    // emphasised phrase is coloured and bolded rather than assigned as plain text.
                    setBoldSubtitle(
                        mainSubtitle,
                        context?.getString(R.string.upload_document_bold_text).toString()
                    )
                }

                5 -> {
                    mainTitle = context?.getString(R.string.view_or_edit_title_text).toString()
                    mainSubtitle =
                        context?.getString(R.string.view_or_edit_sub_title_text).toString()
                    icon = R.drawable.view_edit_document_icon
                    setBoldSubtitle(
                        mainSubtitle,
                        context?.getString(R.string.uploaded_document_bold_text).toString()
                    )
                }
            }
            // The icon and main title are applied after the branch, so every position goes through
            // the same assignment, with the defaults used when no branch ran.
            binding?.ivHowItWorksIcon?.setImageResource(icon)
            binding?.tvHowItWorksTitleMain?.text = mainTitle
            binding?.tvHowItWorksTitleMain?.typeface =
                ResourcesCompat.getFont(itemView.context, com.callarix.theme.R.font.open_sans_semibold)
            // This runs after every branch, so it replaces the bold font that setBoldSubtitle sets
            // for positions 4 and 5. On those positions the emphasis comes only from the
            // StyleSpan.
            binding?.tvHowItWorksSubtitle?.typeface =
                ResourcesCompat.getFont(itemView.context, com.callarix.theme.R.font.open_sans_regular)
        }

        /**
         * Set all titles and sub titles visibility based on param value
         */
        private fun setTextViewsVisibility(value: Int) {
            // The same value is applied to all six detail views, so they always appear or
            // disappear together.
            binding?.tvHowItWorksTitle1?.visibility = value
            binding?.tvHowItWorksTitle2?.visibility = value
            binding?.tvHowItWorksTitle3?.visibility = value
            binding?.tvHowItWorksSubtitle1?.visibility = value
            binding?.tvHowItWorksSubtitle2?.visibility = value
            binding?.tvHowItWorksSubtitle3?.visibility = value
        }

        /**
         * Method to set content for items which use bold content in same text
         */
        private fun setBoldSubtitle(content: String, boldText: String) {
            val itemView = this@ViewHolder.itemView
            // Only the first occurrence of boldText is coloured and bolded. If boldText is absent,
            // indexOf returns -1 and the span calls throw, so the string resources must contain
            // the phrase.
            val spannableString = SpannableString(content)
            applyColorSpan(
                spannableString,
                itemView.context,
                content.indexOf(boldText),
                content.indexOf(boldText) + boldText.length
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                content.indexOf(boldText),
                content.indexOf(boldText) + boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // bindItems calls this from inside its when block and afterwards resets the subtitle
            // font to regular, so this font holds only until that later step.
            binding?.tvHowItWorksSubtitle?.typeface =
                ResourcesCompat.getFont(itemView.context, com.callarix.theme.R.font.open_sans_bold)
            binding?.tvHowItWorksSubtitle?.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Holds only the most recently inflated binding and is overwritten on each onCreateViewHolder
     * call. Each holder keeps its own reference, and binding code reads only the holder's copy.
     */
    var binding: LayoutHowItWorksItemBinding? = null

    /**
     * Oncreate and inflate the view item and define the binding object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_how_it_works_item, parent, false
        )
        // binding was assigned on the line above, so !! throws only if inflate returned null.
        return ViewHolder(binding!!)
    }

    /**
     * Content bind to views here based on position value
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All content choices are made from the position alone, so the same position always binds
        // the same texts, icon and visibility.
        holder.bindItems(holder, brandColor, buttonBackground, position, iHowItWorks, holidayType)
    }

    /**
     * Max item size
     */
    override fun getItemCount(): Int {
        // The count is a constant and does not depend on any list or data source.
        return MAX_ITEM
    }
}
