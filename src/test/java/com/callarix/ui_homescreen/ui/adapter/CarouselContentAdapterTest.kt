/*
 * Robolectric tests for the carousel adapter without a RecyclerView. Each test gives the adapter a
 * relaxed mock view model, a section name and a content list, creates a holder under a
 * Material-themed parent, and binds position 0. It then reads the row's data binding. The section
 * name decides which card the row shows, and the booked cards also depend on the login preference
 * and the number of bookings.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // A relaxed mock view model answers every call with a default, so binding does not need
        // stubs.
        adapter.setViewModel(mockk(relaxed = true))
        // This section name makes the row show the handy-link card rather than the saved-booking
        // card.
        adapter.setCarouselSection("handy_links_carousel_rfci")
        adapter.setCarouselContent(CarouselContent().apply { contentList = arrayListOf(item) })
        adapter.carouselClick = host
        // View type 0 under a FrameLayout parent whose context carries a MaterialComponents theme.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)), 0)
        adapter.onBindViewHolder(holder, 0)
        // The holder's view was inflated through data binding, so getBinding finds its binding; !!
        // would throw if none were attached.
        val binding = DataBindingUtil.getBinding<CarouselContentItemLayoutBinding>(holder.itemView)!!
        // Applies pending bindings so the bound title and visibilities are in the views before
        // they are read.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.layoutHandyLink.root.visibility)
        assertEquals(View.GONE, binding.layoutSavedBooking.root.visibility)
        assertEquals("Your documents", binding.layoutHandyLink.tvHandyLinkTitle.text.toString())
        binding.layoutHandyLink.clHandyLink.performClick()
        // The host must receive position 0 together with the same item object that was bound.
        verify { host.onHandyLinkClickListener(0, item) }
    }

    // Booked cards: a logged-in user with five account bookings gets the view-all link under
    // the card instead of the add-booking link.
    @Test
    fun bookedRowOffersViewAllForFiveAccountBookings() {
        // ContextProvider is given the application before the preference is written and the row is
        // bound.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // Marks the user as logged in, which together with the booking count decides which link
        // the card shows.
        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        // Five account bookings, Trip 1 to Trip 5 with references R1 to R5, all of type myJet2.
        val items = ArrayList((1..5).map { CarouselContentItem(title = "Trip $it", bookingReference = "R$it", bookingType = "myJet2") })
        val adapter = CarouselContentAdapter()
        adapter.setViewModel(mockk(relaxed = true))
        adapter.setCarouselSection("booked_state_carousel")
        adapter.setCarouselContent(CarouselContent().apply { contentList = items })
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)), 0)
        adapter.onBindViewHolder(holder, 0)
        // The view-all and add-booking links sit in the saved-booking card's add-booking layout.
        val links = DataBindingUtil.getBinding<CarouselContentItemLayoutBinding>(holder.itemView)!!.layoutSavedBooking.layoutAddBooking
        assertEquals(View.VISIBLE, links.tvViewAllBooking.visibility)
        assertEquals(View.GONE, links.tvAddBooking.visibility)
    }

    // A booked card whose title holds a percent sign is described with the title as written.
    @Test
    fun bookedRowTitleWithAPercentSignIsDescribedAsWritten() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val item = CarouselContentItem(title = "Save 10% off", bookingReference = "R1", bookingType = "myJet2")
        val adapter = CarouselContentAdapter()
        adapter.setViewModel(mockk(relaxed = true))
        adapter.setCarouselSection("booked_state_carousel")
        adapter.setCarouselContent(CarouselContent().apply { contentList = arrayListOf(item) })
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)), 0)
        adapter.onBindViewHolder(holder, 0)
        val card = DataBindingUtil.getBinding<CarouselContentItemLayoutBinding>(holder.itemView)!!.layoutSavedBooking
        // The description itself is the failure message, so a failed run shows what was produced.
        // startsWith leaves anything after the title unchecked, and a null description becomes an
        // empty string, which fails.
        assertTrue(card.accessibilityCountDownContentTitle, card.accessibilityCountDownContentTitle.orEmpty().startsWith("Save 10% off"))
    }
}
