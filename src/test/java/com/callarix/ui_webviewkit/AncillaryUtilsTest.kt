package com.callarix.ui_webviewkit

import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_webviewkit.utils.AncillaryUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AncillaryUtilsTest {
    // Before the page reports the extras bought, a booking's own counts stand; after it, the page's replace them
    // (the bags included in the fare are still added).
    @Test
    fun thePagesAncillaryEventReplacesTheBookingsCounts() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        assertEquals(3, AncillaryUtils.getBaggageCount(2, 1))
        assertEquals(0, AncillaryUtils.getMealCount(null))
        AncillaryUtils.setAncillaryAttributes(
            """{"booking":{"purchasedAncillaries":{"mealCount":4,"seatCount":2,"additionalBaggageCount":1,
               "insuranceCount":1,"gclCount":0,"sportsEquipment":0,"excursionCount":3}}}"""
        )
        assertEquals(2, AncillaryUtils.getBaggageCount(5, 1))
        assertEquals(4, AncillaryUtils.getMealCount(1))
        assertEquals(0, AncillaryUtils.getMealCount(null))
        assertEquals(3, AncillaryUtils.getExcursionCount(0))
    }
}
