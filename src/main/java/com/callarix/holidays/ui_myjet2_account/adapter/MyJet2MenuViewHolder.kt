/*
 * Holds a row backed by the myjet2_layout binding, with LAYOUT exposing that layout's resource id
 * for code that inflates it.
 */
package com.callarix.holidays.ui_myjet2_account.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2LayoutBinding

class MyJet2MenuViewHolder(val viewDataBinding: Myjet2LayoutBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        @LayoutRes
        val LAYOUT = R.layout.myjet2_layout

    }

}
