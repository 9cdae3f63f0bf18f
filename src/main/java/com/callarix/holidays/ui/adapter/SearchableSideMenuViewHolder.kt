/*
 * Holds the data binding for one searchable side menu row and exposes its layout id for inflation.
 */
package com.callarix.holidays.ui.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.R
import com.callarix.holidays.databinding.SideMenuSearchableItemBinding

class SearchableSideMenuViewHolder(viewDataBinding: SideMenuSearchableItemBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        /**
         * Resource id that callers pass to the inflater when building this holder.
         */
        @LayoutRes
        val LAYOUT = R.layout.side_menu_searchable_item
    }

    val viewDataBinding: SideMenuSearchableItemBinding = viewDataBinding
}
