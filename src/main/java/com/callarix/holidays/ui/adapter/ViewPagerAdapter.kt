/*
 * Gives a ViewPager2 hubSize pages and creates a new, empty Fragment for every page position.
 */
package com.callarix.holidays.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(activity: AppCompatActivity, private val hubSize: Int): FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return Fragment()
    }

    override fun getItemCount(): Int {
        return hubSize
    }

}
