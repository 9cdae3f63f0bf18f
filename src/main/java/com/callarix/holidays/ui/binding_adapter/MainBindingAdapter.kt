/*
 * Restyles a bottom navigation bar so that each item's custom icon matches its checked state. For
 * each index it pairs the menu view's child item view with the menu item at the same position. It
 * picks the plain or selected drawable by the item's id, then sets the title colour and font.
 * Layouts trigger it by binding the themeBottomNavigation attribute.
 */
package com.callarix.holidays.ui.binding_adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.callarix.block_widget.Jet2TextView
import com.callarix.holidays.R
import com.callarix.holidays.utils.Constants
import com.callarix.theme.HolidayType

object MainBindingAdapter {

    @BindingAdapter("themeBottomNavigation")
    @JvmStatic
    fun setThemeBottomNavigation(bottomNav: BottomNavigationView, holidayType: HolidayType?) {
        // Expects the bar's first child to be its menu view; any other child type makes this cast
        // throw.
        val menuView = bottomNav.getChildAt(0) as BottomNavigationMenuView

        for (i in 0 until bottomNav.menu.size()) {
            // Child views are taken in the same order as the menu items, so index i styles the
            // view belonging to menu item i.
            val item: BottomNavigationItemView = menuView.getChildAt(i) as BottomNavigationItemView
            // These views come from a custom item layout; if an item lacks them, the values are
            // null and the later safe calls skip that item's icon and title.
            val imgMenu: ImageView? = item.findViewById(R.id.imgMenu) as ImageView?
            val tvTitle: Jet2TextView? = item.findViewById(R.id.tvTitle)

            val menuItem = bottomNav.menu.getItem(i)

            // Only these five ids are restyled; any other id, such as the menu or myJet2 tab,
            // keeps whatever icon it already shows.
            when (menuItem?.itemId) {
                Constants.HOME_TAB_ID -> {
                    if (menuItem.isChecked)
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_home_selected)
                    else
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_home)
                }
                Constants.SEARCH_TAB_ID -> {
                    if (menuItem.isChecked)
                        setImageDrawableFromResource(
                            imgMenu,
                            R.drawable.icon_holiday_search_selected
                        )
                    else
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_holiday_search)
                }
                Constants.SEARCH_FLIGHT_TAB_ID -> {
                    if (menuItem.isChecked)
                        setImageDrawableFromResource(
                            imgMenu,
                            R.drawable.icon_flight_search_selected
                        )
                    else
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_flight_search)
                }
                Constants.BOOKINGS_TAB_ID -> {
                    if (menuItem.isChecked)
                        setImageDrawableFromResource(
                            imgMenu,
                            R.drawable.icon_booking_selected
                        )
                    else
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_booking)
                }
                Constants.OFFERS_TAB_ID -> {
                    if (menuItem.isChecked)
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_offer_selected)
                    else
                        setImageDrawableFromResource(imgMenu, R.drawable.icon_offer)
                }
            }

            if (menuItem.isChecked) {
                tvTitle?.setTextColor(
                    ContextCompat.getColor(bottomNav.context, R.color.natural_grey))
                tvTitle?.typeface = ResourcesCompat.getFont(bottomNav.context,
                    com.callarix.theme.R.font.open_sans_regular
                )
            } else {
                tvTitle?.setTextColor(
                    ContextCompat.getColor(bottomNav.context, R.color.natural_grey))
                tvTitle?.typeface = ResourcesCompat.getFont(bottomNav.context,
                    com.callarix.theme.R.font.open_sans_regular
                )
            }
        }
    }

    /**
     * Resolves the drawable through the image view's own context. A null view does nothing, so
     * items without imgMenu are left untouched.
     */
    private fun setImageDrawableFromResource(imageView: ImageView?, drawableId: Int) {
        imageView?.setImageDrawable(
            ContextCompat.getDrawable(imageView.context, drawableId)
        )
    }
}
