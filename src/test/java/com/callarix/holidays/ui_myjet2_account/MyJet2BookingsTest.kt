package com.callarix.holidays.ui_myjet2_account

import com.callarix.backend.LocalBackend
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI
import com.callarix.holidays.ui_myjet2_account.di.MyJet2BookingsAPIImpl
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class MyJet2BookingsTest {
    private val backend = LocalBackend(Paths.get("stubs/com/callarix/backend/data"), 0).start()

    @After
    fun stop() = backend.close()

    // Request access to a booking: the first request is sent (200), a second for the same booking is
    // refused as already sent (409), which the screen shows as "request already sent".
    @Test
    fun bookingAccessRequestIsSentOnce() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("access_token", "token")
        CommonConstants.MYJET2_BOOKING_BASE_URL = backend.baseUrl()
        val client = NetworkModule().run { provideRetrofit(provideJet2OkHttpClient()) }.create(MyJet2BookingsClientAPI::class.java)
        val api = MyJet2BookingsAPIImpl(client, mockk(relaxed = true))
        val codes = runBlocking { listOf(api.sendBookingAccessRequest("HX4821"), api.sendBookingAccessRequest("hx4821")) }
        assertEquals(listOf(200, 409), codes)
    }
}
