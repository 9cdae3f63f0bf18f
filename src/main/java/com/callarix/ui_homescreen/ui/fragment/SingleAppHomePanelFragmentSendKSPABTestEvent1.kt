package com.callarix.ui_homescreen.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SingleAppHomePanelFragmentSendKSPABTestEvent1(private val fragment: SingleAppHomePanelFragment) :
    RecyclerView.OnScrollListener() {
    // Marks the event visible at the top of the list and clears it once the last item is fully shown.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Throws if the list uses any other layout manager.
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        val lastChild = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstChild = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstChild == 0)
            fragment.isEventVisible = true
        // With an empty list both sides are -1, so the flag is cleared.
        if (lastChild == layoutManager.itemCount - 1 && fragment.isEventVisible) {
            fragment.isEventVisible = false
        }
    }
}
