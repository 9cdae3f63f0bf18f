/*
 * Provides a LinearLayoutManager, vertical by default, that runs the normal child layout and
 * writes the full stack trace of any exception from that pass to the app log.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_logger.Jet2Log

class SingleAppHomePanelFragmentSetObserver551LinearLayoutManager1(context: Context) :
    LinearLayoutManager(context) {
    // Layout failures are logged instead of crashing the screen.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Jet2Log.Log.e("${e.stackTraceToString()}")
        }
    }
}
