/*
 * Holds a SideMenuRecentSearchItemBinding for one recent-search row; LAYOUT names
 * side_menu_recent_search_item, which SideMenuRecentSearchAdapter inflates.
 */
package com.callarix.holidays.ui.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.R
import com.callarix.holidays.databinding.SideMenuRecentSearchItemBinding

class SideMenuRecentSearchViewHolder(val viewDataBinding: SideMenuRecentSearchItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        @LayoutRes
        val LAYOUT: Int = R.layout.side_menu_recent_search_item
    }

}
