/*
 * Parses a CarouselContent with Gson and hands it to FlightsBinding.setKSPAdapter on a
 * RecyclerView built with an AppCompat-themed context. It then creates and binds the first tile by
 * hand and reads the text and sizes the adapter applied.
 */
package com.callarix.ui_flight_smart_search.ui.binding

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.ui_flight_smart_search.ui.adapter.FlightsSmartSearchKSPAdapter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlightsKspCarouselTest {

    // The search panel's carousel: the configured flights KSP list fills the tiles; an item without its
    // own title size takes the carousel's.
    @Test
    fun kspListFillsTheCarouselTiles() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val content = Gson().fromJson(
            """{"flights_smart_search_ksp":[{"title":"Free seats","subtitle":"On every flight","title_font_size":0,"subtitle_font_size":14}],
               "text_color_flight_smart_search":"#FF0000","subtitle_color_flight_smart_search":"#00FF00"}""",
            CarouselContent::class.java)
        val list = RecyclerView(ctx)

        FlightsBinding.setKSPAdapter(list, content)
        val adapter = list.adapter as FlightsSmartSearchKSPAdapter
        // No layout manager or size is set, so nothing is laid out; the tile for position 0 is
        // created and bound directly.
        val tile = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0) }

        assertEquals(1, adapter.itemCount)
        assertEquals("Free seats", tile.binding.tvTitle.text.toString())
        // title_font_size 0 falls back to 18. textSize is in pixels, which equals sp at
        // Robolectric's default density.
        assertEquals(18f, tile.binding.tvTitle.textSize)
        assertEquals(14f, tile.binding.tvSubTitle.textSize)
    }
}
