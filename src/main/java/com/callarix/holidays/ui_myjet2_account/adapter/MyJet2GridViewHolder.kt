/*
 * Holds one grid cell's binding and the layout resource that MyJet2FavouriteItemAdapter inflates
 * for it, so adapter and holder share a single layout reference.
 */
package com.callarix.holidays.ui_myjet2_account.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2GridItemBinding

class MyJet2GridViewHolder(val viewDataBinding: Myjet2GridItemBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        @LayoutRes
        val LAYOUT = R.layout.myjet2_grid_item
    }
}
