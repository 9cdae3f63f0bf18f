/*
 * Robolectric tests for the home skeleton adapter, which holds an ordered list of HomeCarousel
 * sections in templateList and binds each row according to its section name. One test binds an
 * info-bar row and checks that it leaves the list with an item-removed notice. The other binds a
 * shortlist row, then rebinds the same holder for another section, and checks that scrolling the
 * reused row no longer reaches the shortlist paging path.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_widget.Jet2TextView
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.DynamicInfoBarLayoutBinding
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSkeletonAdapterTest {
    // A dismissed info bar bound again leaves the list, and the list's observers hear of it.
    @Test
    fun dismissedInfoBarRowIsRemovedWithNotice() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        val bar = HomeCarousel().apply { section = "dynamic_info_bar_component" }
        val carousel = HomeCarousel().apply { section = "recently_viewed_carousel" }
        // Relaxed mocks for the listener and the second argument, and null for the third.
        val adapter = HomeSkeletonAdapter(mockk(relaxed = true), mockk(relaxed = true), null)
        adapter.setSkeletonList(arrayListOf(bar, carousel))
        val removed = mutableListOf<Int>()
        // The observer records the start position of every removal the adapter reports.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })
        // The top holder is built around a binding made from plain views rather than an inflated
        // layout.
        val holder = adapter.TopViewHolder(DynamicInfoBarLayoutBinding(ConstraintLayout(app), ImageView(app),
            ConstraintLayout(app), Jet2TextView(app), ImageView(app)))
        adapter.onBindViewHolder(holder, 0)
        // Idling the main looper lets any work the bind posted there run before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(carousel), adapter.templateList)
        // The bar at position 0 is gone, and exactly one removal was reported, starting at 0.
        assertEquals(listOf(0), removed)
    }

    // A shortlist row (with its "View all" link), its holder then reused for the recently viewed row: swiping that
    // row to its end asks for no shortlist page and adds no loader to the shortlist.
    @Test
    fun reusedShortlistRowNoLongerPagesTheShortlist() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        // Each row carries one item, so any loader added later would push the shortlist past size
        // 1.
        fun row(name: String) = HomeCarousel().apply {
            section = name
            carouselContent = CarouselContent().apply { contentList = arrayListOf(CarouselContentItem(title = "Hotel")) }
        }
        val shortlist = row("my_shortlisted_holiday_carousel")
        val listener = mockk<HomeSkeletonAdapter.HomeSkeletonAdapterListener>(relaxed = true)
        val adapter = HomeSkeletonAdapter(listener, mockk(relaxed = true), null)
        adapter.setSkeletonList(arrayListOf(shortlist, row("recently_viewed_carousel")))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // The view model is replaced after the holder is created and before binding. A shortlist
        // count of 10 is what makes the row show View all.
        adapter.singleAppHomeViewModel = mockk<SingleAppHomeViewModel>(relaxed = true) { every { myShortlistHolidayCount } returns 10 }
        adapter.onBindViewHolder(holder, 0)
        assertEquals("View all", holder.itemView.findViewById<Jet2TextView>(R.id.rowTitleEnd).text.toString())
        // The same holder is rebound as the recently viewed row, which is what the rest of the
        // test inspects.
        adapter.onBindViewHolder(holder, 1)
        // The row's list reports a forward scroll at its end.
        val list = (holder.itemView as ViewGroup).getChildAt(0) as RecyclerView
        // Calls RecyclerView's private dispatchOnScrolled through reflection with dx 10 and dy 0.
        // This runs the row's scroll listeners as a horizontal scroll without any layout.
        RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(list, 10, 0)
        verify(exactly = 0) { listener.myShortlistedHolidayLastItemSwiped(any()) }
        // The shortlist still holds only its single Hotel item.
        assertEquals(1, shortlist.carouselContent!!.contentList!!.size)
    }
}
