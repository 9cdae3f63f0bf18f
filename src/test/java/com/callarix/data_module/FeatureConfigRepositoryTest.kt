/*
 * Feeds FeatureConfigRepositoryImpl a mocked StorageIntf whose stored app config is a JSON string,
 * and checks the sections parsed from it and the result when nothing is stored.
 */
package com.callarix.data_module

import com.callarix.data_module.repo.FeatureConfigRepositoryImpl
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureConfigRepositoryTest {

    // The offline, live chat and FCP use cases read their sections from the stored feature config;
    // nothing stored gives the default config, with no sections.
    @Test
    fun storedFeatureConfigGivesTheSectionsTheUseCasesRead() = runBlocking {
        val storage = mockk<StorageIntf>()
        // The JSON keys differ from the property names (offline_mode_bottom_sheet_title is read as
        // bottomSheetTitle), so the test pins the field names used in parsing;
        // allowAllDestinations is present but not asserted.
        coEvery { storage.getAppConfig() } returns ApiResponseEntity("app_config",
            """{"offlineModeConfig":{"offline_mode_bottom_sheet_title":"Offline"},
               "liveChatConfig":{"allowAllDestinations":true,"allowedAirportsList":"LBA"},
               "fcpCustomErrorConfig":{"title":"No free places"}}""", 1L)
        val config = FeatureConfigRepositoryImpl(storage).getFeatureConfigData()
        assertEquals("Offline", config.offlineModeConfig?.bottomSheetTitle)
        assertEquals("LBA", config.liveChatConfig?.allowedAirportsList)
        assertEquals("No free places", config.fcpCustomErrorConfig?.title)

        // With getAppConfig re-stubbed to return null, a new repository falls back to a config
        // whose offlineModeConfig is null.
        coEvery { storage.getAppConfig() } returns null
        assertNull(FeatureConfigRepositoryImpl(storage).getFeatureConfigData().offlineModeConfig)
    }
}
