/*
 * Shows a list of side-menu entries in one shared row layout. Each bind hides all five sections,
 * then shows only the one that matches the entry's item type. Assigning myJet2Items swaps the list
 * and redraws every row. Taps go to the ItemClickListener passed in. Title/subtitle rows and
 * clickable spans pick the web or native callback from the item's action string. Spans with a
 * matching sub link report that link's redirect URL and tag. Header entries get a nested
 * MyJet2FavouriteItemAdapter that shares the same listener.
 */
package com.callarix.holidays.ui_myjet2_account.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuItemType
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2LayoutBinding

import unnamed.GeneralTitleClickListener

class MyJet2AccountAdapter(private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<MyJet2MenuViewHolder>() {
    /**
     * Only assigning a new list runs the setter and its notifyDataSetChanged, which rebinds every
     * row. Changing the contents of the assigned list without reassigning leaves the screen stale.
     */
    var myJet2Items: List<SideMenuItem> = emptyList<SideMenuItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * nativeItemClick and webItemClick receive the whole item, chosen by its action string.
     * linkItemClick receives only one sub link's redirect_url and tag.
     */
    interface ItemClickListener {
        fun nativeItemClick(sideMenuItem: SideMenuItem)
        fun webItemClick(sideMenuItem: SideMenuItem)
        fun linkItemClick(url: String, tag: String)
    }

    override fun getItemCount(): Int {
        return myJet2Items.size
    }

    /**
     * Every row inflates the same layout whatever the viewType, so onBindViewHolder alone decides
     * which section appears.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJet2MenuViewHolder {
        val binding: Myjet2LayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            MyJet2MenuViewHolder.LAYOUT,
            parent,
            false
        )
        return MyJet2MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyJet2MenuViewHolder, position: Int) {
        val binding = holder.viewDataBinding
        val item = myJet2Items[position]
        binding.apply {
            // Rows are recycled, so every section is hidden first. Without this, a view last bound
            // to another item type would keep that section visible next to the new one.
            tvMainTitle.visibility = View.GONE
            consTitleSubtitle.visibility = View.GONE
            linearMenuItem.visibility = View.GONE
            tvGeneralTitle.visibility = View.GONE
            rvMyJet2Menu.visibility = View.GONE

            when (item.itemType) {

                is SideMenuItemType.MainTitle -> {
                    tvMainTitle.visibility = View.VISIBLE
                    tvMainTitle.text = item.title
                }

                is SideMenuItemType.TitleSubtitle -> {
                    consTitleSubtitle.visibility = View.VISIBLE
                    tvTitleItem1.text = item.title
                    tvSubTitleItem1.text = item.sub_title
                    loadImageCustomUrl(
                        Glide.with(ivIconItem.context),
                        item.image_url, ivIconItem.context
                    ).into(ivIconItem)

                    // A new listener is set on each bind, replacing the one left by the item this
                    // view showed before.
                    consTitleSubtitle.setOnClickListener(
                        CustomOnClickListener(
                            item
                        )
                    )

                }


                is SideMenuItemType.TravelAware -> {

                    linearMenuItem.visibility = View.VISIBLE
                    tvTitleItem.text = item.title
                    val message = item.sub_title
                    val builder = SpannableStringBuilder(message)

                    // Turn each sub link's text inside the subtitle into a clickable span
                    if (item.sub_title.isNotBlank()) {
                        item.subLinks.forEach {
                            // indexOf finds only the first occurrence of each link text. For
                            // example, with subtitle "See terms and terms" and link_text "terms",
                            // the span covers 4 to 9 and the second "terms" stays plain.
                            val startIndex = item.sub_title.indexOf(it.link_text)
                            // A link text that does not appear in the subtitle gets no span and is
                            // skipped without error.
                            if (startIndex < 0) return@forEach
                            builder.setSpan(
                                CustomClickableSpan(
                                    tvSubTitleItem.context,
                                    item,
                                    itemClickListener,
                                    it.link_text
                                ), startIndex, startIndex + it.link_text.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    tvSubTitleItem.text = builder
                    tvSubTitleItem.isClickable = true
                    // LinkMovementMethod is what passes taps on to the ClickableSpans. Without it
                    // the links are still drawn but do nothing.
                    tvSubTitleItem.movementMethod = LinkMovementMethod.getInstance()
                }

                is SideMenuItemType.GeneralTitle -> {
                    tvGeneralTitle.visibility = View.VISIBLE
                    tvGeneralTitle.text = item.title
                    tvGeneralTitle.paint?.isUnderlineText = true
                    tvGeneralTitle.setOnClickListener(
                        GeneralTitleClickListener(
                            this@MyJet2AccountAdapter,
                            item
                        )
                    )
                }

                is SideMenuItemType.Header -> {
                    // The nested grid gets this adapter's itemClickListener, so taps on grid cells
                    // reach the same callbacks as the rows.
                    rvMyJet2Menu.visibility = View.VISIBLE
                    val adapter = MyJet2FavouriteItemAdapter(
                        item.headerItem as ArrayList<SideMenuItem>,
                        itemClickListener
                    )
                    rvMyJet2Menu.adapter = adapter
                }
            }
        }

    }


    /**
     * Calls webItemClick for action "web" and nativeItemClick for "native". Any other action
     * value, compared case-sensitively, does nothing.
     */
    inner class CustomOnClickListener(private val sideMenuItem: SideMenuItem) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (sideMenuItem.action == "web") {
                itemClickListener.webItemClick(sideMenuItem)
            } else if (sideMenuItem.action == "native") {
                itemClickListener.nativeItemClick(sideMenuItem)
            }
        }
    }

    inner class CustomClickableSpan constructor(
        var context: Context,
        private val sideMenuItem: SideMenuItem,
        var listener: ItemClickListener,
        private val linkText: String
    ) : ClickableSpan() {
        /**
         * If the item has sub links, the first one whose link_text equals this span's text is
         * reported. So if two sub links share the text "here", both spans report the first link's
         * URL. If no link text matches, nothing happens. Without sub links, the action string
         * picks the callback, as in CustomOnClickListener.
         */
        override fun onClick(widget: View) {
            if (sideMenuItem.subLinks.isNotEmpty()) {
                val subLinks = sideMenuItem.subLinks.filter { it.link_text == linkText }
                if (subLinks.isNotEmpty()) {
                    listener.linkItemClick(subLinks[0].redirect_url, subLinks[0].tag)
                }
            } else {
                if (sideMenuItem.action == "web") {
                    listener.webItemClick(sideMenuItem)
                } else if (sideMenuItem.action == "native") {
                    listener.nativeItemClick(sideMenuItem)
                }
            }
        }

        /**
         * Replaces the default link styling with the module's hyperlink colour and an underline,
         * read through the stored context each time the span is drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.myjet2_hyperlink_color)
            ds.isUnderlineText = true
        }
    }
}
