package com.callarix.ui_homescreen.ui.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarouselContentAdapterTest {
    // A handy-link row shows only its handy-link card with the item's title, and a tap on it
    // reaches the host with the row's position and item.
    @Test
    fun handyLinkRowShowsItsTitleAndHandsTheClickOn() {
        val item = CarouselContentItem(title = "Your documents")
        val host = mockk<CarouselContentAdapter.CarouselItemClickListener>(relaxed = true)
        val adapter = CarouselContentAdapter()
        adapter.setViewModel(mockk(relaxed = true))
        adapter.setCarouselSection("handy_links_carousel_rfci")
        adapter.setCarouselContent(CarouselContent().apply { contentList = arrayListOf(item) })
        adapter.carouselClick = host
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)), 0)
        adapter.onBindViewHolder(holder, 0)
        val binding = DataBindingUtil.getBinding<CarouselContentItemLayoutBinding>(holder.itemView)!!
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.layoutHandyLink.root.visibility)
        assertEquals(View.GONE, binding.layoutSavedBooking.root.visibility)
        assertEquals("Your documents", binding.layoutHandyLink.tvHandyLinkTitle.text.toString())
        binding.layoutHandyLink.clHandyLink.performClick()
        verify { host.onHandyLinkClickListener(0, item) }
    }
}
