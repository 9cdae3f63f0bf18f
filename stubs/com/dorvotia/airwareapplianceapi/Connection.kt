// Stand-in for the Dorvotia appliance SDK (not served): connection outcomes, appliance info and timings.
package com.dorvotia.airwareapplianceapi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

enum class ConnectionStatus(val value: Byte) {
    CONNECTION_SUCCESSFUL(0), SESSION_ENDED(1), OTHER_DEVICE_IN_SESSION(2), SESSION_TIMEOUT(3),
    ERROR_CONNECTING_TO_APPLIANCE(4), NO_DEVICE_FOUND(5), DISCONNECTED(6), BLUETOOTH_NOT_ENABLED(7),
    BLUETOOTH_NOT_PERMITTED(8), BLUETOOTH_LOCATION_NOT_PERMITTED(9), NO_SERVICES_FOUND(10),
    UNABLE_TO_CONFIGURE_STATUS_UPDATE(11), UNABLE_TO_START_SESSION(12), SESSION_KEY_SEND_TIMEOUT(13),
    FAILED_TO_SEND_DATA(14), UNABLE_TO_OBTAIN_APPLIANCE_METADATA(15), INVALID_APPLIANCE(16), INCOMPATIBLE_AGENT_VERSION(17);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}

enum class BluetoothStatus { Scanning, Ready }

class DorvotiaConnectionResult(
    val success: Boolean,
    val status: ConnectionStatus,
    val applianceInfo: ApplianceInfo?,
    val diagnostics: ConnectionDiagnostics?
)

class Metadata(val location: String, val name: String, val version: String)

/** The appliance's metadata as its JSON sends it: location, name, version. */
class ApplianceMetadata(val l: String, val n: String, val v: String)

class AvailablePeripheral(val peripheral: Peripheral, val status: PeripheralStatus, val configuration: Map<String, String>)

class ApplianceInfo(val applianceMetadata: Metadata, val availablePeripherals: List<AvailablePeripheral>)

/** Times (ns since the connection attempt began) at which each step finished. */
class ConnectionDiagnostic {
    private val start = System.nanoTime()
    var scanTime: Long? = null
    var connectionTime: Long? = null
    var discoveryTime: Long? = null
    var startSessionTime: Long? = null
    var getInfoTime: Long? = null

    fun elapsed(): Long = System.nanoTime() - start
}

class ConnectionDiagnostics(val connectionTime: Long?, val discoveryTime: Long?, val startSessionTime: Long?, val getInfoTime: Long?)

internal class BluetoothPermissions(private val context: Context) {
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isBluetoothPermitted(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) granted(Manifest.permission.BLUETOOTH_SCAN) && granted(Manifest.permission.BLUETOOTH_CONNECT)
        else granted(Manifest.permission.BLUETOOTH)

    fun isLocationRequired(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    fun isLocationPermitted(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)
}

internal fun connectionDelegateConnectionChange(api: DorvotiaPassengerAPI, bluetoothStatus: BluetoothStatus) {
    api.connectionDelegate?.connectionStatusChange(bluetoothStatus, null, null)
}

internal fun connectionDelegateConnectionStatus(api: DorvotiaPassengerAPI, connectionStatus: ConnectionStatus, diagnostic: ConnectionDiagnostic) {
    api.connectionDelegate?.connectionStatusChange(BluetoothStatus.Ready, connectionStatus, diagnostic)
}

internal fun connectionDelegateMetaData(api: DorvotiaPassengerAPI, metadata: Metadata) {
    api.connectionDelegate?.metaData(metadata)
}
