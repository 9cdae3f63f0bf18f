/*
 * Builds the trips tips adapter from four tips and a helpline number, with a relaxed mock, empty
 * strings and nulls for its other arguments. It then binds position 3 into a holder created
 * directly and checks the text of that tip.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.widget.FrameLayout
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TripsListAdapterTest {
    // The fourth tip carries the helpline number, and a percent sign in it is shown as written.
    @Test
    fun fourthTipWithAPercentSignShowsTheHelpline() {
        val tips = listOf("Check your pick-up time", "Keep your voucher", "Be ready early",
            "We answer 100% of calls.")
        val adapter = TripsListAdapter(RuntimeEnvironment.getApplication(), tips, "0800 123 456", false,
            mockk(relaxed = true), "", "", null, null)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 3)
        // The expected text drops the tip's trailing "." and appends " on " and the helpline,
        // while "100%" stays unchanged.
        assertEquals("We answer 100% of calls on 0800 123 456", holder.tipsListItemBinding.tvTipsText.text.toString())
    }
}
