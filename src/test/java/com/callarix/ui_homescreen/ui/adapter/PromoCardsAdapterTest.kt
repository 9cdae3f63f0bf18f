/*
 * Two tests drive the promo card adapter by hand: they create and bind view holders on a themed
 * FrameLayout rather than letting a RecyclerView lay them out. Each test then reads the card's
 * title and count views. The first test records every call to the listener's hpbsPromoOfferClicks
 * as one list of its arguments, so a single tap can be checked as exactly one call with the
 * expected values. The second test creates all holders before it binds any of them.
 */
package com.callarix.ui_homescreen.ui.adapter

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The panels' promo carousel: a card shows its title and count, and a tap on a card without a modal hands its web
// link, tag and count to the panel with the panel's holiday type.
@RunWith(RobolectricTestRunner::class)
class PromoCardsAdapterTest {
    @Test
    fun cardShowsItsOfferAndHandsTheTapToThePanel() {
        // Each recorded call is a list of webUrl, tag, isFlight, holidayType, title and itemCount,
        // in that order; offerType is not kept.
        val clicks = mutableListOf<List<Any?>>()
        val panel = object : PromoCardsAdapter.PromoCardClickListener {
            // This method is left empty, so a tap routed here instead of to hpbsPromoOfferClicks
            // would leave clicks empty, and clicks.single() would fail.
            override fun onPromoCardClick(promoOfferItem: PromoOfferItem?, cardTitle: String?) {}
            override fun hpbsPromoOfferClicks(webUrl: String?, tag: String?, offerType: String?, isFlight: Boolean,
                                              holidayType: HolidayType?, title: String, itemCount: String) {
                clicks += listOf(webUrl, tag, isFlight, holidayType, title, itemCount)
            }
        }
        // The title is assigned in apply after construction, and isCountReq is set together with
        // itemCount "2", the count that the tvCount assertion expects.
        val offer = PromoOfferItem(webUrl = "car-hire", tag = "webview", isCountReq = true, itemCount = "2").apply { title = "Car hire" }
        // The second argument is false, and the tap is expected to report isFlight as false.
        val adapter = PromoCardsAdapter(arrayListOf(offer), false, HolidayType.Beach, panel)
        // The parent carries a MaterialComponents theme, so the card layout inflates with that
        // theme's attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // createViewHolder and bindViewHolder are the public RecyclerView.Adapter calls that run
        // onCreateViewHolder and onBindViewHolder, here with view type 0 and position 0.
        val holder = adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, 0) }

        assertEquals("Car hire", holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("2", holder.itemView.findViewById<TextView>(R.id.tvCount).text.toString())
        // The click goes to the holder's root view, so it reaches whatever listener the binding
        // step set on that view.
        holder.itemView.performClick()
        // single() fails on zero calls and on more than one call, so one tap must produce exactly
        // one hand-off.
        assertEquals(listOf("car-hire", "webview", false, HolidayType.Beach, "Car hire", "2"), clicks.single())
    }

    // Every card of the carousel shows its own offer, also when the list makes all its card holders before it binds
    // any of them.
    @Test
    fun everyCardShowsItsOwnOffer() {
        val panel = object : PromoCardsAdapter.PromoCardClickListener {
            override fun onPromoCardClick(promoOfferItem: PromoOfferItem?, cardTitle: String?) {}
            override fun hpbsPromoOfferClicks(webUrl: String?, tag: String?, offerType: String?, isFlight: Boolean,
                                              holidayType: HolidayType?, title: String, itemCount: String) {}
        }
        val offers = arrayListOf(PromoOfferItem(itemCount = "2").apply { title = "Car hire" },
            PromoOfferItem(itemCount = "0").apply { title = "Transfers" })
        val adapter = PromoCardsAdapter(offers, false, HolidayType.Beach, panel)
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // Both holders exist before position 0 is bound, so binding any view other than the
        // holder's own would show up in the assertions below.
        val holders = offers.map { adapter.createViewHolder(parent, 0) }
        holders.forEachIndexed { position, holder -> adapter.bindViewHolder(holder, position) }

        assertEquals(listOf("Car hire", "Transfers"), holders.map { it.itemView.findViewById<TextView>(R.id.tvTitle).text.toString() })
        // A count of "0" is still expected as the text "0" in the second card.
        assertEquals(listOf("2", "0"), holders.map { it.itemView.findViewById<TextView>(R.id.tvCount).text.toString() })
    }
}
