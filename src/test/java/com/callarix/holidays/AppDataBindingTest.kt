package com.callarix.holidays

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app module's mapper picks a layout's binding by the root's tag; a root tagged for another layout is refused.
@RunWith(RobolectricTestRunner::class)
class AppDataBindingTest {
    @Test
    fun mapperRefusesAnotherLayoutsTag() {
        val view = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/fragment_offline_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.offers_fragment)
        }
        assertEquals("The tag for offers_fragment is invalid. Received: layout/fragment_offline_0", error.message)
    }
}
