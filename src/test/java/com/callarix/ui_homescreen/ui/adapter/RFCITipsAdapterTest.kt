/*
 * Creates one holder directly, binds it to position 1 of a two-tip list, and checks the adapter's
 * item count and the text in that holder's binding.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RFCITipsAdapterTest {
    @Test
    fun checkInTipsListShowsEachTip() {
        val adapter = RFCITipsAdapter(listOf("Print your boarding pass", "Arrive 2 hours early"))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Binding position 1 rather than 0 shows that the text comes from the given position, not
        // from the first entry.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, adapter.itemCount)
        assertEquals("Arrive 2 hours early", holder.binding.tvTipsText.text.toString())
    }
}
