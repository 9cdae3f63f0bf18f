package com.callarix.ui_dorvotia

import com.callarix.holidays.exactly
import com.callarix.holidays.allNodes
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.util.Base64
import com.callarix.block_context_provider.ContextProvider
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.holidays.dorvotiaViewModel
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.dorvotia.airwareapplianceapi.BagTagPrinterPeripheralStatus
import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.dorvotia.airwareapplianceapi.ConnectionStatus
import com.dorvotia.airwareapplianceapi.DorvotiaPassengerBluetoothGattCallback
import com.dorvotia.airwareapplianceapi.DorvotiaPeripheralGattCharacteristics
import com.dorvotia.airwareapplianceapi.ScalePeripheralStatus
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import org.robolectric.shadows.ShadowBluetoothGatt
import com.dorvotia.airwareapplianceapi.DorvotiaPassengerAPI
import java.security.KeyPairGenerator
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.ui_dorvotia.fragment.OverweightInfoView
import androidx.compose.ui.semantics.SemanticsActions
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_dorvotia.compose_screen.ErrorWelcomePageUI
import com.callarix.ui_dorvotia.compose_screen.FailureMsg
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_models.OverrideReasonsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.runtime.mutableStateOf
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import unnamed.BagCheckedInCloseAction
import unnamed.BagCheckFragmentContent
import androidx.compose.foundation.layout.PaddingValues
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.hostedRoot

@RunWith(RobolectricTestRunner::class)
class DorvotiaTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(): DorvoTiaViewModel {
        ContextProvider.invoke(app)
        return dorvotiaViewModel()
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

