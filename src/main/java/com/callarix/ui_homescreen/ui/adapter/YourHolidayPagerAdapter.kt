package com.callarix.ui_homescreen.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A null manager throws here because of the non-null assertion.
 */
class YourHolidayPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

        private val fragments = java.util.ArrayList<Fragment>()

        private val titles = java.util.ArrayList<String>()

        /**
         * Fragments and titles are appended together so one index reads both; the page count
         * follows the fragment list.
         */
        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // A pager restored with its view (back from another page) shows the pages it kept: they take their places here.
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

        override fun getPageTitle(position: Int): CharSequence? {
            return try {
                titles[position]
            } catch (e: IndexOutOfBoundsException) {
                // Fall back to the title at the last fragment's index
                if (fragments.isNotEmpty()) titles[fragments.size - 1] else ""
            }
        }
}
