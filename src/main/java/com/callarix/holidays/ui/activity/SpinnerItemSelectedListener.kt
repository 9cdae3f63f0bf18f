/*
 * Passes the text of the chosen spinner entry to an optional callback. Each call is wrapped in
 * monitoring enter/exit hooks.
 */
package com.callarix.holidays.ui.activity

import android.view.View
import android.widget.AdapterView
import com.dynatrace.android.callback.Callback

class SpinnerItemSelectedListener(
    private val items: Array<String>,
    private val onSelected: ((String) -> Unit)?
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Callback.onItemSelected_enter(view, position)
        // The finally block makes sure the exit hook still runs if the callback throws. The items
        // array must match the spinner's positions.
        try {
            onSelected?.invoke(items[position])
        } finally {
            Callback.onItemSelected_exit()
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
