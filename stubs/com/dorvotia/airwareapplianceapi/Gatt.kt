// Stand-in for the Dorvotia appliance SDK (not served): the GATT queue's steps, the service's UUIDs, and the
// plain Bluetooth calls (write, subscribe) that the API makes on a characteristic. The device itself is not rebuilt.
package com.dorvotia.airwareapplianceapi

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID
import kotlinx.coroutines.delay

enum class GattOperation {
    SetConnectionUpdate, CreateSession, SetStatusUpdate, StartSession, Verify, SendSessionKey,
    ConnectionUpdateDisconnect, StatusUpdateDisconnect, EndSession, Disconnect,
    SendBagTagPrintData, SendConveyorBeltData, SendMultiPurposePrintData
}

class GattQueueItem(val characteristic: BluetoothGattCharacteristic?, val name: GattOperation, val dataValue: ByteArray? = null)

object DorvotiaPeripheralGattCharacteristics {
    private fun id(n: Int): UUID = UUID.fromString("6e4000%02x-d0a7-4e11-9c1a-5ca1ab1e0001".format(n))
    val passengerServiceV1Id = id(1)
    val connectionUpdate = id(2)
    val notify43 = id(3)
    val verify11 = id(4)
    val sendSessionData = id(5)
    val endSession = id(6)
    val sendSecureSessionDataKey = id(7)
    val bagTagPrinterPeripheralCharacteristic = id(8)
    val multiPurposePrinterPeripheralCharacteristic = id(9)
    val scalePeripheralCharacteristic = id(10)
    val barcodeReaderPeripheralCharacteristic = id(11)
    val conveyorBeltPeripheralCharacteristic = id(12)
    val gatePeripheralCharacteristic = id(13)
}

/** The characteristic's name in the service, for the logs. */
internal fun BluetoothGattCharacteristic.name(): String =
    DorvotiaPeripheralGattCharacteristics::class.java.declaredFields
        .firstOrNull { it.type == UUID::class.java && it.apply { isAccessible = true }.get(DorvotiaPeripheralGattCharacteristics) == uuid }
        ?.name ?: uuid.toString()

private val clientConfigurationId: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
internal fun BluetoothGattCharacteristic.writeWithRetry(gatt: BluetoothGatt?, data: ByteArray): Boolean {
    value = data
    return gatt?.writeCharacteristic(this) == true || gatt?.writeCharacteristic(this) == true
}

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
internal suspend fun BluetoothGattCharacteristic.writeWithDelayRetry(gatt: BluetoothGatt?, data: ByteArray): Boolean {
    value = data
    if (gatt?.writeCharacteristic(this) == true) return true
    delay(DorvotiaApiSettings.writeRetryDelay)
    return gatt?.writeCharacteristic(this) == true
}

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
internal suspend fun BluetoothGattCharacteristic.subscribe(gatt: BluetoothGatt?, name: String): Boolean {
    val descriptor = getDescriptor(clientConfigurationId) ?: return false
    if (gatt?.setCharacteristicNotification(this, true) != true) return false
    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
    if (gatt.writeDescriptor(descriptor)) return true
    delay(DorvotiaApiSettings.subscribeRetryDelay)
    return gatt.writeDescriptor(descriptor)
}

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
internal suspend fun BluetoothGattCharacteristic.unsubscribe(gatt: BluetoothGatt?, isConnectionUpdate: Boolean, name: String): Boolean {
    val descriptor = getDescriptor(clientConfigurationId) ?: return false
    gatt?.setCharacteristicNotification(this, false)
    descriptor.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
    return gatt?.writeDescriptor(descriptor) == true
}
