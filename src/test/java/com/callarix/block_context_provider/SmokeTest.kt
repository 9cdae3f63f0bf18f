package com.callarix.block_context_provider

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun holdsTheAppContext() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.invoke(app)
        assertEquals("Holidays", ContextProvider.provideContext()!!.getString(com.callarix.base.R.string.app_name))
    }
}
