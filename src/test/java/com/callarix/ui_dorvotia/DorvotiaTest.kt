package com.callarix.ui_dorvotia

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.util.Base64
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.ui_dorvotia.datasource.repo.DorvotiaRepoImpl
import com.callarix.ui_dorvotia.datasource.usecase.GetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetDorvotiaPassengerDataUseCase
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import com.dorvotia.airwareapplianceapi.ConnectionStatus
import com.dorvotia.airwareapplianceapi.DorvotiaPassengerAPI
import java.lang.reflect.Proxy
import java.security.KeyPairGenerator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DorvotiaTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(): DorvoTiaViewModel {
        ContextProvider.invoke(app)
        // The kiosk's passenger table is not read here; its writes go nowhere.
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StorageIntf::class.java)) { _, _, _ -> Unit } as StorageIntf
        val repo = DorvotiaRepoImpl(storage)
        return DorvoTiaViewModel(SetDorvotiaPassengerDataUseCase(repo), SetAllDorvotiaPAXDataUseCase(repo),
            GetAllDorvotiaPAXDataUseCase(repo), BookingProviderRepositoryImpl())
    }

    // A 1024-bit RSA key in X.509 form is the 162 bytes the API reads, then a 40-byte thumbprint.
    private fun signingKey(): String {
        val der = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair().public.encoded
        return Base64.encodeToString(der + ByteArray(40), Base64.NO_WRAP)
    }

    private fun passengerApi(): DorvotiaPassengerAPI {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.enable()
        return DorvotiaPassengerAPI(adapter, signingKey(), "k".repeat(44), app)
    }

    // Weighing: a bag between 22.9 kg and the brand's excess limit is tagged as excess, above it only
    // with an agent's override; each weighed bag counts until the passenger's bags are all done.
    @Test
    fun weighedBagsCountAndHeavyOnesNeedAnOverride() {
        val vm = viewModel()
        val passenger = Passenger(totalBagsCount = 2)
        vm.handlePassengerBagTagging(passenger, 25.0F, false)
        assertFalse(passenger.isIEBaggageTagged)
        vm.handlePassengerBagTagging(passenger, 25.0F, true)
        assertTrue(passenger.isIEBaggageTagged)
        vm.handlePassengerBagTagging(passenger, 10.0F, false)
        assertEquals(2, passenger.multipleBagCheckedCount)
    }

    // Bag tag: the print job names the template and passenger, prints the airline barcode from the tag
    // number, and adds a HEAVY line at or above the stored heavy-bag limit.
    @Test
    fun bagTagPrintDataMarksHeavyBags() {
        val vm = viewModel()
        val passenger = Passenger(firstName = "Ann", lastName = "Lee")
        val light = vm.generatePrintData(passenger, 12.5F).dorvotiaData
        assertEquals(9, light.size)
        assertEquals("Ann Lee", String(light[1].value))
        assertEquals("LSnull", String(light.first { it.key == 101.toByte() }.value))
        val heavy = vm.generatePrintData(passenger, 23.5F).dorvotiaData
        assertEquals("HEAVY 23.5", String(heavy.last().value))
    }

    // Connecting: with Bluetooth off the kiosk is not searched for; with it on and no kiosk in range,
    // both scans time out and the connection reports no device.
    @Test
    fun connectReportsBluetoothOffAndNoKioskFound() {
        val api = passengerApi()
        val results = mutableListOf<ConnectionStatus>()
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.disable()
        api.connect("KIOSK-1") { results += it.status }
        assertEquals(listOf(ConnectionStatus.BLUETOOTH_NOT_ENABLED), results)

        results.clear()
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        api.connect("KIOSK-1") { results += it.status }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(listOf(ConnectionStatus.NO_DEVICE_FOUND), results)
    }

    // A signing key too short to hold the appliance's public key, or a subscription key of the wrong
    // length, fails at construction.
    @Test
    fun badKeysAreRefused() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter.enable()
        val short = assertThrows(Exception::class.java) { DorvotiaPassengerAPI(adapter, "AAAA", "k".repeat(44), app) }
        assertEquals("Error parsing Dorvotia Key!", short.message)
        val id = assertThrows(Exception::class.java) { DorvotiaPassengerAPI(adapter, signingKey(), "short", app) }
        assertEquals("Invalid identifier passed", id.message)
    }
}
