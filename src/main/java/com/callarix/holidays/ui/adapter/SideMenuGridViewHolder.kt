/*
 * Pairs a SideMenuGridItemBinding with the side_menu_grid_item layout, which SideMenuHeaderAdapter
 * inflates through LAYOUT and fills through viewDataBinding.
 */
package com.callarix.holidays.ui.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.R
import com.callarix.holidays.databinding.SideMenuGridItemBinding

class SideMenuGridViewHolder(val viewDataBinding: SideMenuGridItemBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    companion object {
        @LayoutRes
        val LAYOUT: Int = R.layout.side_menu_grid_item
    }

}
