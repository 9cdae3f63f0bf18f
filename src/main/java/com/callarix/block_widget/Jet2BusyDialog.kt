/*
 * Drives a full-screen busy overlay built from a caller-supplied background view and a pulse
 * indicator, switching their visibility and starting or stopping the indicator's animation. show()
 * and dismiss() pair up around a long operation, while blockUser() makes the background visible
 * but transparent with the indicator hidden.
 */
package com.callarix.block_widget

import android.view.View
import unnamed.BackgroundClickListener

class Jet2BusyDialog(background: View, indicatorJet2: Jet2PulseProgressIndicator) {
    private val backgroundView: View
    private val indicator: Jet2PulseProgressIndicator

    init {
        backgroundView = background
        backgroundView.setOnClickListener(BackgroundClickListener())
        indicator = indicatorJet2
    }

    fun blockUser() {
        backgroundView.visibility = View.VISIBLE
        indicator.visibility = View.INVISIBLE
        backgroundView.setBackgroundResource(android.R.color.transparent)
    }

    fun dismiss() {
        backgroundView.visibility = View.INVISIBLE
        indicator.visibility = View.INVISIBLE
        indicator.pause()
    }

    fun getBackground(): View {
        return backgroundView
    }

    fun getIndicatorJet2(): Jet2PulseProgressIndicator {
        return indicator
    }

    fun isShowing(): Boolean {
        return backgroundView.visibility == View.VISIBLE
    }

    fun setBackgroundColor(aBackgroundColor: Int) {
        backgroundView.setBackgroundColor(aBackgroundColor)
    }

    fun show() {
        // A colour set through setBackgroundColor lasts only until the next show() or blockUser(),
        // since both replace the background here.
        backgroundView.setBackgroundResource(R.color.dialog_background)
        backgroundView.visibility = View.VISIBLE
        indicator.visibility = View.VISIBLE
        indicator.resume()
    }
}
