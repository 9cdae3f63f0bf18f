/*
 * Drives InspirationalSearchUseCase through the real repository against a Retrofit API answered
 * in-process. It checks the status the use case returns and whether the storage mock was asked to
 * keep the JSON.
 */
package com.callarix.ui_smart_search

import com.callarix.holidays.answeringRetrofit
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_smart_search.api.HolidaysClientApi
import com.callarix.ui_smart_search.domain.InspirationalSearchUseCase
import com.callarix.ui_smart_search.repo.InspirationalSearchRepositoryImpl
import io.mockk.coVerify
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Inspirational search: the reels config is fetched from the settings endpoint and kept as JSON;
// a refused fetch keeps nothing and reports 500. The server answers in-process.
@RunWith(RobolectricTestRunner::class)
class InspirationalSearchConfigTest {
    /**
     * Builds a fresh use case per call, so each storage mock only sees the requests of its own
     * scenario.
     */
    private fun useCase(code: Int, storage: StorageIntf): InspirationalSearchUseCase {
        // Every request is checked for the config name in its query, then answered with the given
        // status and a small JSON body.
        val api = answeringRetrofit { request ->
            assertEquals("Inspirational_Search_config", request.url.queryParameter("name"))
            code to """{"panel_cta":"Go","destinations":[]}"""
        }.create(HolidaysClientApi::class.java)
        return InspirationalSearchUseCase(InspirationalSearchRepositoryImpl(api, storage))
    }

    @Test
    fun configIsFetchedAndStored() = runBlocking {
        val storage = mockk<StorageIntf>(relaxed = true)
        // A 200 from the server is returned as 200.
        assertEquals(200, useCase(200, storage).setInspirationalSearchConfig())
        // The stored string must contain the body's panel_cta pair, so the repository keeps the
        // fetched JSON, not an empty value.
        coVerify { storage.setInspirationalSearchConfig(match { it.contains("\"panel_cta\":\"Go\"") }) }
        val refused = mockk<StorageIntf>(relaxed = true)
        // Trace: the server answers 503, but the use case reports 500, not the server's own code.
        assertEquals(500, useCase(503, refused).setInspirationalSearchConfig())
        // exactly = 0 makes any call to store the config fail the test.
        coVerify(exactly = 0) { refused.setInspirationalSearchConfig(any()) }
    }
}
