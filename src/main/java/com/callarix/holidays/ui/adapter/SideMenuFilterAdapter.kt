/*
 * Shows side-menu search results as rows, each with a title, an optional subtitle, an icon and,
 * above the first alias match, a header built from placeholder messages. Callers assign
 * sideMenuItems, searchText and the placeholder list, and every assignment calls
 * notifyDataSetChanged, so all rows rebind and read the current values. A tapped row goes through
 * CustomOnClickListener, which reports to SearchableSideMenuAnalytics, passes the item to
 * MenuItemClickListener by its action, then asks that listener to save the recent search. Whether
 * the alias header appears depends on a flag kept on SideMenuActivity that binding sets.
 */
package com.callarix.holidays.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.sidemenu.MenuItemModel
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.databinding.SideMenuSearchableItemBinding
import com.callarix.holidays.ui.activity.SideMenuActivity

class SideMenuFilterAdapter(
    private val menuItemClickListener: SideMenuAdapter.MenuItemClickListener,
    private val searchableSideMenuAnalytics: SearchableSideMenuAnalytics,
) : RecyclerView.Adapter<SearchableSideMenuViewHolder>() {
    /**
     * Messages used for the alias header text; with a null list no header text can be found.
     */
    private var placeHolderMsgList: List<MenuItemModel>? = listOf()

    /**
     * Replacing the list refreshes every row, so a header already on screen picks up the new
     * message.
     */
    fun setPlaceHolderMsgList(_placeHolderMsgList: List<MenuItemModel>?) {
        placeHolderMsgList = _placeHolderMsgList
        notifyDataSetChanged()

    }

    fun getPlaceHolderMsgList(): List<MenuItemModel>? {
        return placeHolderMsgList
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for a row at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return sideMenuItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SearchableSideMenuViewHolder {
        var viewDataBinding: SideMenuSearchableItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            SearchableSideMenuViewHolder.LAYOUT,
            parent,
            false
        )
        return SearchableSideMenuViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: SearchableSideMenuViewHolder, position: Int) {
        val sideMenuItem: SideMenuItem = sideMenuItems[position]

        // The header shows only when this item is an alias and the shared
        // SideMenuActivity.isAliasMenu flag is still false. Setting the flag here means later
        // alias rows bind without the header, and this adapter never clears it.
        if(sideMenuItem.isAlias && !SideMenuActivity.isAliasMenu){
            SideMenuActivity.isAliasMenu = true
            holder.viewDataBinding.tvHeaderText.visibility = View.VISIBLE
            holder.viewDataBinding.tvHeaderText.visibility = View.VISIBLE
            // Takes the first placeholder whose action contains "alias_found" and puts the search
            // text in place of "entered text", so "Results for entered text" with searchText "bag"
            // becomes "Results for bag". With no match or a null list the header text is null.
            holder.viewDataBinding.tvHeaderText.text = placeHolderMsgList?.filter { x-> x.action.contains("alias_found") }?.firstOrNull()?.message?.replace("entered text",searchText)
        }
        else {
            // A recycled holder may still show a header from an earlier bind, so every other row
            // hides it.
            holder.viewDataBinding.tvHeaderText.visibility = View.GONE
        }

        holder.viewDataBinding.sideMenu = sideMenuItems[position]
        // An empty subtitle hides its view instead of leaving a blank line.
        if (sideMenuItems[position].sub_title.isEmpty()) {
            holder.viewDataBinding.tvSideMenuSubTitle.visibility = View.GONE
        } else {
            holder.viewDataBinding.tvSideMenuSubTitle.visibility = View.VISIBLE
        }
        // Title and subtitle both go through Utils.highlightSearchQuery with the current
        // searchText, so changing searchText changes the text of every row.
        holder.viewDataBinding.tvSideMenuTitle.text =
            Utils.highlightSearchQuery(sideMenuItems[position].title, searchText, holder.viewDataBinding.tvSideMenuTitle)

        holder.viewDataBinding.tvSideMenuSubTitle.text =
            Utils.highlightSearchQuery(sideMenuItems[position].sub_title, searchText, holder.viewDataBinding.tvSideMenuSubTitle)


        // A new listener is set on each bind, holding this item and position.
        holder.viewDataBinding.consSideMenuItemTitleSubtitle.setOnClickListener(
            CustomOnClickListener(
                sideMenuItem,
                position
            )
        )
        Glide.with(holder.viewDataBinding.ivSideMenuIconItem1.context)
            .loadImageCustomUrl(sideMenuItem.image_url, holder.viewDataBinding.ivSideMenuIconItem1.context)
            .into(holder.viewDataBinding.ivSideMenuIconItem1);

    }

    /**
     * Full result list; each assignment redraws all rows rather than diffing them.
     */
    var sideMenuItems: List<SideMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class CustomOnClickListener(
        private val sideMenuItem: SideMenuItem,
        private val position: Int,
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {

            // Only "web" and "native" react, and any other action makes a tap do nothing.
            // Analytics is told first, then the listener handles the item, then the recent search
            // is saved.
            when (sideMenuItem.action) {
                "web" -> {
                    // Web items report their redirect_url to analytics, while native items report
                    // their title.
                    searchableSideMenuAnalytics.onItemClick(sideMenuItem.redirect_url, position)
                    menuItemClickListener.webItemClick(sideMenuItem)
                    menuItemClickListener.saveRecentSearchItem()
                }
                "native" -> {
                    searchableSideMenuAnalytics.onItemClick(sideMenuItem.title, position)
                    menuItemClickListener.nativeItemClick(sideMenuItem)
                    menuItemClickListener.saveRecentSearchItem()
                }
            }
        }
    }

    interface SearchableSideMenuAnalytics{
        fun onItemClick(resultLink:String, position: Int)
    }

    /**
     * Query used when binding. Setting it rebinds every row, so setting sideMenuItems and then
     * searchText causes two full refreshes.
     */
    var searchText : String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
