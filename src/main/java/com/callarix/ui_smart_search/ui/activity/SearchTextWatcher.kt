/*
 * Debounces typing in the destination search box. Each new query cancels any pending search and
 * schedules another on the main looper after 500 ms. The activity's pageReferral holds the last
 * query, so unchanged text is ignored.
 */
package com.callarix.ui_smart_search.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.callarix.block_common_utils.Utils

internal class SearchTextWatcher(private val activity: SelectDestinationActivity) : TextWatcher {

    val handler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Null or empty input becomes an empty string before cleanQuery runs.
        val searchText = Utils.cleanQuery(s?.takeIf { it.isNotEmpty() }?.toString()?.trim() ?: "")

        // For example, adding only trailing spaces leaves the trimmed query equal to the last one.
        if (searchText == activity.pageReferral) return

        activity.lblNoDataInfo.visibility = View.GONE
        activity.pageReferral = searchText

        // Clearing the box hides the destination group and cancels the pending search without
        // scheduling another.
        if (searchText.isEmpty()) {
            activity.activitySelectDestinationBinding.rgDestination.visibility = View.GONE
            runnable?.let { handler.removeCallbacks(it) }
            return
        }

        // Debounce: drop the pending search and schedule a new one
        runnable?.let {
            handler.removeCallbacks(it)
        }

        val task = Runnable { activity.doSearch(searchText) }
        // Kept so the next keystroke can cancel this task.
        runnable = task
        handler.postDelayed(task, 500)
    }
}
