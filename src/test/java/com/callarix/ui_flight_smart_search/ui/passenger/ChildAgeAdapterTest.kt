/*
 * Shrinks and then regrows ChildAgeAdapter's child count, then binds every row to read the age
 * each picker shows.
 */
package com.callarix.ui_flight_smart_search.ui.passenger

import android.widget.FrameLayout
import com.callarix.ui_flight_smart_search.ui.passenger.adapter.ChildAgeAdapter
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChildAgeAdapterTest {

    @Test
    fun changingTheChildCountKeepsOnlyTheAgesOfRowsBelowBothCounts() {
        val listener = mockk<ChildAgeAdapter.IChildUpdated>(relaxed = true)
        // Starts with ages 1, 5 and 7 for three children.
        val adapter = ChildAgeAdapter(intArrayOf(1, 5, 7), 3, listener)

        adapter.setCount(2)
        adapter.setCount(4)

        verify { listener.onChildCountUpdated(4) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val ages = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.mAgePicker.text.toString()
        }
        // Going down to 2 drops the third age, so rows 2 and 3 show the placeholder after growing
        // to 4. Age 1 shows as "Under 2".
        assertEquals(listOf("Under 2", "5", "Select age", "Select age"), ages)
    }
}
