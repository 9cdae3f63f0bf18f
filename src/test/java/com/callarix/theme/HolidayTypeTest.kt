package com.callarix.theme

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolidayTypeTest {
    // A booking's brand name picks its theme; a brand name that is not known falls back to Flight,
    // an unknown theme name to Global.
    @Test
    fun brandAndThemeNamesPickTheTheme() {
        assertEquals(HolidayType.Villas, "Jet2Villas".holidayTypeByBrandName)
        assertEquals(HolidayType.IndulgentEscapes, "Indulgent escapes".holidayTypeByBrandName)
        assertEquals("beach", "Jet2holidays".holidayTypeByBrandName.themeName)
        assertEquals(HolidayType.Flight, "Jet2Ski".holidayTypeByBrandName)
        assertEquals(HolidayType.Global, "ski".holidayTypeByTheme)
    }
}
