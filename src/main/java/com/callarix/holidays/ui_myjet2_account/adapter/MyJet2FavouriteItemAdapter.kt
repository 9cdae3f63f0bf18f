/*
 * Renders the grid of entries nested inside a Header row, each cell showing a title and an icon.
 * The list and listener are fixed when the adapter is built. For entries whose tag contains
 * "myjet2_offers", the dot and its spoken description depend on Utils.isMyJet2Disable and two
 * stored boolean preferences. Cell taps are handled by a SideMenuItemClickListener built from the
 * item and this adapter.
 */
package com.callarix.holidays.ui_myjet2_account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2GridItemBinding

import unnamed.SideMenuItemClickListener

class MyJet2FavouriteItemAdapter(
    private val myJet2Items: List<SideMenuItem>,
    private val menuItemClickListener: MyJet2AccountAdapter.ItemClickListener
) :
    RecyclerView.Adapter<MyJet2GridViewHolder>() {
    override fun getItemCount(): Int {
        return myJet2Items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJet2GridViewHolder {
        val binding: Myjet2GridItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            MyJet2GridViewHolder.LAYOUT,
            parent,
            false
        )
        return MyJet2GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyJet2GridViewHolder, position: Int) {
        val binding = holder.viewDataBinding
        val item = myJet2Items[position]

        // Cells are recycled, so the dot and description are cleared before each bind. A cell
        // reused from an offers entry would otherwise keep its dot or description.
        binding.ivMyjet2NotificationDot.visibility = View.GONE
        binding.sideMenuGridItem.contentDescription = null
        if(item.tag.contains("myjet2_offers")){
            // Comparing with true sends any result other than true to the logged-in check below.
            // Only when disabled does the cell get a plain description, with no dot.
            if(Utils.isMyJet2Disable()==true){
                    binding.ivMyjet2NotificationDot.visibility = View.GONE
                   binding.sideMenuGridItem.contentDescription = "myJet2 offers"
            } else{
            // The dot appears only when both preferences are true. A missing preference reads as
            // false, which leaves the dot hidden and the description null.
            if (SharedPrefUtils.getPref<Boolean>(
                    "is_my_jet2_user_logged_in",
                    false
                ) && SharedPrefUtils.getPref<Boolean>(
                    "is_dot_notification_on",
                    false
                )
            ) {
                binding.ivMyjet2NotificationDot.visibility = View.VISIBLE
                binding.sideMenuGridItem.contentDescription = "Offers, new offers available"
            }
            }
        }

        binding.apply {
            tvGridMenuTitle.text = item.title
            // The message count label is hidden on every bind, so it never shows in these cells.
            lblMsgCount.visibility = View.GONE
            loadImageCustomUrl(
                Glide.with(ivGridMenuIcon.context),
                item.image_url, ivGridMenuIcon.context
            ).into(ivGridMenuIcon)

            // The listener is rebuilt per bind so the click refers to the item now shown in this
            // cell.
            this.root.setOnClickListener(SideMenuItemClickListener(item, this@MyJet2FavouriteItemAdapter))
        }
    }
}
