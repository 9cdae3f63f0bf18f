package com.callarix.ui_homescreen.ui.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** Written from its callers (the full-screen images layout and its binding): the hotel image pager. */
class HotelImgViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
