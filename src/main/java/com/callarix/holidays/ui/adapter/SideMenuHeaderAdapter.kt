/*
 * Shows a fixed list of side-menu items as grid tiles, each with a title, an icon, an optional
 * notification dot and an optional boarding-pass count. Items, the count text and the click
 * listener come in through the constructor and are never replaced, so new values need a new
 * adapter. Binding reads login and dot state from SharedPrefUtils at bind time, and taps pass the
 * item to MenuItemClickListener by its action.
 */
package com.callarix.holidays.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.databinding.SideMenuGridItemBinding
import com.callarix.ui_homescreen.R

class SideMenuHeaderAdapter(
    private val sideMenuItems: List<SideMenuItem>,
    private val boardingPassCount: String,
    private val menuItemClickListener: SideMenuAdapter.MenuItemClickListener,
) : RecyclerView.Adapter<SideMenuGridViewHolder>() {

    override fun getItemCount(): Int {
        return sideMenuItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SideMenuGridViewHolder {
        val viewDataBinding: SideMenuGridItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            SideMenuGridViewHolder.LAYOUT,
            parent,
            false
        )
        return SideMenuGridViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: SideMenuGridViewHolder, position: Int) {

        with(holder.viewDataBinding) {
            val sideMenuItem: SideMenuItem = sideMenuItems[position]
            tvGridMenuTitle.text = sideMenuItem.title
            // A recycled holder may carry a dot and description from another tile, so both are
            // reset before the tag checks.
            ivSideMenuNotificationDot.visibility = View.GONE
            sideMenuGridItem.contentDescription = null
            if(sideMenuItem.tag.contains("Myjet2")){
                sideMenuGridItem.contentDescription ="myJet2"
                // For Myjet2 tiles the title follows the saved login state: title when logged in,
                // title_without_login otherwise, both trimmed.
                tvGridMenuTitle.text = if(SharedPrefUtils.getPref("is_my_jet2_user_logged_in",false)) sideMenuItem.title.trim() else sideMenuItem.title_without_login.trim()
                // A null result from isMyJet2Disable counts as enabled here; the dot then needs
                // the login and dot preferences both true.
                if(Utils.isMyJet2Disable() != true){
                    if(SharedPrefUtils.getPref("is_my_jet2_user_logged_in",false) && SharedPrefUtils.getPref("is_dot_notification_on",false)){
                        ivSideMenuNotificationDot.visibility = View.VISIBLE
                        sideMenuGridItem.contentDescription ="myJet2, has notifications"
                    }
                }else{
                    ivSideMenuNotificationDot.visibility = View.GONE
                    sideMenuGridItem.contentDescription ="myJet2"
                }

            }
            // The badge needs both the boarding_pass tag and a non-empty count. A count of "2"
            // shows "2" on the tile and sets the title description from
            // sidemenu_multiple_boarding_pass formatted with "2".
            if (sideMenuItem.tag.contains("boarding_pass") && !boardingPassCount.isNullOrEmpty()) {
                lblMsgCount.visibility = View.VISIBLE
                lblMsgCount.text = boardingPassCount
                tvGridMenuTitle.contentDescription=tvGridMenuTitle.context.getString(R.string.sidemenu_multiple_boarding_pass,boardingPassCount)

            } else {
                lblMsgCount.visibility = View.GONE
            }

            Glide.with(ivGridMenuIcon.context)
                .loadImageCustomUrl(sideMenuItem.image_url, ivGridMenuIcon.context)
                .into(ivGridMenuIcon);


            // Taps here send no analytics and save no recent search; actions other than "web" and
            // "native" are ignored.
            root.setOnClickListener {
                when (sideMenuItem.action) {
                    "web" -> menuItemClickListener.webItemClick(sideMenuItem)
                    "native" -> menuItemClickListener.nativeItemClick(sideMenuItem)
                }
            }
        }
    }

    companion object

}
