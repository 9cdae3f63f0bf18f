/*
 * Drives WebViewViewModel.getBookingSummary against a local TestBackend. It checks that a matching
 * booking reaches bookingSummaryData as Resource.Success, and that a surname not on the booking
 * reaches holidayErrorLiveData tagged with the chosen option. viewModel() points the booking base
 * URL at the backend, builds a Retrofit BookingClientAPI on top of it and hands every other
 * dependency a do-nothing proxy, so only the network lookup does real work. The backend is closed
 * after each test.
 */
package com.callarix.ui_webviewkit

import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_context_provider.ContextProvider
import com.callarix.data_module.HPBSFeatureConfigRepository
import com.callarix.data_module.ResourceDestinationDataRepository
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_storage.StorageIntf
import com.callarix.holidays.TestBackend
import com.callarix.holidays.waitUntil
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo
import com.callarix.ui_webviewkit.domain.GetDestinationsDataUseCase
import com.callarix.ui_webviewkit.domain.GetPaymentConfigUseCase
import com.callarix.ui_webviewkit.utils.Resource
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    private val backend = TestBackend()

    /**
     * Builds a JDK dynamic proxy for interface T whose every method returns Unit. It only suits
     * dependencies whose results the lookup under test never uses.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    private fun viewModel(): WebViewViewModel {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        CommonConstants.HOLIDAY_BASE_BOOKING_URL = backend.baseUrl()
        val api = NetworkModule().run { provideRetrofit(provideJet2OkHttpClient()) }.create(BookingClientAPI::class.java)
        val checklists = none<BookingIntfRepo>()
        return WebViewViewModel(
            null, GetPaymentConfigUseCase(none<HPBSFeatureConfigRepository>()), DeleteChecklistDataUseCase(checklists),
            GetChecklistDataUseCase(checklists), GetDestinationsDataUseCase(none<ResourceDestinationDataRepository>())
        ).apply { webViewRepo = WebViewRepo(none<StorageIntf>(), api) }
    }

    @After
    fun stop() = backend.close()

    // The MMB login page hands the app a booking's reference, surname and birth date: a known booking is posted
    // to the screen; a surname that isn't on it goes to the error live data, with the option the user chose.
    @Test
    fun loginLooksTheBookingUp() {
        val vm = viewModel()
        vm.getBookingSummary("hx4821", "WHITFIELD", "1984-03-09", "manage")
        // The lookup finishes asynchronously, so the test polls the live data rather than reading
        // it at once.
        waitUntil { vm.bookingSummaryData.value != null }
        val found = vm.bookingSummaryData.value as Resource.Success
        assertEquals("Hotel Praia Dourada", found.response.hotel?.name)

        // The failure goes to holidayErrorLiveData, a different live data from bookingSummaryData,
        // so the success value left by the first call cannot satisfy this wait.
        vm.getBookingSummary("HX4821", "Naidoo", "1984-03-09", "manage")
        waitUntil { vm.holidayErrorLiveData.value != null }
        // The first element of the error pair is the option string passed as the fourth argument,
        // here "manage".
        assertEquals("manage", vm.holidayErrorLiveData.value!!.first)
    }
}
