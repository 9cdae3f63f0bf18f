/*
 * Lists recent side-menu searches. Assigning recentSearchItems redraws every row, and tapping a
 * row passes its item to RecentSearchItemClickListener.
 */
package com.callarix.holidays.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem
import com.callarix.holidays.databinding.SideMenuRecentSearchItemBinding

class SideMenuRecentSearchAdapter(private val recentSearchItemClickListener: RecentSearchItemClickListener) : RecyclerView.Adapter<SideMenuRecentSearchViewHolder>() {
    override fun getItemCount(): Int {
        return recentSearchItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuRecentSearchViewHolder {
        val viewDataBinding: SideMenuRecentSearchItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            SideMenuRecentSearchViewHolder.LAYOUT,
            parent,
            false
        )
        return SideMenuRecentSearchViewHolder(viewDataBinding)
    }

    interface RecentSearchItemClickListener {
        fun onRecentSearchItemClick(item: SideMenuRecentSearchItem)
    }

    override fun onBindViewHolder(holder: SideMenuRecentSearchViewHolder, position: Int) {
        holder.viewDataBinding.recentSearchItem = recentSearchItems[position]
        holder.viewDataBinding.clRecentSearchItem.setOnClickListener {
            // The item is looked up by the bound position when tapped, reading whatever list is
            // current at that moment.
            recentSearchItemClickListener.onRecentSearchItemClick(recentSearchItems[position])
        }

        // Runs the pending data binding now so the row shows its item during this bind rather than
        // at the next frame.
        holder.viewDataBinding.executePendingBindings()
    }

    var recentSearchItems: List<SideMenuRecentSearchItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