    // Checked in: each printed tag counts, and the last of a passenger's bags checks them in, which
    // completes the bag drop once every checked-in passenger's bags are done.
    @Test
    fun printingTheLastTagChecksThePassengerIn() {
        val vm = viewModel()
        val passenger = Passenger(totalBagsCount = 2, checkedIn = true)
        vm.handlePassengerBagPrinting(passenger)
        assertEquals(1, passenger.bagTagPrintedCount)
        assertFalse(vm.isAllPassengersCheckedIn(listOf(passenger)))
        vm.handlePassengerBagPrinting(passenger)
        assertTrue(vm.isPassengerBagCheckedIn(passenger))
        assertTrue(vm.isAllPassengersCheckedIn(listOf(passenger, Passenger())))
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

    // A scripted kiosk: its service offers the scale, printer and status characteristics; the scale then
    // reports a stable 18.4 kg and an error, and the printer reports the tag printed.
    @Test
    fun scriptedKioskWeighsABagAndPrintsItsTag() {
        val api = passengerApi()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("00:11:22:33:AA:BB"))
        val service = BluetoothGattService(DorvotiaPeripheralGattCharacteristics.passengerServiceV1Id, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val ids = DorvotiaPeripheralGattCharacteristics
        val notify = BluetoothGattCharacteristic(ids.notify43, 0, 0)
        val scale = BluetoothGattCharacteristic(ids.scalePeripheralCharacteristic, 0, 0)
        listOf(notify, scale,
            BluetoothGattCharacteristic(ids.bagTagPrinterPeripheralCharacteristic, 0, 0)).forEach { service.addCharacteristic(it) }
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        val callback = DorvotiaPassengerBluetoothGattCallback(api)
        callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS)

        // Status updates as the pre-Android 13 callback delivers them: the value rides on the characteristic.
        @Suppress("DEPRECATION")
        fun notify(bytes: ByteArray) = callback.onCharacteristicChanged(gatt, notify.apply { value = bytes })
        val weights = mutableListOf<ScaleStatusResult>()
        api.startScale { weights += it }
        callback.onCharacteristicWrite(gatt, scale, BluetoothGatt.GATT_SUCCESS)
        notify(byteArrayOf(2, 8) + "{\"w\":18.4,\"u\":1}".toByteArray())
        notify(byteArrayOf(2, 1) + "Scale offline".toByteArray())
        assertEquals(ScalePeripheralStatus.WEIGHT_STABLE, weights[0].status)
        assertEquals(18.4F, weights[0].scaleData!!.weight)
        assertEquals(ScalePeripheralStatus.ERROR, weights[1].status)
        assertEquals("Scale offline", weights[1].message)

        val printed = mutableListOf<BagTagPrinterStatusResult>()
        api.startBagTagPrinter({ printed += it }, viewModel().generatePrintData(Passenger(), 18.4F))
        notify(byteArrayOf(1, 8))
        assertEquals(BagTagPrinterPeripheralStatus.PRINTED, printed.single().status)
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

    // Each session key message brings a new AES key and IV, so the same data encrypts differently in the next session.
    @Test
    fun eachSessionEncryptsUnderANewKey() {
        val api = passengerApi()
        val newSession = DorvotiaPassengerAPI::class.java.getDeclaredMethod("encryptSessionDataKey").apply { isAccessible = true }
        val encrypt = DorvotiaPassengerAPI::class.java.getDeclaredMethod("encryptProcessData", ByteArray::class.java).apply { isAccessible = true }
        val sessions = List(2) { newSession.invoke(api); encrypt.invoke(api, ByteArray(16)) as ByteArray }
        assertFalse(sessions[0].contentEquals(sessions[1]))
    }

    // Overweight bag: the weigh screen's card puts the weighed kilos into its default text.
    @Test
    fun overweightCardShowsTheWeight() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OverweightInfoView(null, {}, "25") }
        shadowOf(Looper.getMainLooper()).idle()
        val text = allNodes(hostedRoot(activity).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text) != null }
        val shown = text.config[SemanticsProperties.Text].single().text
        assertEquals("Your bag weighs 25 kg. Please see a colleague at the bag drop desk.", shown)
    }

    // Override reason screen: its error box draws its info icon (a vector: painterResource loads no shape drawable).
    @Test
    fun overrideReasonErrorBoxShowsItsTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FailureMsg(DorvotiaConfig(overrideReasonsScreen = OverrideReasonsScreen(errorTitle = "Bag too heavy"))) }
        shadowOf(Looper.getMainLooper()).idle()
        val text = allNodes(hostedRoot(activity).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text) != null }
        assertEquals("Bag too heavy", text.config[SemanticsProperties.Text].single().text)
    }

    // Error page: a timed-out session shows the configured title, and its button starts again.
    @Test
    fun sessionTimeoutPageShowsItsTitleAndItsButtonStartsAgain() {
        val vm = viewModel()
        SharedPrefUtils.putPref("dorvotia_config_data",
            """{"error_screens":{"session_timeout_error":{"title":"Session timed out","cta_text":"Start again"}}}""")
        var startedAgain = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ErrorWelcomePageUI(vm, "session_time_out", "#FFFFFF", true, true, {}, { startedAgain = true }, {}, FirebaseAnalyticsHelper())
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = hostedRoot(activity)
        // The Scaffold composes its content when it is measured.
        (root as android.view.View).apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        val nodes = allNodes(root.semanticsOwner.unmergedRootSemanticsNode)
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        assertTrue(nodes.any { text(it) == "Session timed out" })
        val button = nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { text(it) == "Start again" } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(startedAgain)
    }

    private fun checkedInFragment() = BagCheckedInFragment().also {
        BagCheckedInFragment::class.java.getDeclaredField("sharedViewModel\$delegate")
            .apply { isAccessible = true }.set(it, lazyOf(viewModel()))
        it.firebaseAnalyticsHelper = FirebaseAnalyticsHelper()
    }

    // A checked-in screen with no bag checked in yet clears the all-tagged flag left by an earlier
    // session (the kiosk then sends a dropped Bluetooth link to the error page, not the time-out page).
    @Test
    fun checkedInScreenWithNoBagCheckedInClearsAllTaggedFlag() {
        val fragment = checkedInFragment()
        BagCheckedInFragment.isAllPAXBagTagged = true
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BagCheckFragmentContent(fragment, mutableStateOf(false), mutableStateOf(emptyList()), mutableStateOf(false),
                mutableStateOf(false), false, {}, false, {}, PaddingValues())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BagCheckedInFragment.isAllPAXBagTagged)
        assertFalse(DorvotiaActivity.atLeastOneBagCheckedIn)
    }

    // Closing the checked-in screen with some bags tagged but not all asks about the untagged bags
    // (not the plain exit popup, not the all-tagged one).
    @Test
    fun closingCheckedInScreenWithSomeBagsTaggedAsksAboutTheRest() {
        val fragment = checkedInFragment()
        BagCheckedInFragment.isAllPAXBagTagged = false
        val allTagged = mutableStateOf(false)
        val notTagged = mutableStateOf(false)
        val exit = mutableStateOf(false)
        val pax = mutableStateOf<List<Passenger>?>(listOf(Passenger(bagTagPrintedCount = 1), Passenger()))
        BagCheckedInCloseAction(fragment, allTagged, pax, notTagged, exit).invoke()
        assertTrue(notTagged.value)
        assertFalse(exit.value || allTagged.value)
    }
}
