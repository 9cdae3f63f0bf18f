/*
 * Turns Android BLE GATT callbacks into state changes and calls on DorvotiaPassengerAPI. After a
 * successful connection it discovers services and stores the passenger service's characteristics
 * on the API. It then queues the connection-update and session-creation steps and starts the
 * queue. A read of the verification characteristic decides whether the appliance is accepted.
 * Notifications on the connection-update characteristic report session state and appliance info,
 * and those on the notify characteristic are routed by their first byte to per-device status
 * handlers.
 */
package com.dorvotia.airwareapplianceapi

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Routes GATT callbacks into DorvotiaPassengerAPI. Most finished steps call nextGattOperation,
 * which is what moves the queued GATT work forward.
 */
class DorvotiaPassengerBluetoothGattCallback(
    private val passengerApi: DorvotiaPassengerAPI
) : BluetoothGattCallback() {
    /**
     * Shared handler for both onCharacteristicChanged overloads. For connectionUpdate, byte 2 is
     * the status code. A session-ended code after connecting returns if disconnectWasSessionEnded
     * reports true, and otherwise advances the queue. The error code reports a failed connection.
     * Any other non-zero code ends the session once through disconnectByAgent. A zero code
     * advances the queue unless byte 3 is non-zero and readApplianceInfo accepts the message.
     */
    private fun characteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        if (passengerApi.debugLogging)
            Log.d(TAG, "onCharacteristicChanged $value")

        when (characteristic.uuid) {
            DorvotiaPeripheralGattCharacteristics.connectionUpdate -> {
                // Byte 2 carries the status, so shorter messages are dropped without touching the
                // queue.
                if (value.size < 3) {
                    if (passengerApi.debugLogging)
                        Log.d(TAG, "connectionUpdate message too short: ${value.size}")
                    return
                }
                if (passengerApi.debugLogging)
                    Log.d(
                        TAG,
                        "connectionUpdate Message ${value[2]} ${ConnectionStatus.fromByte(value[2])}"
                    )
                // Session-ended is only honoured once hasConnected is set; before that, the same
                // code is tested against the later branches instead.
                if (passengerApi.hasConnected && value[2] == ConnectionStatus.SESSION_ENDED.value) {
                    if (passengerApi.disconnectWasSessionEnded()) return
                    else {
                        passengerApi.nextGattOperation()
                        return
                    }
                } else if (value[2] == ConnectionStatus.ERROR_CONNECTING_TO_APPLIANCE.value) {
                    if (passengerApi.debugLogging)
                        Log.d(TAG, "Error connecting to appliance")
                    passengerApi.connectionResult(
                        false,
                        ConnectionStatus.ERROR_CONNECTING_TO_APPLIANCE
                    )
                } else if (value[2] != 0.toByte()) {
                    // sessionHasEnded makes this one-shot: only the first non-zero status code
                    // reaches disconnectByAgent, and repeats are ignored.
                    if (passengerApi.sessionHasEnded) return
                    passengerApi.sessionHasEnded = true
                    passengerApi.disconnectByAgent(ConnectionStatus.fromByte(value[2]))
                    return
                } else if (value.size < 4 || value[3] == 0.toByte() || !passengerApi.readApplianceInfo(value)) {
                    passengerApi.nextGattOperation()
                    return
                }
            }
            DorvotiaPeripheralGattCharacteristics.notify43 -> {
                // Byte 0 selects the peripheral the status belongs to, so an empty message has no
                // selector and is ignored.
                if (value.isEmpty()) {
                    if (passengerApi.debugLogging)
                        Log.d(TAG, "Empty notify message")
                    return
                }
                // Each handler receives the whole array, selector byte included. Selector values
                // without a branch, such as 4 or 5, fall through unhandled.
                if (value[0] == 1.toByte()) {
                    passengerApi.processBagTagPrintStatusUpdate(value)
                    return
                }
                if (value[0] == 2.toByte()) {
                    passengerApi.processScaleStatusUpdate(value)
                    return
                }
                if (value[0] == 3.toByte()) {
                    passengerApi.processBarcodeReaderStatusUpdate(value)
                    return
                }
                if (value[0] == 6.toByte()) {
                    passengerApi.processConveyorBeltStatusUpdate(value)
                    return
                }
                if (value[0] == 7.toByte()) {
                    passengerApi.processGateStatusUpdate(value)
                    return
                }
                if (value[0] == 8.toByte()) {
                    passengerApi.processMultiPurposePrintStatusUpdate(value)
                    return
                }
            }
            else -> {
                if (passengerApi.debugLogging)
                    Log.d(TAG, "Unknown characteristic changed")
            }
        }
    }

    /**
     * Older overload, deprecated from API 33: the value is taken from the characteristic's
     * deprecated field and forwarded to the shared handler.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        @Suppress("DEPRECATION")
        val value = characteristic.value
        characteristicChanged(gatt, characteristic, value)
    }


    /**
     * API 33+ overload, which receives the value directly; unlike the older overload it does not
     * call super.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        characteristicChanged(gatt, characteristic, value)
    }

    /**
     * Older read overload; it forwards to the four-argument overload so both paths share the
     * verification logic.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        @Suppress("DEPRECATION")
        val value = characteristic.value
        onCharacteristicRead(gatt, characteristic, value, status)
    }

    /**
     * Only successful reads of verify11 are acted on. The signature goes to verifyAppliance, and
     * the result either advances the queue or reports INVALID_APPLIANCE. Failed reads and other
     * characteristics do nothing, so the queue does not advance for them.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        passengerApi.checkPermission()
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic.uuid == DorvotiaPeripheralGattCharacteristics.verify11) {
                if (passengerApi.debugLogging)
                    Log.i(TAG, "Verification info received...")
                if (passengerApi.debugLogging)
                    Log.d(TAG, "Message signature length: ${value.size}")

                // The flag is stored before branching, so it reflects the latest read even when
                // verification fails.
                passengerApi.hasVerifedAppliance = passengerApi.verifyAppliance(value)
                if (passengerApi.hasVerifedAppliance) {
                    passengerApi.nextGattOperation()
                } else {
                    passengerApi.connectionResult(false, ConnectionStatus.INVALID_APPLIANCE)
                }
            } else {
                if (passengerApi.debugLogging)
                    Log.d(TAG, "Unknown read characteristic")
            }
        }
    }

    /**
     * A completed write ends the current data exchange through dataExchangeStop instead of calling
     * nextGattOperation here. The label includes the characteristic's name.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        super.onCharacteristicWrite(passengerApi.bluetoothGatt, characteristic, status)
        passengerApi.dataExchangeStop("onCharacteristicWrite ${characteristic.name()}")
    }

    /**
     * A non-success status stops handling here. If neither hasConnected nor sessionHasEnded is
     * set, the failure is tracked, reported as ERROR_CONNECTING_TO_APPLIANCE and the client is
     * closed; otherwise the error is only logged. Only a successful status reaches the state
     * checks below.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        passengerApi.checkPermission()
        when {
            // Handle GATT errors first to decide the following handling flow if there was an error.
            status == BluetoothGatt.GATT_SUCCESS -> {
            }
            else -> {
                if (passengerApi.errorLogging)
                    Log.e(TAG, "onConnectionStateChange: BLE Status - $status")
                // Errors after connecting, or after the session has ended, are neither reported
                // nor closed here.
                if (!passengerApi.hasConnected && !passengerApi.sessionHasEnded) {
                    DorvotiaAnalytics.trackHandledException(
                        null,
                        SdkEventName.CONNECTION_STATUS.description,
                        "Failed to connect to appliance: BLE Status - $status"
                    )
                    passengerApi.connectionResult(
                        false,
                        ConnectionStatus.ERROR_CONNECTING_TO_APPLIANCE
                    )
                    gatt.close()
                }
                return
            }
        }
        when {
            newState == BluetoothProfile.STATE_CONNECTED -> {
                if (passengerApi.debugLogging)
                    Log.i(TAG, "Connected to GATT server.")
                // Discovery is posted to the main looper instead of being called inside this
                // callback; the zero delay only queues it behind pending main-thread work.
                Handler(Looper.getMainLooper()).apply {
                    removeCallbacksAndMessages(null)
                    postDelayed({ gatt.discoverServices() }, 0)
                }
            }
            // Disconnection only logs here; no API state changes in this callback.
            newState == BluetoothProfile.STATE_DISCONNECTED -> {
                if (passengerApi.debugLogging)
                    Log.i(TAG, "Disconnected from GATT server.")
            }
        }
    }

    /**
     * Every descriptor write advances the queue whatever its status, so a failed write does not
     * stall the operations queued after it.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        if (passengerApi.debugLogging) Log.d(
            TAG,
            "BluetoothGattCallback.onDescriptorWrite: $status"
        )
        passengerApi.nextGattOperation()
    }

    /**
     * The MTU change is only logged: the size is not stored and the queue is not advanced from
     * here.
     */
    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        if (passengerApi.debugLogging)
            Log.i(
                TAG, "New MTU: $mtu" +
                        " , Status: $status" +
                        " , Succeed: ${status == BluetoothGatt.GATT_SUCCESS}"
            )
    }

    /**
     * Discovery time is recorded before any check, so it is captured even when discovery then
     * fails.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        passengerApi.checkPermission()
        passengerApi.connectionDiagnostic.discoveryTime =
            passengerApi.connectionDiagnostic.elapsed()

        if (passengerApi.debugLogging)
            Log.i(TAG, "Services Discovered")
        // Failing early on an empty list also keeps the services[0] fallback below from indexing
        // an empty list.
        if (gatt.services.size == 0) {
            passengerApi.connectionResult(false, ConnectionStatus.NO_SERVICES_FOUND)
            return
        }
        // Falls back to the first service when the passenger service is absent. The check below
        // rejects that fallback, so any device without the passenger service ends with
        // NO_SERVICES_FOUND.
        val service =
            gatt.services.find { it.uuid == DorvotiaPeripheralGattCharacteristics.passengerServiceV1Id }
                ?: gatt.services[0]

        if (service.uuid != DorvotiaPeripheralGattCharacteristics.passengerServiceV1Id) {
            passengerApi.connectionResult(false, ConnectionStatus.NO_SERVICES_FOUND)
            return
        }
        // Each recognised UUID is stored on the API and unrecognised ones are skipped; a later
        // duplicate UUID overwrites the earlier one.
        for (characteristic in service.characteristics) {
            when (characteristic.uuid) {
                DorvotiaPeripheralGattCharacteristics.notify43 -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "notify characteristic found")
                    passengerApi.notifyChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.verify11 -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "verify / statusUpdate characteristic found")
                    passengerApi.verifyChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.sendSessionData -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Start session characteristic found")
                    passengerApi.sendSessionDataChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.endSession -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Stop session characteristic found")
                    passengerApi.endSessionChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.connectionUpdate -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Stop connection update characteristic found")
                    passengerApi.connectionUpdateChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.sendSecureSessionDataKey -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Send secure data characteristic found")
                    passengerApi.sendSessionKeyChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.bagTagPrinterPeripheralCharacteristic -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Bag Tag Print characteristic found")
                    passengerApi.dorvotiaBagTagPrintChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.multiPurposePrinterPeripheralCharacteristic -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Multi Purpose Print characteristic found")
                    passengerApi.dorvotiaMultiPurposePrintChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.scalePeripheralCharacteristic -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Scale characteristic found")
                    passengerApi.dorvotiaScaleChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.barcodeReaderPeripheralCharacteristic -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Barcode reader characteristic found")
                    passengerApi.dorvotiaBarcodeReaderChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.conveyorBeltPeripheralCharacteristic -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Conveyor belt characteristic found")
                    passengerApi.dorvotiaConveyorBeltChar = characteristic
                }
                DorvotiaPeripheralGattCharacteristics.gatePeripheralCharacteristic -> {
                    if (passengerApi.debugLogging)
                        Log.i(TAG, "Gate characteristic found")
                    passengerApi.dorvotiaGateChar = characteristic
                }
            }
        }

        // Only these six characteristics are required. The bag tag, multi-purpose printer, scale,
        // barcode reader, conveyor belt and gate ones may stay null.
        if (passengerApi.sendSessionKeyChar == null || passengerApi.connectionUpdateChar == null
            || passengerApi.endSessionChar == null || passengerApi.sendSessionDataChar == null
            || passengerApi.verifyChar == null || passengerApi.notifyChar == null
        ) {
            if (passengerApi.errorLogging)
                Log.e(TAG, "Error: characteristics not set")
            DorvotiaAnalytics.trackHandledException(
                null,
                SdkEventName.CONNECTION_STATUS.description,
                "Error: characteristics not set"
            )
            passengerApi.connectionResult(false, ConnectionStatus.NO_SERVICES_FOUND)
        } else {
            // Adds the connection-update step and then session creation, and only afterwards calls
            // nextGattOperation to start processing the queue.
            passengerApi.gattQueue.add(
                GattQueueItem(
                    passengerApi.connectionUpdateChar,
                    GattOperation.SetConnectionUpdate
                )
            )
            passengerApi.gattQueue.add(
                GattQueueItem(
                    passengerApi.sendSessionKeyChar,
                    GattOperation.CreateSession
                )
            )
            passengerApi.nextGattOperation()
        }
    }
}
