/*
 * Holds a SideMenuItemBinding for one side-menu row and exposes the side_menu_item layout through
 * LAYOUT for inflation.
 */
package com.callarix.holidays.ui.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.R
import com.callarix.holidays.databinding.SideMenuItemBinding

class SideMenuViewHolder(val viewDataBinding: SideMenuItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        @LayoutRes
        val LAYOUT: Int = R.layout.side_menu_item
    }

}
