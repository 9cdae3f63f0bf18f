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
     * Any new list rebinds every row. There is no diffing.
     */
    var sideMenuItems: List<SideMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Header rows pass this value into their nested adapter, so changing it rebinds all rows.
     */
    var boardingPassCount: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val menuItemListener = menuItemClickListener

    /**
     * This is the same listener as menuItemListener. It is used for link taps and for the header
     * adapter.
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
        val holder = SideMenuViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), SideMenuViewHolder.LAYOUT, parent, false))
        return holder

    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {

        val binding = holder.getViewDataBinding()
        val sideMenuItem = sideMenuItems[position]

        // All rows share one view type and layout, and holders are recycled. Every section is
        // hidden first so that only the section for this item type stays visible.
        binding.tvSideMenuMainTitle.visibility = View.GONE
        binding.consSideMenuItemTitleSubtitle.visibility = View.GONE
        binding.consSideMenuItemTitle.visibility = View.GONE
        binding.linearSideMenuItem3.visibility = View.GONE
        binding.linearSideMenuItem4.visibility = View.GONE
        binding.tvSideMenuGeneralTitle.visibility = View.GONE
        binding.rvSideMenuHeader.visibility = View.GONE

        when (sideMenuItem.getItemType()) {
            is SideMenuItemType.MainTitle -> {
                binding.tvSideMenuMainTitle.visibility = View.VISIBLE
                binding.tvSideMenuMainTitle.text = sideMenuItem.getTitle()
            }
            is SideMenuItemType.TitleSubtitle -> {
                binding.consSideMenuItemTitleSubtitle.visibility = View.VISIBLE
                binding.tvSideMenuTitleItem1.text = sideMenuItem.getTitle()
                binding.tvSideMenuSubTitleItem1.text = sideMenuItem.getSub_title()
                binding.ivSideMenuIconItem1.let { view ->
                    Glide.with(view.context).loadImageCustomUrl(sideMenuItem.getImage_url(), view.context).into(view)
                }
                binding.consSideMenuItemTitleSubtitle.setOnClickListener(
                    CustomOnClickListener(
                        sideMenuItem
                    )
                )

            }
            is SideMenuItemType.Title -> {
                binding.consSideMenuItemTitle.visibility = View.VISIBLE
                binding.tvSideMenuTitleItem2.text = sideMenuItem.getTitle()

                binding.ivSideMenuIconItem2.let { view ->
                    Glide.with(view.context).loadImageCustomUrl(sideMenuItem.getImage_url(), view.context).into(view)
                }
                binding.consSideMenuItemTitle.setOnClickListener(
                    CustomOnClickListener(
                        sideMenuItem
                    )
                )

            }
            is SideMenuItemType.TravelAware -> {
                binding.linearSideMenuItem3.visibility = View.VISIBLE
                binding.tvSideMenuTitleItem3.text = sideMenuItem.getTitle()

                // An empty or blank subtitle gets no spans and is shown as is.
                val wordToSpan = SpannableStringBuilder(sideMenuItem.getSub_title())

                if (sideMenuItem.getSub_title().isNotBlank()) {
                    sideMenuItem.getSubLinks().map {
                        // Each span covers only the first occurrence of the link text in the
                        // subtitle.
                        val startIndexHoliday =
                            sideMenuItem.getSub_title().indexOf(it.getLink_text())
                        val clickableSpan = CustomClickableSpan(
                            context = binding.tvSideMenuSubTitleItem3.context,
                            sideMenuItem = sideMenuItem,
                            listener = linkListener,
                            linkText = it.getLink_text()
                        )
                        wordToSpan.setSpan(
                            clickableSpan,
                            startIndexHoliday,
                            startIndexHoliday + it.getLink_text().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                binding.tvSideMenuSubTitleItem3.text = wordToSpan
                binding.tvSideMenuSubTitleItem3.isClickable = true
                // A ClickableSpan only receives taps when the TextView has LinkMovementMethod.
                binding.tvSideMenuSubTitleItem3.movementMethod = LinkMovementMethod.getInstance()


            }
            is SideMenuItemType.Footer -> {

                binding.linearSideMenuItem4.visibility = View.VISIBLE

                if(sideMenuItem.getHolidayCopyrightText().isNullOrEmpty()){
                    binding.tvSideMenuHolidayCopyrightText.visibility = View.GONE
                }else{
                    binding.tvSideMenuHolidayCopyrightText.visibility = View.VISIBLE
                    binding.tvSideMenuHolidayCopyrightText.text =
                        sideMenuItem.getHolidayCopyrightText()
                }

                if(sideMenuItem.getFlightCopyrightText().isNullOrEmpty()){
                    binding.tvSideMenuFlightCopyrightText.visibility = View.GONE
                }else{
                    binding.tvSideMenuFlightCopyrightText.visibility = View.VISIBLE
                    binding.tvSideMenuFlightCopyrightText.text =
                        sideMenuItem.getFlightCopyrightText()
                }


                // The version text is formatted from a fixed literal, not from build data.
                binding.tvSideMenuAppVersion.text =
                    binding.tvSideMenuAppVersion.resources.getString(R.string.version, "15.0.0")


                // The long-press listener is only attached if the executor runs this block.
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
                binding.tvSideMenuGeneralTitle.text = sideMenuItem.getTitle()
                // Underlines the text through the view's paint. This is not done with a span.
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
                    // A new nested adapter is built on every bind, which picks up the current
                    // boardingPassCount. getHeaderItem must return an actual ArrayList, or this
                    // cast throws.
                    it.adapter = SideMenuHeaderAdapter(
                        sideMenuItem.getHeaderItem() as ArrayList<SideMenuItem>,
                        boardingPassCount,
                        linkListener
                    )
                }
            }
        }


    }


    /**
     * Draws a sub link in the hyperlink colour, and on tap it dispatches that link's redirect URL
     * and tag. Matching is done by link text against the first and then the second sub link only.
     */
    inner class CustomClickableSpan(
        var context: Context,
        private val sideMenuItem: SideMenuItem,
        var listener: MenuItemClickListener,
        private val linkText: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {

            if (sideMenuItem.getSubLinks().isNotEmpty()) {

                if ((sideMenuItem.getSubLinks()[0]).getLink_text() == linkText) {
                    listener.linkItemClick(
                        (sideMenuItem.getSubLinks()[0]).getRedirect_url(),
                        (sideMenuItem.getSubLinks()[0]).getTag()
                    )
                } else if ((sideMenuItem.getSubLinks()[1]).getLink_text() == linkText) {
                    listener.linkItemClick(
                        (sideMenuItem.getSubLinks()[1]).getRedirect_url(),
                        (sideMenuItem.getSubLinks()[1]).getTag()
                    )
                }

            } else {
                // Only the action values "web" and "native" dispatch. Any other value makes a tap
                // do nothing.
                if (sideMenuItem.getAction() == "web") {
                    listener.webItemClick(sideMenuItem)
                } else if (sideMenuItem.getAction() == "native") {
                    listener.nativeItemClick(sideMenuItem)
                }
            }


        }

        /**
         * Replaces the default link drawing so every sub link uses the side-menu hyperlink colour
         * with an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.side_menu_hyperlink_color)
            ds.isUnderlineText = true
        }
    }

    /**
     * Routes a row tap by the item's action. Only "web" and "native" reach the listener.
     */
    inner class CustomOnClickListener(private val sideMenuItem: SideMenuItem) : View.OnClickListener {
        override fun onClick(v: View?) {


            if (sideMenuItem.getAction() == "web") {
                menuItemListener.webItemClick(sideMenuItem)
            } else if (sideMenuItem.getAction() == "native") {
                menuItemListener.nativeItemClick(sideMenuItem)
            }

        }
    }

    inner class CustomOnLongClickListener(sideMenuItem: SideMenuItem) :
        View.OnLongClickListener {
        override fun onLongClick(view: View?): Boolean {

            val channelId = Airship.channel.id
            // If the view, context or clipboard service is null, nothing is copied. The long press
            // is still consumed.
            val clipboard = view?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip: ClipData = ClipData.newPlainText("Channel ID", channelId)
            clipboard?.setPrimaryClip(clip)

            // Returning true consumes the long press, so no click is delivered after it.
            return true
        }
    }
}
