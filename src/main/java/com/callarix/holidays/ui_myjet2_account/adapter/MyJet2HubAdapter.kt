/*
 * Drives the list of menu rows on the myJet2 account hub. Callers assign myJet2Items and
 * profileCompletion, and each setter triggers a full rebind. onBindViewHolder works out from the
 * group tags whether a row ends a group, then hands the row to the inner view holder. The holder
 * resets and then sets each row's title, icon, offers dot, tag label, profile completion label and
 * divider, reading shared preferences and remote config on every bind. Taps are passed back
 * through ItemClickListener with the row's item.
 */
package com.callarix.holidays.ui_myjet2_account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2HubMenuListItemBinding

class MyJet2HubAdapter(val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<MyJet2HubAdapter.MyJet2MenuViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so every visible row is rebound and the
     * personal_details label picks up the new percentage; values of 100 or more hide that label.
     */
    var profileCompletion: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Group boundaries are recomputed on each bind from this list, so replacing it needs no other
     * state updated.
     */
    var myJet2Items: List<MyJet2HubMenuItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return myJet2Items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyJet2MenuViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; the cast fails if
        // the layout's generated binding type differs.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.myjet2_hub_menu_list_item, parent, false
        ) as Myjet2HubMenuListItemBinding

        return MyJet2MenuViewHolder(binding)
    }

    // A divider is shown after the last item of the first and of the second group
    override fun onBindViewHolder(
        holder: MyJet2MenuViewHolder, position: Int
    ) {
        val myjet2MenuItem = myJet2Items[position]
        // Divider positions assume the list holds the first_list items first, then the second_list
        // items. Example: 3 first_list and 2 second_list items give totals 3 and 5, so positions 2
        // and 4 get a divider. With no first_list items the first target is -1 and matches no row.
        val totalListSize1 = countItemsInGroup("first_list")
        val totalListSize2 = totalListSize1 + countItemsInGroup("second_list")
        holder.apply {
            when (position) {
                totalListSize1 - 1 -> {
                    bind(
                        myjet2MenuItem,
                        true
                    )
                }

                totalListSize2 - 1 -> {
                    bind(
                        myjet2MenuItem,
                        true
                    )
                }

                else -> {
                    bind(
                        myjet2MenuItem,
                        false
                    )
                }
            }

        }
    }

    inner class MyJet2MenuViewHolder(private val binding: Myjet2HubMenuListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            menuItem: MyJet2HubMenuItem,
            isShowDivider: Boolean
        ) {
            // Rows are recycled, so the dot and content description are cleared before the offers
            // checks may set them again.
            binding.dotNotfication.visibility = View.GONE
            binding.root.contentDescription = null
            val isOffers = menuItem.tag.startsWith("myjet2_offers")
            if (isOffers) {

                // Only an explicit true takes this branch; otherwise the dot needs both a
                // logged-in user and the dot flag in shared preferences.
                if (Utils.isMyJet2Disable() == true) {
                    binding.dotNotfication.visibility = View.GONE
                    binding.root.contentDescription = "myJet2 offers"
                } else {
                    if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                        if (SharedPrefUtils.getPref("is_dot_notification_on", false)) {
                            binding.dotNotfication.visibility = View.VISIBLE
                            binding.root.contentDescription = "Offers, new offers available"
                        }
                    }
                }

            }
            // Set on every bind so a recycled row reports the item it currently shows.
            binding.root.setOnClickListener {
                itemClickListener.listItemClick(menuItem)
            }
            binding.tvMenuTitle.text = menuItem.menu_name
            // The icon path is joined to the holiday base URL before Glide loads it into the row's
            // image view.
            Glide.with(binding.ivMenuLogo.context).load(
                Utils.formatUrl(
                    CommonConstants.HOLIDAY_BASE_URL,
                    menuItem.menu_image_url
                )
            ).into(binding.ivMenuLogo)

            if (menuItem.tag == "signout") {
                binding.tvMenuTitle.text = menuItem.menu_name
                binding.ivMenuLogo.visibility = View.VISIBLE
                binding.dotNotfication.visibility = View.GONE
                binding.newFeature.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.tvMenuTitle.text = menuItem.menu_name
            }

            if (menuItem.group_tag == "first_list") {
                val myTypeface =
                    ResourcesCompat.getFont(binding.root.context, com.callarix.theme.R.font.open_sans_semibold)
                binding.tvMenuTitle.typeface = myTypeface
            } else {
                val myTypeface =
                    ResourcesCompat.getFont(binding.root.context, com.callarix.theme.R.font.open_sans_regular)
                binding.tvMenuTitle.typeface = myTypeface
            }

            // The tag label stays hidden for signout even when the item's toggle is on.
            if (menuItem.menu_tag_toggle && menuItem.tag != "signout") {
                binding.newFeature.text = menuItem.tag_name
                binding.newFeature.visibility = View.VISIBLE
                val myTypeface =
                    ResourcesCompat.getFont(binding.root.context, com.callarix.theme.R.font.open_sans_semibold)
                binding.newFeature.typeface = myTypeface
            } else {
                binding.newFeature.visibility = View.GONE
            }

            val accountDetailsCompletionPopupConfig =
                MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig()
            // The label shows only below 100%, with the remote config toggle on, and only on the
            // personal_details row. The config text's "x%" placeholder is replaced, e.g. 60 turns
            // "x% complete" into "60% complete"; a missing text leaves the label empty.
            if (profileCompletion < 100 &&
                accountDetailsCompletionPopupConfig?.hubProfileCompletionToggle == true &&
                menuItem.tag == "personal_details"
            ) {
                binding.tvProfileCompletion.text =
                    accountDetailsCompletionPopupConfig?.hubProfileCompletionText?.replace(
                        "x%",
                        "$profileCompletion%"
                    )
                binding.tvProfileCompletion.visibility = View.VISIBLE
                val myTypeface =
                    ResourcesCompat.getFont(binding.root.context, com.callarix.theme.R.font.open_sans_semibold)
                binding.tvProfileCompletion.typeface = myTypeface
            } else {
                binding.tvProfileCompletion.visibility = View.GONE
            }

            if (isShowDivider) {
                binding.viewDivider.visibility = View.VISIBLE
            } else {
                binding.viewDivider.visibility = View.GONE
            }
            // Applies pending binding changes now, so the row is fully updated before RecyclerView
            // lays it out.
            binding.executePendingBindings()
        }
    }

    interface ItemClickListener {
        fun listItemClick(menuItem: MyJet2HubMenuItem)
    }

    /**
     * Scans the whole list on each call, and onBindViewHolder calls it twice per row.
     */
    fun countItemsInGroup(group: String): Int {
        val itemsInGroup = myJet2Items.filter { it.group_tag == group }
        return itemsInGroup.size
    }

}
