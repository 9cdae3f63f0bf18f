/*
 * Renders side menu entries in a RecyclerView that uses a single holder layout, showing only the
 * section that matches each item's SideMenuItemType and hiding the rest. Taps are routed by the
 * item's action to web or native callbacks, while inline links in subtitles go to linkItemClick.
 * Setting either the item list or the boarding pass count rebinds every row. A header row nests
 * its own adapter, and a long press on the footer's version text copies the Airship channel id.
 */
package com.callarix.holidays.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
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
import com.callarix.airship.utils.AirshipCodeExecutor
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_models.sidemenu.SideMenuItemType
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.holidays.R
import com.urbanairship.Airship

class SideMenuAdapter(menuItemClickListener: MenuItemClickListener) :
    RecyclerView.Adapter<SideMenuViewHolder>() {


    /**
     * Every assignment redraws the whole list; there is no per-item diffing.
     */
    var sideMenuItems: List<SideMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The count is passed to the nested header adapter on bind, so the full redraw here is what
     * delivers a new count to the header row.
     */
    var boardingPassCount: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val menuItemListener = menuItemClickListener

    /**
     * Holds the same object as menuItemListener; spans and the header adapter receive it under
     * this name.
     */
    private val linkListener = menuItemClickListener

    interface MenuItemClickListener {
        fun webItemClick(sideMenuItem: SideMenuItem)
        fun nativeItemClick(sideMenuItem: SideMenuItem)
        fun linkItemClick(url: String, tag: String)
        fun saveRecentSearchItem()
    }


    override fun getItemCount(): Int {
        return sideMenuItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
        // Every row uses one layout whatever its type, so viewType is ignored.
        return SideMenuViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), SideMenuViewHolder.LAYOUT, parent, false))

    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {

        val binding = holder.viewDataBinding
        val sideMenuItem = sideMenuItems[position]

        // Holders are recycled across item types, so every section is hidden first; otherwise a
        // row that last showed, for example, a footer would keep showing it.
        binding.tvSideMenuMainTitle.visibility = View.GONE
        binding.consSideMenuItemTitleSubtitle.visibility = View.GONE
        binding.consSideMenuItemTitle.visibility = View.GONE
        binding.linearSideMenuItem3.visibility = View.GONE
        binding.linearSideMenuItem4.visibility = View.GONE
        binding.tvSideMenuGeneralTitle.visibility = View.GONE
        binding.rvSideMenuHeader.visibility = View.GONE

        when (sideMenuItem.itemType) {
            is SideMenuItemType.MainTitle -> {
                binding.tvSideMenuMainTitle.visibility = View.VISIBLE
                binding.tvSideMenuMainTitle.text = sideMenuItem.title
            }
            is SideMenuItemType.TitleSubtitle -> {
                binding.consSideMenuItemTitleSubtitle.visibility = View.VISIBLE
                binding.tvSideMenuTitleItem1.text = sideMenuItem.title
                binding.tvSideMenuSubTitleItem1.text = sideMenuItem.sub_title
                binding.ivSideMenuIconItem1.let { view ->
                    Glide.with(view.context).loadImageCustomUrl(sideMenuItem.image_url, view.context).into(view)
                }
                binding.consSideMenuItemTitleSubtitle.setOnClickListener(
                    CustomOnClickListener(
                        sideMenuItem
                    )
                )

            }
            is SideMenuItemType.Title -> {
                binding.consSideMenuItemTitle.visibility = View.VISIBLE
                binding.tvSideMenuTitleItem2.text = sideMenuItem.title

                binding.ivSideMenuIconItem2.let { view ->
                    Glide.with(view.context).loadImageCustomUrl(sideMenuItem.image_url, view.context).into(view)
                }
                binding.consSideMenuItemTitle.setOnClickListener(
                    CustomOnClickListener(
                        sideMenuItem
                    )
                )

            }
            is SideMenuItemType.TravelAware -> {
                binding.linearSideMenuItem3.visibility = View.VISIBLE
                binding.tvSideMenuTitleItem3.text = sideMenuItem.title

                // The spans are applied to a copy of the subtitle, and link positions are found in
                // the plain subtitle string.
                val wordToSpan = SpannableStringBuilder(sideMenuItem.sub_title)

                if (sideMenuItem.sub_title.isNotBlank()) {
                    // map is used only for its side effect; the returned list is discarded, and
                    // return@map skips one link.
                    sideMenuItem.subLinks.map {
                        // Only the first occurrence is marked. For "Read our travel advice here"
                        // and the link text "travel advice", the index is 9 and the span covers 9
                        // to 22.
                        val startIndexHoliday =
                            sideMenuItem.sub_title.indexOf(it.link_text)
                        // Link text that does not appear in the subtitle gets no span.
                        if (startIndexHoliday < 0) return@map
                        val clickableSpan = CustomClickableSpan(
                            context = binding.tvSideMenuSubTitleItem3.context,
                            sideMenuItem = sideMenuItem,
                            listener = linkListener,
                            linkText = it.link_text
                        )
                        wordToSpan.setSpan(
                            clickableSpan,
                            startIndexHoliday,
                            startIndexHoliday + it.link_text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                binding.tvSideMenuSubTitleItem3.text = wordToSpan
                binding.tvSideMenuSubTitleItem3.isClickable = true
                // Without LinkMovementMethod the TextView would not deliver taps to its
                // ClickableSpans.
                binding.tvSideMenuSubTitleItem3.movementMethod = LinkMovementMethod.getInstance()


            }
            is SideMenuItemType.Footer -> {

                binding.linearSideMenuItem4.visibility = View.VISIBLE

                if(sideMenuItem.holidayCopyrightText.isNullOrEmpty()){
                    binding.tvSideMenuHolidayCopyrightText.visibility = View.GONE
                }else{
                    binding.tvSideMenuHolidayCopyrightText.visibility = View.VISIBLE
                    binding.tvSideMenuHolidayCopyrightText.text =
                        sideMenuItem.holidayCopyrightText
                }

                if(sideMenuItem.flightCopyrightText.isNullOrEmpty()){
                    binding.tvSideMenuFlightCopyrightText.visibility = View.GONE
                }else{
                    binding.tvSideMenuFlightCopyrightText.visibility = View.VISIBLE
                    binding.tvSideMenuFlightCopyrightText.text =
                        sideMenuItem.flightCopyrightText
                }


                // Fills the version string resource's placeholder with the version text.
                binding.tvSideMenuAppVersion.text =
                    binding.tvSideMenuAppVersion.resources.getString(R.string.version, "15.0.0")


                AirshipCodeExecutor.run() {
                    // Long-press on the version copies the Airship channel id
                    binding.tvSideMenuAppVersion.setOnLongClickListener(
                        CustomOnLongClickListener(
                            sideMenuItem
                        )
                    )
                }
            }
            is SideMenuItemType.GeneralTitle -> {
                binding.tvSideMenuGeneralTitle.visibility = View.VISIBLE
                binding.tvSideMenuGeneralTitle.text = sideMenuItem.title
                // Underlines the whole title through the view's paint, unlike spans, which
                // underline only part of the text.
                binding.tvSideMenuGeneralTitle.paint?.isUnderlineText = true
                binding.tvSideMenuGeneralTitle.setOnClickListener(
                    CustomOnClickListener(
                        sideMenuItem
                    )
                )
            }
            is SideMenuItemType.Header -> {
                binding.rvSideMenuHeader.visibility = View.VISIBLE
                binding.rvSideMenuHeader.let {
                    // A new header adapter is created on every bind, so the header always reflects
                    // the current headerItem list and boardingPassCount.
                    it.adapter = SideMenuHeaderAdapter(
                        sideMenuItem.headerItem as ArrayList<SideMenuItem>,
                        boardingPassCount,
                        linkListener
                    )
                }
            }
        }


    }


    /**
     * Link span that sends a tap to the listener by matching its link text against the item's
     * subLinks, and draws its text in the side menu hyperlink colour.
     */
    inner class CustomClickableSpan(
        var context: Context,
        private val sideMenuItem: SideMenuItem,
        var listener: MenuItemClickListener,
        private val linkText: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {

            if (sideMenuItem.subLinks.isNotEmpty()) {

                // Only the first two subLinks are compared; the redirect_url and tag of the entry
                // whose link_text matches are passed on.
                if ((sideMenuItem.subLinks[0]).link_text == linkText) {
                    listener.linkItemClick(
                        (sideMenuItem.subLinks[0]).redirect_url,
                        (sideMenuItem.subLinks[0]).tag
                    )
                } else if ((sideMenuItem.subLinks[1]).link_text == linkText) {
                    listener.linkItemClick(
                        (sideMenuItem.subLinks[1]).redirect_url,
                        (sideMenuItem.subLinks[1]).tag
                    )
                }

            } else {
                // With no subLinks, the span falls back to the item's action, as row clicks do.
                if (sideMenuItem.action == "web") {
                    listener.webItemClick(sideMenuItem)
                } else if (sideMenuItem.action == "native") {
                    listener.nativeItemClick(sideMenuItem)
                }
            }


        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link colour with the app's side menu hyperlink colour and keeps
            // the underline.
            ds.color = ContextCompat.getColor(context, R.color.side_menu_hyperlink_color)
            ds.isUnderlineText = true
        }
    }

    inner class CustomOnClickListener(private val sideMenuItem: SideMenuItem) : View.OnClickListener {
        override fun onClick(v: View?) {


            // Only the actions "web" and "native" lead anywhere; any other action makes the tap do
            // nothing.
            if (sideMenuItem.action == "web") {
                menuItemListener.webItemClick(sideMenuItem)
            } else if (sideMenuItem.action == "native") {
                menuItemListener.nativeItemClick(sideMenuItem)
            }

        }
    }

    inner class CustomOnLongClickListener(sideMenuItem: SideMenuItem) :
        View.OnLongClickListener {
        override fun onLongClick(view: View?): Boolean {

            val channelId = Airship.channel.id
            // Without a view or context the clipboard is null and nothing is copied, but the long
            // press is still consumed.
            val clipboard = view?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText("Channel ID", channelId)
            clipboard?.setPrimaryClip(clip)

            // Returning true marks the long press as handled, so no click follows it.
            return true
        }
    }
}
