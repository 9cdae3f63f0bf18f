/*
 * Checks the background config refresh against canned server answers. Each test builds a
 * MainInteractor over an AppRepo whose two Retrofit APIs answer with a chosen status code and
 * body, and whose storage is a relaxed MockK StorageIntf. The Dorvotia test runs the worker
 * directly and reads its result back through SharedPrefUtils. The failure test checks the
 * interactor's answer and verifies that storage was not written. The offers test stubs the stored
 * feature config and watches the view model's flow.
 */
package com.callarix.holidays

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.api.ConfigClientAPI
import com.callarix.holidays.api.FlightsApi
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.datasource.repo.AppRepo
import com.callarix.holidays.workmanager.DorvotiaConfigWorker
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.holidays.ui.viewmodel.InAppOfferViewModel
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Background config refresh: the workers' MainInteractor over ConfigClientAPI; the server answers in-process.
@RunWith(RobolectricTestRunner::class)
class ConfigRefreshTest {
    /**
     * The application is handed to ContextProvider as soon as each test instance is created,
     * before any test body runs.
     */
    private val app = RuntimeEnvironment.getApplication().also { ContextProvider.invoke(it) }
    /**
     * Relaxed, so storage calls that are not stubbed return defaults instead of throwing.
     */
    private val storage = mockk<StorageIntf>(relaxed = true)

    /**
     * Each call builds a fresh Retrofit, so ConfigClientAPI and FlightsApi both answer with this
     * test's code and body.
     */
    private fun interactor(code: Int, body: String): MainInteractor {
        val retrofit = answeringRetrofit { code to body }
        return MainInteractor(AppRepo(retrofit.create(ConfigClientAPI::class.java), retrofit.create(FlightsApi::class.java), storage))
    }

    @Test
    fun dorvotiaWorkerStoresTheFetchedConfig() = runBlocking {
        // A relaxed WorkerParameters mock lets the worker be built and doWork called without
        // WorkManager.
        val worker = DorvotiaConfigWorker(app, mockk<WorkerParameters>(relaxed = true), interactor(200, """{"kiosk":true}"""))
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The body is compared character for character, so the worker must store the fetched
        // string unchanged under this key.
        assertEquals("""{"kiosk":true}""", SharedPrefUtils.getPref("dorvotia_config_data", ""))
    }

    // A failed feature-config call answers "exception", which the splash reads as "no config", and stores nothing.
    @Test
    fun failedAppConfigAnswersExceptionAndKeepsTheStoredOne() = runBlocking {
        // A 500 with an empty JSON body drives the failure path.
        assertEquals("exception", interactor(500, "{}").callAppConfig())
        coVerify(exactly = 0) { storage.setAppConfig(any()) }
    }

    // Offers tab: the in-app offers come from the stored feature config.
    @Test
    fun offersTabReadsTheStoredInAppOffers() = runBlocking {
        // getAppConfig answers a feature config holding only an in_app_offers section, so the
        // title can only come from storage, not from the server's empty body.
        coEvery { storage.getAppConfig() } returns ApiResponseEntity("feature_config", """{"in_app_offers":{"title":"Deals"}}""", 0L)
        val viewModel = InAppOfferViewModel(interactor(200, "{}"))
        viewModel.getInAppOfferConfig()
        // first skips any emission whose title is still null; withTimeout fails the test after 5
        // seconds instead of letting it hang.
        assertEquals("Deals", withTimeout(5000) { viewModel.inAppOfferData.first { it.title != null } }.title)
    }
}
