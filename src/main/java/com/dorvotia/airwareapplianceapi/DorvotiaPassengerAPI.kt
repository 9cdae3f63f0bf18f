/*
 * Runs a Bluetooth LE session with an appliance and its peripherals. It scans for a device by name
 * and connects over GATT. It then runs an ordered handshake: subscriptions, signed session data,
 * verification, and an RSA-wrapped AES session key. After that it sends peripheral commands,
 * AES-encrypted where they carry data. Handshake steps, disconnect steps and fragmented peripheral
 * messages pass through gattQueue, which nextGattOperation drains one item at a time on IO
 * coroutines; some steps do not advance the queue themselves and wait for another caller of
 * nextGattOperation. Main-looper handlers enforce the scan, session-key and data-exchange
 * timeouts, connection outcomes are reported through connectionResult, and peripheral
 * notifications go through the process...StatusUpdate methods to the callback stored by the
 * matching start call.
 */
package com.dorvotia.airwareapplianceapi

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Base64
import android.util.Log

import com.google.gson.Gson

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Construction throws in three cases: the account signing key does not Base64-decode into at least
 * 202 bytes, its first 162 bytes do not parse as an X.509 RSA public key, or
 * serviceSubscriptionKey is not exactly 44 characters. One instance holds one connection at a
 * time; connect resets per-connection state and replaces connectionCallback, so a second connect
 * takes over the callback of the first.
 */
class DorvotiaPassengerAPI(private val bluetoothAdapter: BluetoothAdapter, accountSigningKey: String, serviceSubscriptionKey: String, application: Application, analytics: Boolean = true) {

    /**
     * Off by default; when set, the Log.d and Log.i traces below narrate each handshake and
     * disconnect step.
     */
    internal var debugLogging = false
    private var application: Application = application
    private val context = application.applicationContext
    /**
     * Set from the scan result; discoverServices dereferences it with !!, so a GATT connection can
     * only be started after a scan has found a device.
     */
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * Replaced on every discoverServices call after the previous client is closed; while it is
     * null, bluetoothState reports STATE_DISCONNECTED without asking the system.
     */
    internal var bluetoothGatt: BluetoothGatt? = null
    /**
     * Used as the device-name filter in both scan passes, so it must match the advertised name
     * exactly.
     */
    private var dorvotiaApplianceName = ""
    /**
     * Read from the adapter once at construction, and that scanner is used for every later scan
     * and stopScan.
     */
    private var bluetoothLEScanner: BluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
    /**
     * Set by connect and invoked on every connectionResult, so one connection can call it several
     * times, for example once with CONNECTION_SUCCESSFUL and later with SESSION_ENDED.
     */
    private var connectionCallback: ((DorvotiaConnectionResult) -> Unit)? = null
    /**
     * Each timeout handler posts to the main looper; arming a timeout first removes pending
     * callbacks, so at most one timeout of each kind is pending at a time.
     */
    private var scanTimeoutHandler: Handler? = null
    private var sendSessionKeyTimeoutHandler: Handler? = null
    private var dataExchangeTimeoutHandler: Handler? = null
    /**
     * Set by isCompatibleVersion from the appliance version and read by startMultiPurposePrinter
     * to choose the message format; startNewConnection does not reset it, so it carries over until
     * the next appliance info is parsed.
     */
    private var agentHasLongBarcode = false

    // GATT - session characteristics
    internal var sendSessionDataChar: BluetoothGattCharacteristic? = null
    internal var verifyChar: BluetoothGattCharacteristic? = null
    internal var sendSessionKeyChar: BluetoothGattCharacteristic? = null
    internal var endSessionChar: BluetoothGattCharacteristic? = null

    // GATT - connection update
    internal var connectionUpdateChar: BluetoothGattCharacteristic? = null

    // GATT - status update
    internal var notifyChar: BluetoothGattCharacteristic? = null

    // GATT - peripheral characteristics
    internal lateinit var dorvotiaBagTagPrintChar: BluetoothGattCharacteristic
    /**
     * These are lateinit, so peripheralCharacteristicIsInitialized checks each one before use;
     * reading one that was never assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var dorvotiaScaleChar: BluetoothGattCharacteristic
    internal lateinit var dorvotiaBarcodeReaderChar: BluetoothGattCharacteristic
    internal lateinit var dorvotiaConveyorBeltChar: BluetoothGattCharacteristic
    internal lateinit var dorvotiaGateChar: BluetoothGattCharacteristic
    internal lateinit var dorvotiaMultiPurposePrintChar: BluetoothGattCharacteristic

    // Appliance
    private var dorvotiaPublicKey = ByteArray(162)
    /**
     * The decoded account signing key is split into two parts: bytes 0..161 go into
     * dorvotiaPublicKey (X.509 DER) and bytes 162..201 go into this thumbprint.
     */
    private var dorvotiaCertificateThumbprint = ByteArray(40)

    // Session
    internal val gattQueue: Queue<GattQueueItem> = ConcurrentLinkedQueue()
    /**
     * Set true once appliance info has been handled, and cleared by every disconnect path and
     * failure reset; readVerifyCharacteristic uses it to ignore read failures after the handshake
     * has finished.
     */
    internal var hasConnected = false
    internal var hasVerifedAppliance = false
    /**
     * Guards disconnectWasSessionEnded so SESSION_ENDED is reported at most once per connection;
     * startNewConnection clears it.
     */
    internal var sessionHasEnded = false

    // Connection diagnostic
    internal var connectionDiagnostic = ConnectionDiagnostic()

    // Key generator
    private val keyGenerator = KeyGenerator.getInstance("AES")
    /**
     * Generated in init and again for each session, whose SendSessionKey carries the new key and
     * IV.
     */
    private var aesKey: SecretKey? = null
    /**
     * Boxed bytes converted with toByteArray on each use; init replaces the zero fill with random
     * bytes before anything is encrypted.
     */
    private var aesIV = Array<Byte>(16) { 0 }

    // Connection callbacks
    private var bagTagPrinterCallback: ((BagTagPrinterStatusResult) -> Unit)? = null
    /**
     * Each peripheral callback is set by its start call, read by the matching status handler and
     * stop call, and cleared when status updates are unsubscribed during disconnect.
     */
    private var scaleCallback: ((ScaleStatusResult) -> Unit)? = null
    private var barcodeReaderCallback: ((BarcodeReaderStatusResult) -> Unit)? = null
    private var conveyorBeltCallback: ((ConveyorBeltStatusResult) -> Unit)? = null
    private var gateCallback: ((GateStatusResult) -> Unit)? = null
    private var multiPurposePrinterCallback: ((MultiPurposePrinterStatusResult) -> Unit)? = null

    // Session data signing
    private var sessionData = ByteArray(0)

    // Session subscription identifier
    private val subscriptionIdentifier = serviceSubscriptionKey
    /**
     * Makes appliance info parse and report only once per GATT connection; both discoverServices
     * and startNewConnection reset it.
     */
    private var receivedApplianceInfo = false
    /**
     * A constant false val, so every Log.e guarded by it is skipped.
     */
    internal val errorLogging = false
    var connectionDelegate: DorvotiaConnectionDelegate? = null

    /**
     * Runs in order: analytics setup, a fresh AES key and random 16-byte IV, then key parsing and
     * validation. Any exception is tracked through DorvotiaAnalytics and rethrown, so a bad key or
     * identifier leaves no usable instance.
     */
    init {
        DorvotiaAnalytics(this.application, SdkType.SDK_TYPE_PASSENGER_API, analytics)

        if (debugLogging)
            Log.d("DorvotiaPassengerAPI", "DorvotiaPassengerAPI init - create keys")

        checkPermission()

        try {
            // 256 bits gives a 32-byte key, and encryptSessionDataKey relies on that when it
            // places the IV at offset 32.
            keyGenerator.init(256)
            aesKey = keyGenerator.generateKey()

            val ivBytes = ByteArray(16)
            SecureRandom().nextBytes(ivBytes)
            aesIV = ivBytes.toTypedArray()

            try {
                val decodedKey = Base64.decode(accountSigningKey, Base64.DEFAULT)
                // The decoded key must be at least 202 bytes: this copies bytes 0..161 into the
                // public key buffer and the next line copies 162..201 into the thumbprint. A
                // shorter key makes copyInto throw IndexOutOfBoundsException, which becomes the
                // parse error below; bytes past 202 are ignored.
                decodedKey.copyInto(dorvotiaPublicKey, 0, 0, dorvotiaPublicKey.size)
                decodedKey.copyInto(dorvotiaCertificateThumbprint, 0, dorvotiaPublicKey.size, 202)
            } catch (_: Exception) {
                if (errorLogging)
                    Log.e("DorvotiaPassengerAPI", "Error parsing Dorvotia key")
                throw Exception("Error parsing Dorvotia Key!")
            }

            try {
                val publicKeySpec = X509EncodedKeySpec(dorvotiaPublicKey)
                // The parsed key is discarded; this only proves the bytes form an RSA X.509 key,
                // because encryptSessionData and verifyAppliance rebuild the key from the same
                // bytes later.
                KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
            } catch (_: Exception) {
                if (errorLogging)
                    Log.e("DorvotiaPassengerAPI", "Error extracting public key")
                throw Exception("Error extracting public Key!")
            }

            // Counts characters, not bytes; encryptSessionDataKey copies the UTF-8 bytes from
            // offset 48, so 44 single-byte characters give a 92-byte message.
            if (serviceSubscriptionKey.length != 44) {
                throw Exception("Invalid identifier passed")
            }

        } catch (ex: Exception) {
            if (errorLogging)
                Log.e("DorvotiaPassengerAPI", ex.toString())
            DorvotiaAnalytics.trackException(ex)
            throw ex
        }
    }

    // Encrypt data
    private fun encryptProcessData(message: ByteArray): ByteArray {

        // Uses whatever aesKey and aesIV currently hold, so anything encrypted after
        // encryptSessionDataKey runs uses the new session key. PKCS5 padding always adds 1 to 16
        // bytes: a 20-byte input gives 32 bytes of output and a 32-byte input gives 48.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey?.encoded, "AES"),
                IvParameterSpec(aesIV.toByteArray()))

        return cipher.doFinal(message)
    }

    // Encryption for subscription identifier
    private fun encryptSessionData(message: ByteArray): ByteArray {
        // Rebuilds the RSA public key from dorvotiaPublicKey on every call and encrypts with
        // PKCS#1 v1.5 padding, so the message must fit that padding's size limit for the key.
        val publicKeySpec = X509EncodedKeySpec(dorvotiaPublicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(publicKeySpec)

        val cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        val encryptedMessageBytes = cipher.doFinal(message)
        return encryptedMessageBytes
    }

    /**
     * Replaces aesKey and aesIV, then RSA-encrypts them together with the subscription identifier.
     * Plaintext layout: bytes 0..31 key, 32..47 IV, 48 onward identifier, which makes 92 bytes for
     * a 44-byte identifier. The result is the ciphertext with one 0 byte in front, so n ciphertext
     * bytes give n+1. CreateSession calls this while it fills the queue, so the new key is in
     * place before any step runs.
     */
    private fun encryptSessionDataKey(): ByteArray {
        aesKey = keyGenerator.generateKey()
        val ivBytes = ByteArray(16)
        SecureRandom().nextBytes(ivBytes)
        aesIV = ivBytes.toTypedArray()

        val identifierBytes = subscriptionIdentifier.toByteArray()
        val message = ByteArray((aesKey?.encoded?.count() ?: 0) + aesIV.count() + identifierBytes.count())
        aesKey?.encoded?.copyInto(message, 0, 0, aesKey!!.encoded.size)
        // The fixed offsets 32 and 48 assume the 32-byte key from keyGenerator.init(256).
        aesIV.toByteArray().copyInto(message, 32, 0, 16)
        identifierBytes.copyInto(message, 48,0, identifierBytes.count())

        val encData = encryptSessionData(message)

        val returnData = ByteArray(encData.size + 1 )
        returnData[0] = 0

        encData.copyInto(returnData, 1, 0, encData.count())
        return returnData
    }

    // Generate session data package
    private fun generateSessionData(): ByteArray {
        // Builds a fresh 150-byte buffer and keeps it in sessionData, which verifyAppliance later
        // checks the appliance's signature against. Layout: byte 0 is 0, bytes 1..40 hold the
        // thumbprint, bytes 41..58 hold the 18-character timestamp, and the remaining bytes stay
        // zero.
        sessionData = ByteArray(150)
        sessionData[0] = 0

        // Uses the default locale and time zone; the pattern has no separator between day and
        // hour.
        val date = SimpleDateFormat("yyyy.MM.ddHH:mm:ss").format(Date())
        val dataBuffer = date.toByteArray()

        dorvotiaCertificateThumbprint.copyInto(sessionData, 1, 0, dorvotiaCertificateThumbprint.count())
        dataBuffer.copyInto(sessionData, dorvotiaCertificateThumbprint.count() + 1, 0, dataBuffer.count())

        return sessionData
    }

    // Bluetooth LE scan callback
    private val leScanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }

        // The first matching result wins: the device is stored, scanning and its timers stop, the
        // scan time is tracked, and a GATT connection starts.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            if (debugLogging) {
                Log.d("DorvotiaPassengerAPI", "Device Found: " + result.device.address)
            }

            bluetoothDevice = result.device
            stopScan()

            connectionDiagnostic.scanTime = connectionDiagnostic.elapsed()
            DorvotiaAnalytics.trackBluetoothEvent(SdkEventValue.BLUETOOTH_SCAN_SUCCESS, connectionDiagnostic.scanTime)

            discoverServices()
        }
    }

    // Bluetooth Gatt callback
    private var bluetoothGattCallback: BluetoothGattCallback = DorvotiaPassengerBluetoothGattCallback(this)

    /**
     * True from dataExchangeStart until dataExchangeStop, a data-exchange timeout, or a
     * session-key timeout or send failure. While it is true, dataExchanging rejects new start and
     * stop requests with an IN_PROGRESS error.
     */
    private var dataExchangeInProgress = false

    /**
     * Takes one queued item and runs it on an IO coroutine, returning before that item runs. An
     * empty queue ends the sequence, so pending session-key and data-exchange timeouts are
     * cancelled. Steps that call this again at their end chain the sequence; steps that do not
     * leave the queue waiting.
     */
    internal fun nextGattOperation() {

        if (gattQueue.size == 0) {
            if (debugLogging) {
                Log.i("DorvotiaPassengerAPI", "No operations in queue")
            }
            sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)
            dataExchangeTimeoutHandler?.removeCallbacksAndMessages(null)
            return
        }

        // Trigger launch of next operation according to operation type
        val gattOperation = gattQueue.poll() ?: return

        // GlobalScope is not tied to this instance, so a launched step keeps running even if the
        // caller stops using the API.
        GlobalScope.launch(Dispatchers.IO) {
            processGattOperations(gattOperation)
        }
    }

    // Gatt operation router
    private suspend fun processGattOperations(gattOperation: GattQueueItem) = coroutineScope {
        checkPermission()

        launch {
            // Routes each operation type to its handler; a type not listed is dropped, and the
            // queue then does not advance from that item.
            when (gattOperation.name) {
                GattOperation.SetConnectionUpdate,
                GattOperation.CreateSession,
                GattOperation.SetStatusUpdate,
                GattOperation.StartSession,
                GattOperation.Verify,
                GattOperation.SendSessionKey -> processConnectionOperation(gattOperation)
                GattOperation.ConnectionUpdateDisconnect,
                GattOperation.StatusUpdateDisconnect,
                GattOperation.EndSession,
                GattOperation.Disconnect -> processDisconnectionOperation(gattOperation)
                GattOperation.SendBagTagPrintData -> processPrintBagTag(gattOperation)
                GattOperation.SendConveyorBeltData -> processStartConveyorBelt(gattOperation)
                GattOperation.SendMultiPurposePrintData -> processMultiPurposePrinter(gattOperation)
                else -> {}
            }
        }
    }

    // Process connection operations
    private suspend fun processConnectionOperation(gattOperation: GattQueueItem) {
        checkPermission()

        when (gattOperation.name) {
            GattOperation.SetConnectionUpdate -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Connect STEP 1: Subscribe to connection update, GattCallback.onDescriptorWrite will trigger nextGattOperation...")
                }
                // Connect STEP 1: nothing here calls nextGattOperation, so the queue moves on only
                // when another caller advances it after the subscription completes.
                connectionUpdateChar?.subscribe(bluetoothGatt, "connectionUpdateChar")
            }
            GattOperation.SetStatusUpdate -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Connect STEP 3: Subscribe to status updates, GattCallback.onDescriptorWrite will trigger nextGattOperation")
                }
                // Cancels the session-key timer armed by CreateSession; SendSessionKey arms a new
                // one, so no session-key timeout is pending between these two steps.
                sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)

                val wrote = notifyChar?.subscribe(bluetoothGatt, "statusUpdateChar")
                if (!wrote!!) {
                    connectionResult(false, ConnectionStatus.UNABLE_TO_CONFIGURE_STATUS_UPDATE)
                }

                if (debugLogging)
                    Log.i("DorvotiaPassengerAPI", "Waiting for BluetoothGattCallback.onDescriptorWrite() to trigger nextGattOperation()")
            }
            GattOperation.StartSession -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Connect STEP 4: Sending session data...")
                }
                // dataValue is the 150-byte session data generated when CreateSession filled the
                // queue; on success the queue moves straight on to Verify.
                val wrote = sendSessionDataChar?.writeWithDelayRetry(bluetoothGatt, gattOperation.dataValue!!)

                if (wrote == true) {
                    nextGattOperation()
                } else {
                    connectionResult(false, ConnectionStatus.UNABLE_TO_START_SESSION)
                }
            }
            GattOperation.SendSessionKey -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Connect STEP 6: Send session key with " + DorvotiaApiSettings.sendSessionKeyTimeout + " timeout...")
                }
                sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)
                // Re-arms the session-key timeout just before the key is written. If it fires,
                // connectionResult reports SESSION_KEY_SEND_TIMEOUT, which clears hasConnected and
                // the exchange flag and cancels both timers.
                sendSessionKeyTimeoutHandler = Handler(Looper.getMainLooper())
                sendSessionKeyTimeoutHandler!!.postDelayed( {
                    connectionResult(false, ConnectionStatus.SESSION_KEY_SEND_TIMEOUT)
                }, DorvotiaApiSettings.sendSessionKeyTimeout)

                // A failed write is reported as FAILED_TO_SEND_DATA, whose handling in
                // connectionResult cancels the timer armed just above.
                val wrote = sendSessionKeyChar?.writeWithDelayRetry(bluetoothGatt, gattOperation.dataValue!!)
                if(wrote == false) {
                    connectionResult(false, ConnectionStatus.FAILED_TO_SEND_DATA)
                }
                // SendSessionKey is the last item CreateSession queues, so the queue is normally
                // empty here and the timer stays armed until readApplianceInfo, a failure or
                // another nextGattOperation call cancels it.
                if (gattQueue.isNotEmpty()) nextGattOperation()
            }
            GattOperation.Verify -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Connect STEP 5: Verify appliance...")
                }

                // Only issues the read; the value arrives later through the GATT callback, so the
                // queue moves on to SendSessionKey without waiting for verification.
                readVerifyCharacteristic(gattOperation)
                nextGattOperation()
            }
            GattOperation.CreateSession -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Connect STEP 2: Generate and exchange session keys with " + DorvotiaApiSettings.sendSessionKeyTimeout + " timeout...")
                }
                // Rebuilds the queue from scratch, dropping anything left over, and then queues
                // steps 3 to 6 in order.
                gattQueue.clear()
                sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)
                sendSessionKeyTimeoutHandler = Handler(Looper.getMainLooper())
                sendSessionKeyTimeoutHandler!!.postDelayed({
                    connectionResult(false, ConnectionStatus.SESSION_KEY_SEND_TIMEOUT)
                }, DorvotiaApiSettings.sendSessionKeyTimeout)

                gattQueue.add(GattQueueItem(notifyChar, GattOperation.SetStatusUpdate))
                // Both payloads are computed now, while the queue is filled: generateSessionData
                // replaces sessionData, and encryptSessionDataKey replaces aesKey and aesIV,
                // before any of these steps runs.
                gattQueue.add(GattQueueItem(sendSessionDataChar, GattOperation.StartSession, generateSessionData()))
                gattQueue.add(GattQueueItem(verifyChar, GattOperation.Verify))
                gattQueue.add(GattQueueItem(sendSessionKeyChar, GattOperation.SendSessionKey, encryptSessionDataKey()))

                nextGattOperation()
            }
            else -> {
                if (errorLogging)
                    Log.e("DorvotiaPassengerAPI", "Unknown connection operation...")
            }
        }
    }

    // Process disconnection operations
    private suspend fun processDisconnectionOperation(gattOperation: GattQueueItem) {
        checkPermission()

        when (gattOperation.name) {
            GattOperation.ConnectionUpdateDisconnect -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Disconnect STEP 1: Unsubscribe to connection update...GattCallback.onDescriptorWrite will trigger nextGattOperation.")
                }
                // Disconnect STEP 1 does not call nextGattOperation, so the remaining disconnect
                // steps wait for another caller to advance the queue.
                connectionUpdateChar?.unsubscribe(bluetoothGatt, true, "connectionUpdateChar")
                hasConnected = false
            }
            GattOperation.StatusUpdateDisconnect -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Disconnect STEP 2: Unsubscribe to status update, manual nextGattOperation")
                }
                // Unlike step 1, this step advances the queue itself after clearing every
                // peripheral callback, so status updates after this point reach no caller.
                notifyChar?.unsubscribe(bluetoothGatt, false, "statusUpdateChar")

                // Reset callbacks
                barcodeReaderCallback = null
                scaleCallback = null
                bagTagPrinterCallback = null
                multiPurposePrinterCallback = null
                conveyorBeltCallback = null
                gateCallback = null

                nextGattOperation()
            }
            GattOperation.EndSession -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Disconnect STEP 3: End session...")
                }

                // The four zero bytes are written without checking the result; the queue advances
                // and SESSION_ENDED is reported whatever the outcome.
                endSessionChar?.writeWithDelayRetry(bluetoothGatt, byteArrayOf(0, 0, 0, 0))

                nextGattOperation()

                // Report the session end once
                disconnectWasSessionEnded()
            }
            GattOperation.Disconnect -> {
                if (debugLogging) {
                    Log.i("DorvotiaPassengerAPI", "Disconnect STEP 4: Disconnect BLE...")
                }
                disconnectBluetoothGatt()
            }
            else -> {
                if (errorLogging)
                    Log.e("DorvotiaPassengerAPI", "Unknown disconnection operation...")
            }
        }
    }

    /**
     * Sends already-encrypted data with a 5-byte header: type, version, fragment index, fragment
     * count, payload length. Data under 145 bytes goes out at once as fragment 1 of 1 with type 1,
     * written directly rather than queued. Larger data is split into 120-byte fragments, queued as
     * gattOperation items and sent through nextGattOperation. Pending queue items are discarded
     * first. Because AES-CBC output is a multiple of 16, the single-packet path carries at most
     * 144 bytes.
     */
    private fun queueAndSendData(characteristic: BluetoothGattCharacteristic?, encryptedData: List<Byte>, gattOperation: GattOperation, messageVersion: Byte = 1, messageMultipartHeader: Byte = 1) {

            if (characteristic != null) {
                if (encryptedData.isNotEmpty()) {
                    gattQueue.clear()
                    // Example: 144 ciphertext bytes give one 149-byte packet whose length byte
                    // keeps 144 as its low 8 bits, read back as -112 when signed.
                    if (encryptedData.size < 145) {

                        val dataOutBuffer = ByteArray(encryptedData.size  + 5 )
                        // The single-packet path always writes type 1 and ignores
                        // messageMultipartHeader, so a conveyor belt message uses type 0 only when
                        // it is fragmented.
                        dataOutBuffer[0] = 1
                        dataOutBuffer[1] = messageVersion
                        dataOutBuffer[2] = 1
                        dataOutBuffer[3] = 1
                        dataOutBuffer[4] = encryptedData.count().toByte()

                        encryptedData.toByteArray().copyInto(dataOutBuffer, 5, 0, encryptedData.count())

                        characteristic.writeWithRetry(bluetoothGatt, dataOutBuffer )

                    } else {

                        // Fragmented message

                        // Split the data into segments
                        var fragmentList = encryptedData.chunked(120)
                        // Example: 300 bytes are chunked into 120, 120 and 60, so fragSize is 3
                        // and the headers carry indexes 1, 2, 3 with lengths 120, 120, 60.
                        val fragSize = fragmentList.size.toByte()
                        var currFrag:Byte = 1

                        // Place into the queue in proper order
                        for (fragment: List<Byte> in fragmentList) {
                            val dataOutBuffer = ByteArray(fragment.size  + 5)
                            dataOutBuffer[0] = messageMultipartHeader
                            dataOutBuffer[1] = messageVersion
                            dataOutBuffer[2] = currFrag
                            dataOutBuffer[3] = fragSize
                            dataOutBuffer[4] = fragment.count().toByte()

                            fragment.toByteArray().copyInto(dataOutBuffer, 5, 0, fragment.count())

                            // Every fragment carries the same gattOperation, so
                            // processGattOperations routes each one to the matching process
                            // handler for that peripheral.
                            gattQueue.add(GattQueueItem(characteristic, gattOperation, dataOutBuffer ))
                            currFrag++
                        }

                        // Start sending fragment sequence
                        nextGattOperation()
                    }
                } else {
                    if (errorLogging)
                        Log.e("DorvotiaPassengerAPI", "queueAndSendData: data is empty")
                }
            } else {
                if (errorLogging)
                    Log.e("DorvotiaPassengerAPI", "queueAndSendData: characteristic is null")
            }
    }

    // Server functions
    private fun processReceivedApplianceInfo(applianceInfoData: String): ApplianceInfo? {

        // Parses the appliance info JSON into metadata and a peripheral list. An entry that fails
        // to convert is tracked and skipped, so the list can be shorter than P. A failure outside
        // the loop returns null, which readApplianceInfo still reports as CONNECTION_SUCCESSFUL
        // with no appliance info.
        try {
            val applianceInfo = Gson().fromJson(applianceInfoData, com.dorvotia.airwareapplianceapi.APIApplianceInfo::class.java)

            val peripherals = mutableListOf<AvailablePeripheral>()

            for (peripheralStatus in applianceInfo.P) {

                try {
                    val configuration = mutableMapOf<String, String>()

                    // Config items become a map, and a repeated key K keeps its last value V.
                    peripheralStatus.C?.forEach { configItem ->
                        configuration.put(configItem.K, configItem.V)
                    }

                    peripherals.add(
                        AvailablePeripheral(
                            Peripheral.fromByte(peripheralStatus.T),
                            PeripheralStatus.fromByte(peripheralStatus.S),
                            configuration
                        )
                    )
                } catch (ex: Exception) {
                    DorvotiaAnalytics.trackHandledException(
                        ex,
                        "Error parsing Appliance info data"
                    )
                    if (errorLogging)
                       Log.e("DorvotiaPassengerAPI" ,"Error parsing Appliance info data " + peripheralStatus.T + " and status " + peripheralStatus.S)
                    if (errorLogging)
                       Log.e("DorvotiaPassengerAPI" ,ex.message.toString())
                }
            }

            val metadata = Metadata(applianceInfo.MD.l, applianceInfo.MD.n, applianceInfo.MD.v)

            DorvotiaAnalytics.updateAgentMetadata(applianceInfo.MD.l, applianceInfo.MD.v)

            // The delegate receives the metadata before readApplianceInfo reports the connection
            // result.
            connectionDelegateMetaData(this, metadata)

            return ApplianceInfo(metadata, peripherals)
        } catch (ex: Exception) {
            if (errorLogging)
                Log.e("DorvotiaPassengerAPI" ,ex.message.toString())
            DorvotiaAnalytics.trackHandledException(ex, "Error parsing Appliance info data")
        }

        return null
    }

    /**
     * Turns every field of data into one plaintext and AES-encrypts it with the current session
     * key. With field lengths, each field is 0, length, key, then at most 120 value bytes. Without
     * them, each field is key, the full value, then 0 and 7. Example: key 5 with value bytes A B
     * gives 0 2 5 A B, or 5 A B 0 7, and either 5-byte plaintext encrypts to 16 bytes.
     */
    private fun packageAndEncryptData(data: DorvotiaDataClass, withFieldLength: Boolean = true): List<Byte> {

        val clearData = mutableListOf<Byte>()

        data.dorvotiaData.forEach { obj ->

            val tempValue = mutableListOf<Byte>()

            // Truncation applies only when lengths are included: a 200-byte value keeps bytes
            // 0..119, while a 119-byte value is kept whole.
            if (obj.value.size >= 120 && withFieldLength) {
                // Field too long, truncate at max length
                obj.value.take(120).toCollection(tempValue)
            } else {
                obj.value.toCollection(tempValue)
            }

            if(withFieldLength) {
                // Include field length
                clearData.add(0)
                clearData.add(tempValue.count().toByte())
                clearData.add(obj.key)
            } else {
                // Do not include field length
                clearData.add(obj.key)
            }
            clearData.addAll(tempValue)

            if (!withFieldLength) {
                clearData.add(0)
                clearData.add(7)
            }

        }

        return encryptProcessData(clearData.toByteArray()).toList()
    }

    /**
     * Closes any previous GATT client, so only one stays open, and connects to the scanned device
     * with autoConnect false, which makes the platform try a direct connection. It resets
     * receivedApplianceInfo so the new connection parses appliance info again.
     */
    private fun discoverServices() {
        checkPermission()
        receivedApplianceInfo = false

        bluetoothGatt?.close()
        bluetoothGatt = bluetoothDevice!!.connectGatt(this.context, false, bluetoothGattCallback)
    }

    /**
     * Checks three things in order: the adapter, the Bluetooth permission, then the location
     * permission where it is required. The first failure is reported through connectionResult;
     * these statuses are tracked as Bluetooth events rather than connection events.
     */
    private fun isBluetoothAvailable() : Boolean {
        if (!bluetoothAdapter.isEnabled) {
            connectionResult(false, ConnectionStatus.BLUETOOTH_NOT_ENABLED)
            return false
        }

        val bluetoothPermissions = BluetoothPermissions(this.context)

        if (!bluetoothPermissions.isBluetoothPermitted()) {
            connectionResult(false, ConnectionStatus.BLUETOOTH_NOT_PERMITTED)
            return false
        }

        if (bluetoothPermissions.isLocationRequired() && !bluetoothPermissions.isLocationPermitted()) {
            connectionResult(false, ConnectionStatus.BLUETOOTH_LOCATION_NOT_PERMITTED)
            return false
        }

        return true
    }

    /**
     * Returns STATE_DISCONNECTED without asking the system when no GATT client or device exists;
     * otherwise it asks BluetoothManager for the GATT profile state of the stored device.
     */
    private fun bluetoothState(): Int {
        checkPermission()
        if (bluetoothGatt == null || bluetoothDevice == null) {
            return BluetoothProfile.STATE_DISCONNECTED
        }
        return (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).getConnectionState(bluetoothDevice, BluetoothProfile.GATT)
    }

    /**
     * Treats DISCONNECTING as disconnected, so disconnect() does nothing while a teardown is under
     * way.
     */
    private fun isBluetoothDisconnected(): Boolean {
        val bleState = bluetoothState()
        return bleState == BluetoothProfile.STATE_DISCONNECTED ||
                bleState == BluetoothProfile.STATE_DISCONNECTING
    }

    /**
     * Checks that signature is a SHA256withRSA signature, under dorvotiaPublicKey, of the 150-byte
     * sessionData from the latest generateSessionData call, so a signature over an earlier
     * session's data fails. A mismatch returns false, and a badly encoded signature can make
     * Signature.verify throw SignatureException.
     */
    internal fun verifyAppliance(signature: ByteArray): Boolean {
        // Decode signature and verify received sessionData by checking against dorvotiaPublicKey
        val publicKeySpec = X509EncodedKeySpec(dorvotiaPublicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(publicKeySpec)
        val sig = Signature.getInstance("SHA256withRSA")

        sig.initVerify(publicKey)
        sig.update(sessionData)

        return sig.verify(signature)
    }

    /**
     * Reports every connection outcome from one place. It resets state after a session-key timeout
     * or send failure, builds diagnostics (null for SESSION_ENDED), records analytics and invokes
     * the caller's callback. It then tears down GATT for the listed fatal statuses. The callback
     * runs on whatever thread calls this, which may be a main-looper timer or an IO coroutine.
     */
    internal fun connectionResult(success: Boolean, connectionStatus: ConnectionStatus, applianceInfo: ApplianceInfo? = null) {
        var diagnostics: ConnectionDiagnostics? = null

        when (connectionStatus) {
            ConnectionStatus.SESSION_KEY_SEND_TIMEOUT, ConnectionStatus.FAILED_TO_SEND_DATA -> {
                hasConnected = false
                dataExchangeInProgress = false
                sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)
                dataExchangeTimeoutHandler?.removeCallbacksAndMessages(null)
            }
            else -> {}
        }

        if (connectionStatus != ConnectionStatus.SESSION_ENDED) {
            diagnostics = ConnectionDiagnostics(connectionDiagnostic.connectionTime,
                    connectionDiagnostic.discoveryTime,
                    connectionDiagnostic.startSessionTime,
                    connectionDiagnostic.getInfoTime)
        }
        reportConnectionAnalytics(success, connectionStatus)
        connectionCallback?.invoke(DorvotiaConnectionResult(success, connectionStatus, applianceInfo, diagnostics))

        // Teardown comes after the callback, so the caller sees the failure before disconnect and
        // close are called.
        when (connectionStatus) {
            ConnectionStatus.NO_SERVICES_FOUND,
            ConnectionStatus.UNABLE_TO_CONFIGURE_STATUS_UPDATE,
            ConnectionStatus.UNABLE_TO_OBTAIN_APPLIANCE_METADATA,
            ConnectionStatus.UNABLE_TO_START_SESSION,
            ConnectionStatus.INVALID_APPLIANCE -> disconnectBluetoothGatt()
            else -> {} // do nothing
        }
    }

    /**
     * Returns true in every case; its effect is setting agentHasLongBarcode from a
     * major.minor.patch version string. Examples: 2.0.0, 1.12.0 and 1.11.2 give true, while 1.11.1
     * and 1.10.9 give false. A string with fewer than three parts or a non-numeric part, such as
     * 1.12 or 1.12.x, leaves the flag as it was.
     */
    private fun isCompatibleVersion(applianceInfoMetaData: Metadata): Boolean {

        // Long barcodes are supported from version 1.12 onward (any later major) and from version 1.11.2
        val versions = applianceInfoMetaData.version.split(".")
        if (versions.size >= 3) {
            val major = versions[0].toIntOrNull()
            val minor = versions[1].toIntOrNull()
            val patch = versions[2].toIntOrNull()

            if (major != null && minor != null && patch != null) {
                val isMobileValidVersion = (major == 1 && minor == 11 && patch >= 2)
                agentHasLongBarcode = (major > 1 || (major == 1 && minor >= 12)) || (isMobileValidVersion && patch >= 2)
            }
        }

        if (debugLogging) {
            Log.d(
                "DorvotiaPassengerAPI",
                "Agent version: ${applianceInfoMetaData.version} - Supports long barcode: $agentHasLongBarcode"
            )
        }
        return true
    }

    /**
     * Ends the current exchange: it clears the in-progress flag and cancels and drops the timeout
     * handler, so the next start or stop is not rejected.
     */
    internal fun dataExchangeStop(errorMessage: String) {
        if (debugLogging) {
            Log.i("DorvotiaPassengerAPI", "dataExchangeStop $errorMessage")
        }
        dataExchangeInProgress = false
        dataExchangeTimeoutHandler?.removeCallbacksAndMessages(null)
        dataExchangeTimeoutHandler = null
    }

    /**
     * Arms a timeout and marks an exchange as in progress; when the timeout fires it reports
     * TIMED_OUT to callback and then stops the exchange. Calling it again replaces the pending
     * timeout, so each queued fragment restarts the timer.
     */
    private fun dataExchangeStart(peripheral: Peripheral, callback: (peripheralResult: DorvotiaStatusResult<*>) -> Unit, timeout: Long) {
        // Start the data exchange timeout
        dataExchangeTimeoutHandler?.removeCallbacksAndMessages(null)
        dataExchangeTimeoutHandler = Handler(Looper.getMainLooper())
        dataExchangeTimeoutHandler!!.postDelayed( {
            dataExchangeError(dataExchangeErrorType.DATAEXCHANGE_ERROR_TIMED_OUT, peripheral, callback)
            dataExchangeStop("${peripheral.name} data send timed out after ${timeout}ms")
        }, timeout)

        dataExchangeInProgress = true
    }

    /**
     * Always tracks the error in analytics. Only error types whose canContinue() is false also
     * send an ERROR status to callback, with a message such as the peripheral name GATE followed
     * by errorType.message().
     */
    private fun dataExchangeError(errorType: dataExchangeErrorType, peripheral: Peripheral, callback: (peripheralResult: DorvotiaStatusResult<*>) -> Unit) {
        val errorMessage = "${peripheral.name} ${errorType.message()}"

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.forPeripheral(peripheral), SdkEventValue.PERIPHERAL_ERROR)
        if (errorLogging)
            Log.e("DorvotiaPassengerAPI", errorMessage)

        if (!errorType.canContinue()) {
            when (peripheral) {
                Peripheral.BAGTAGPRINTER -> {
                    callback(BagTagPrinterStatusResult(BagTagPrinterPeripheralStatus.ERROR, errorMessage))
                }
                Peripheral.SCALE -> {
                    callback(ScaleStatusResult(ScalePeripheralStatus.ERROR, null, errorMessage))
                }
                Peripheral.BARCODEREADER -> {
                    callback(BarcodeReaderStatusResult(BarcodeReaderPeripheralStatus.ERROR, null, errorMessage))
                }
                Peripheral.CONVEYORBELT -> {
                    callback(ConveyorBeltStatusResult(ConveyorBeltPeripheralStatus.ERROR, null, errorMessage))
                }
                Peripheral.GATE -> {
                    callback(GateStatusResult(GatePeripheralStatus.ERROR, errorMessage))
                }
                Peripheral.MULTIPURPOSEPRINTER -> {
                    callback(MultiPurposePrinterStatusResult(MultiPurposePrinterPeripheralStatus.ERROR, errorMessage))
                }
                else -> {}
            }
        }
    }

    /**
     * When an exchange is running, reports IN_PROGRESS and returns true. Otherwise it sleeps 500
     * ms on the calling thread and returns false, so every public start and stop call blocks its
     * caller for that half second.
     */
    private fun dataExchanging(peripheral: Peripheral, callback: (peripheralResult: DorvotiaStatusResult<*>) -> Unit): Boolean {
        if (dataExchangeInProgress) {
            dataExchangeError(dataExchangeErrorType.DATAEXCHANGE_ERROR_IN_PROGRESS, peripheral, callback)
            return true
        }

        // Short pause before the requested operation starts
        Thread.sleep(500L)

        // OK to start requested method
        return false
    }

    /**
     * Returns true for an assigned characteristic and false for UNKNOWN. An unassigned
     * characteristic throws an exception with the peripheral name instead of returning false, and
     * that exception reaches the public start or stop call.
     */
    private fun peripheralCharacteristicIsInitialized(peripheral: Peripheral): Boolean {
        var isInitialized = false

        when (peripheral) {
            Peripheral.GATE -> isInitialized = this::dorvotiaGateChar.isInitialized
            Peripheral.BARCODEREADER -> isInitialized = this::dorvotiaBarcodeReaderChar.isInitialized
            Peripheral.MULTIPURPOSEPRINTER -> isInitialized = this::dorvotiaMultiPurposePrintChar.isInitialized
            Peripheral.BAGTAGPRINTER -> isInitialized = this::dorvotiaBagTagPrintChar.isInitialized
            Peripheral.CONVEYORBELT -> isInitialized = this::dorvotiaConveyorBeltChar.isInitialized
            Peripheral.SCALE -> isInitialized = this::dorvotiaScaleChar.isInitialized
            Peripheral.UNKNOWN -> return false
        }

        if (!isInitialized) {
            throw Exception("$peripheral connection not available")
        }

        return isInitialized
    }

    /**
     * Every start call passes through here. It checks the characteristic, rejects the call while
     * another exchange runs, stores the callback for status updates and arms the exchange timeout.
     * Only a true result lets the caller send its start data.
     */
    private fun peripheralStartRequest(peripheral: Peripheral, peripheralCallback: (peripheralResult: DorvotiaStatusResult<*>) -> Unit, timeout: Long): Boolean {
        if (debugLogging)
            Log.i("DorvotiaPassengerAPI", "Start $peripheral requested...")

        // Peripheral characteristic must be ready
        if (!peripheralCharacteristicIsInitialized(peripheral)) {
            return false
        }

        // If data exchange in progress reject the call
        if (dataExchanging(peripheral, peripheralCallback)) {
            return false
        }

        // Set the appropriate callback for the peripheral
        when (peripheral) {
            Peripheral.GATE -> gateCallback = peripheralCallback
            Peripheral.BARCODEREADER -> barcodeReaderCallback = peripheralCallback
            Peripheral.MULTIPURPOSEPRINTER -> multiPurposePrinterCallback = peripheralCallback
            Peripheral.BAGTAGPRINTER -> bagTagPrinterCallback = peripheralCallback
            Peripheral.CONVEYORBELT -> conveyorBeltCallback = peripheralCallback
            Peripheral.SCALE -> scaleCallback = peripheralCallback
            Peripheral.UNKNOWN -> return false
        }

        // Start the data exchange sequence
        dataExchangeStart(peripheral, peripheralCallback, timeout)
        return true
    }

    /**
     * Runs the same checks as a start, and the stored callback must also be non-null, which holds
     * from a start call until status updates are unsubscribed. It arms a new exchange timeout,
     * which each stop method cancels through dataExchangeStop right after writing its packet.
     */
    private fun peripheralStopRequest(peripheral: Peripheral, peripheralCallback: ((peripheralResult: DorvotiaStatusResult<*>) -> Unit)?, timeout: Long): Boolean {
        if (debugLogging)
            Log.i("DorvotiaPassengerAPI", "Stop $peripheral requested...")

        // Peripheral callback must be initialized (started)
        if (peripheralCallback == null) {
            DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.forPeripheral(peripheral), SdkEventValue.PERIPHERAL_ERROR)
            if (errorLogging)
                Log.e("DorvotiaPassengerAPI", "$peripheral not started!")
            return false
        }

        // Peripheral characteristic must be ready
        if (!peripheralCharacteristicIsInitialized(peripheral))
            return false

        // If data exchange in progress reject the call
        if (dataExchanging(peripheral, peripheralCallback))
            return false

        // Start the data exchange sequence
        dataExchangeStart(peripheral, peripheralCallback, timeout)
        return true
    }

    /**
     * Drops queued work, marks the connection as gone, and both disconnects and closes the GATT
     * client; bluetoothGatt keeps the closed client until discoverServices replaces it.
     */
    private fun disconnectBluetoothGatt() {
        if (debugLogging) {
            Log.d("DorvotiaPassengerAPI", "processGattOperations: GattOperation.Disconnect: Disconnecting BLE from Dorvotia Appliance ")
        }

        gattQueue.clear()
        hasConnected = false

        checkPermission()

        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
    }

    /**
     * Reports connectionStatus first, then queues and starts the disconnect steps without
     * EndSession.
     */
    internal fun disconnectByAgent(connectionStatus: ConnectionStatus) {
        if (debugLogging) {
            Log.e("DorvotiaPassengerAPI", "disconnectByAgent: " + connectionStatus.name)
        }
        hasConnected = false
        connectionResult(false, connectionStatus)

        gattQueue.clear()
        gattQueue.add(GattQueueItem(connectionUpdateChar, GattOperation.ConnectionUpdateDisconnect))
        gattQueue.add(GattQueueItem(notifyChar, GattOperation.StatusUpdateDisconnect))
        gattQueue.add(GattQueueItem(notifyChar, GattOperation.Disconnect))

        nextGattOperation()
    }

    /**
     * If the session end was already reported, returns true and reports nothing. Otherwise it
     * marks the end, reports SESSION_ENDED as a success and returns false; because success is
     * true, reportConnectionAnalytics always records this event.
     */
    internal fun disconnectWasSessionEnded(): Boolean {
        if (sessionHasEnded) {
            // Session has already been ended
            return true
        }
        sessionHasEnded = true

        connectionResult(true, ConnectionStatus.SESSION_ENDED,applianceInfo = null)
        return false
    }

    /**
     * Clears the per-connection flags, the queue and all pending timers, so timers from a previous
     * attempt cannot fire during the new one; bluetoothGatt and agentHasLongBarcode are left as
     * they were.
     */
    private fun startNewConnection(applianceName: String) {
            dorvotiaApplianceName = applianceName
            DorvotiaAnalytics.deviceName = applianceName
            DorvotiaAnalytics.resetFilter()

            hasConnected = false
            sessionHasEnded = false
            hasVerifedAppliance = false
            receivedApplianceInfo = false
            gattQueue.clear()
            dataExchangeStop("startNewConnection")
            sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)
            scanTimeoutHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Scans in two passes. The first pass (failsafe false) filters by service UUID and device
     * name. If scanFailsafeTimeout passes, it stops and restarts as the failsafe pass, which
     * filters by name only. If that pass also finds nothing within scanTimeout, stopScan(true)
     * reports NO_DEVICE_FOUND. A scan result cancels these timers through stopScan.
     */
    private fun startScan(failsafe: Boolean) {
        if (debugLogging) {
            Log.d("DorvotiaPassengerAPI", "startScan failsafe: $failsafe")
        }

        // Cancels any earlier scan timer before the availability check, so a failed check leaves
        // no timer running.
        scanTimeoutHandler?.removeCallbacksAndMessages(null)
        // Start scanning for device
        if (!isBluetoothAvailable()) {
            return
        }
        scanTimeoutHandler = Handler(Looper.getMainLooper())
        if (failsafe) {
            scanTimeoutHandler!!.postDelayed( {
                stopScan(true)
            }, DorvotiaApiSettings.scanTimeout)
        } else {
            scanTimeoutHandler!!.postDelayed({
                if (debugLogging) {
                    Log.d("DorvotiaPassengerAPI", "startScan with failsafe timeout")
                }
                stopScan(false)
                startScan(true)
            }, DorvotiaApiSettings.scanFailsafeTimeout)
        }

        connectionDelegateConnectionChange(this, BluetoothStatus.Scanning)
        // Default scan settings; only the filter differs between the two passes.
        val scanSettings = ScanSettings.Builder().build()

        val filters = mutableListOf<ScanFilter>()
        val scanFilter: ScanFilter

        if (failsafe) {
            scanFilter = ScanFilter.Builder()
                    .setDeviceName(dorvotiaApplianceName)
                    .build()
        } else {
            scanFilter = ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid(DorvotiaPeripheralGattCharacteristics.passengerServiceV1Id))
                    .setDeviceName(dorvotiaApplianceName)
                    .build()
        }

        filters.add(scanFilter)

        // A SecurityException retries as the name-only failsafe pass; any other exception ends the
        // attempt, and stopScan(true) reports NO_DEVICE_FOUND.
        try {
            bluetoothLEScanner.startScan(filters, scanSettings, leScanCallback)
        } catch (ex: SecurityException) {
            if (errorLogging) {
                Log.e("DorvotiaPassengerAPI", "Scan failed $ex.message retrying", ex)
            }

            startScan(true)
        } catch (ex: Exception) {
            if (errorLogging) {
                Log.e("DorvotiaPassengerAPI", "Scan failed $ex.message", ex)
            }
            stopScan(true)
        }
    }

    /**
     * Cancels the scan timer and stops scanning, logging and ignoring any failure to stop. True
     * comes from the failsafe timeout and from a failed startScan, and reports NO_DEVICE_FOUND.
     */
    private fun stopScan(fromTimeout: Boolean = false) {
        if (debugLogging) {
            Log.d("DorvotiaPassengerAPI", "stopScan: fromTimeout $fromTimeout")
        }

        scanTimeoutHandler?.removeCallbacksAndMessages(null)

        checkPermission()
        try {
            bluetoothLEScanner.stopScan(leScanCallback)
        } catch (ex: Exception) {
            if (errorLogging) {
                Log.e("DorvotiaPassengerAPI", "Failed to stop scan", ex)
            }
        }

        if (fromTimeout) {
            connectionResult(false, ConnectionStatus.NO_DEVICE_FOUND)
        }
    }

    /**
     * Returns false and does nothing when byte 3 is 0, so the array must hold at least 4 bytes.
     * Otherwise it cancels the session-key timeout and records getInfoTime. On the first such
     * packet of a connection it also parses the JSON after byte 3 and reports the result; later
     * packets only advance the queue.
     */
    internal fun readApplianceInfo(byteArr: ByteArray): Boolean {
        if (byteArr[3] != 0.toByte()) {
            sendSessionKeyTimeoutHandler?.removeCallbacksAndMessages(null)

            connectionDiagnostic.getInfoTime = connectionDiagnostic.elapsed()
            if (!receivedApplianceInfo) {
                if (debugLogging)
                    Log.d("DorvotiaPassengerAPI", "ApplianceInfoData = ${byteArr.decodeToString()}")

                // decodeToString(4) decodes UTF-8 from index 4 to the end of the array.
                val applianceInfo = processReceivedApplianceInfo(byteArr.decodeToString(4))

                // Version check
                if (applianceInfo != null && !isCompatibleVersion(applianceInfo.applianceMetadata)) {
                    connectionResult(false, ConnectionStatus.INCOMPATIBLE_AGENT_VERSION, applianceInfo)
                } else {
                    connectionResult(true, ConnectionStatus.CONNECTION_SUCCESSFUL, applianceInfo)
                }
                // Both flags are set after reporting, so the caller's callback runs while
                // hasConnected is still false.
                receivedApplianceInfo = true
                hasConnected = true
            }

            // Every accepted packet advances the queue, whether or not it was the first.
            nextGattOperation()

            return true
        }
        return false
    }

    /**
     * Resets per-connection state, starts a new timing record and stores the callback before
     * scanning begins. A failure that startScan reports straight away, such as Bluetooth being
     * off, therefore already reaches this callback.
     */
    fun connect(deviceName: String, DorvotiaConnectionCallback: (connectionResult: DorvotiaConnectionResult) -> Unit) {
        if (debugLogging) {
            Log.d("DorvotiaPassengerAPI", "connect: $deviceName")
        }

        startNewConnection(deviceName)

        // A new ConnectionDiagnostic for each connect keeps timings from an earlier attempt out of
        // the diagnostics passed with connectionResult.
        connectionDiagnostic = ConnectionDiagnostic()
        this.connectionCallback = DorvotiaConnectionCallback

        startScan(false)
    }

    /**
     * Cancels any data-exchange timer, then requests a read of the verification characteristic. A
     * false return is ignored once hasVerifedAppliance or hasConnected is set. Otherwise it waits
     * writeRetryDelay and tries once more, and a second failure reports
     * UNABLE_TO_OBTAIN_APPLIANCE_METADATA, which disconnects. A null bluetoothGatt returns
     * quietly.
     */
    @SuppressLint("MissingPermission")
    private suspend fun readVerifyCharacteristic(gattOperation: GattQueueItem) {
        dataExchangeTimeoutHandler?.removeCallbacksAndMessages(null)

        if (debugLogging) {
            Log.i("DorvotiaPassengerAPI", "Reading verification information...")
        }
        val success = bluetoothGatt?.readCharacteristic(gattOperation.characteristic) ?: return
        if (!success) {
            if (hasVerifedAppliance || hasConnected) {
                return
            }

            delay(DorvotiaApiSettings.writeRetryDelay)

            val success = bluetoothGatt?.readCharacteristic(gattOperation.characteristic) ?: return
            if (!success) {
                if (hasVerifedAppliance || hasConnected) {
                    return
                }
                connectionResult(false, ConnectionStatus.UNABLE_TO_OBTAIN_APPLIANCE_METADATA)
            }
        }
    }

    /**
     * Tracks a connection event unless the failure is Bluetooth off, a missing permission, a
     * missing location permission or no device found; those four are tracked as Bluetooth events
     * instead. The delegate is notified for every status.
     */
    private fun reportConnectionAnalytics(success: Boolean, connectionStatus: ConnectionStatus) {
        var endSessionEvent = true

        if (!success) {
            when (connectionStatus) {
                ConnectionStatus.BLUETOOTH_NOT_ENABLED -> {
                    endSessionEvent = false
                    DorvotiaAnalytics.trackBluetoothEvent(SdkEventValue.BLUETOOTH_NOT_ENABLED)
                }
                ConnectionStatus.BLUETOOTH_NOT_PERMITTED -> {
                    DorvotiaAnalytics.trackBluetoothEvent(SdkEventValue.BLUETOOTH_NOT_PERMITTED)
                    endSessionEvent = false
                }
                ConnectionStatus.BLUETOOTH_LOCATION_NOT_PERMITTED -> {
                    DorvotiaAnalytics.trackBluetoothEvent(SdkEventValue.BLUETOOTH_LOCATION_NOT_PERMITTED)
                    endSessionEvent = false
                }
                ConnectionStatus.NO_DEVICE_FOUND -> {
                    DorvotiaAnalytics.trackBluetoothEvent(SdkEventValue.BLUETOOTH_SCAN_TIMEOUT)
                    endSessionEvent = false
                }
                ConnectionStatus.SESSION_ENDED -> {
                    // Reached only for a failed SESSION_ENDED; disconnectWasSessionEnded reports
                    // success, which skips this block.
                    endSessionEvent = !sessionHasEnded
                }
                else -> { } // do nothing
            }
        }

        if (endSessionEvent) {
            DorvotiaAnalytics.trackConnectionEvent(connectionStatus, connectionDiagnostic.connectionTime)
        }

        connectionDelegateConnectionStatus(this, connectionStatus, connectionDiagnostic)
    }

    /**
     * Byte 1 is the status; anything from byte 2 onward is decoded as UTF-8 text and passed on, or
     * an empty string when there is none. A notification shorter than 2 bytes throws on byte 1.
     */
    internal fun processBagTagPrintStatusUpdate(byteArr: ByteArray) {
        val data = if(byteArr.count() > 2) {
            byteArr.decodeToString(2)
        } else {
            ""
        }
        bagTagPrinterCallback?.invoke(BagTagPrinterStatusResult(BagTagPrinterPeripheralStatus.fromByte(byteArr[1]), data))
    }

    /**
     * An ERROR status is tracked and passed on with the raw text, returning false. Otherwise a
     * payload from byte 2 is parsed as JSON into fields d and t, with missing fields as empty
     * strings, and no payload gives a result with null data. Malformed JSON makes Gson throw.
     */
    internal fun processBarcodeReaderStatusUpdate(byteArr: ByteArray): Boolean {
        if (BarcodeReaderPeripheralStatus.fromByte(byteArr[1]) == BarcodeReaderPeripheralStatus.ERROR) {

            DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_BARCODE_READER, SdkEventValue.PERIPHERAL_ERROR)

            val data = if(byteArr.count() > 2) {
                byteArr.decodeToString(2)
            } else {
                ""
            }

            barcodeReaderCallback?.invoke(BarcodeReaderStatusResult(BarcodeReaderPeripheralStatus.fromByte(byteArr[1]), null, data))
            return false
        }

        if (byteArr.count() > 2) {
            val gson = Gson()
            val dataPayload =
                    gson.fromJson(byteArr.decodeToString(2), ApplianceBarcodeData::class.java)

            val data = BarcodeReaderData(dataPayload.d ?: "", dataPayload.t ?: "")
            barcodeReaderCallback?.invoke(BarcodeReaderStatusResult(BarcodeReaderPeripheralStatus.fromByte(byteArr[1]), data))
        } else {
            barcodeReaderCallback?.invoke(BarcodeReaderStatusResult(BarcodeReaderPeripheralStatus.fromByte(byteArr[1]), null))
        }

        return true
    }

    /**
     * Works like the barcode handler, except that a non-error notification with no payload invokes
     * no callback. A payload is parsed into fields w and u, with u converted through
     * WeightUnit.fromByte.
     */
    internal fun processScaleStatusUpdate(byteArr: ByteArray): Boolean {
        if (ScalePeripheralStatus.fromByte(byteArr[1]) == ScalePeripheralStatus.ERROR) {
            DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_SCALE, SdkEventValue.PERIPHERAL_ERROR)

            val data = if(byteArr.count() > 2) {
                byteArr.decodeToString(2)
            } else {
                ""
            }

            scaleCallback?.invoke(ScaleStatusResult(ScalePeripheralStatus.fromByte(byteArr[1]), null, data))
            return false
        }

        if (byteArr.count() > 2) {
            val gson = Gson()
            val dataPayload = gson.fromJson(byteArr.decodeToString(2), ApplianceScaleData::class.java)

            val data = ScaleData(dataPayload.w, WeightUnit.fromByte(dataPayload.u))

            scaleCallback?.invoke(ScaleStatusResult(ScalePeripheralStatus.fromByte(byteArr[1]), data))
        }

        return true
    }

    /**
     * An ERROR status passes the text on and returns false; any other status is passed on with
     * null data whether or not a payload follows.
     */
    internal fun processConveyorBeltStatusUpdate(byteArr: ByteArray): Boolean {
        if (ConveyorBeltPeripheralStatus.fromByte(byteArr[1]) == ConveyorBeltPeripheralStatus.ERROR) {
            DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_CONVEYOR_BELT, SdkEventValue.PERIPHERAL_ERROR)

            val data = if(byteArr.count() > 2) {
                byteArr.decodeToString(2)
            } else {
                ""
            }

            conveyorBeltCallback?.invoke(ConveyorBeltStatusResult(ConveyorBeltPeripheralStatus.fromByte(byteArr[1]), null, data))
            return false
        }

        if (byteArr.count() > 2) {
            conveyorBeltCallback?.invoke(ConveyorBeltStatusResult(ConveyorBeltPeripheralStatus.fromByte(byteArr[1]), null))
        } else {
            conveyorBeltCallback?.invoke(ConveyorBeltStatusResult(ConveyorBeltPeripheralStatus.fromByte(byteArr[1]), null))
        }

        return true
    }

    /**
     * Same shape as the conveyor handler; a non-error result always carries an empty message.
     */
    internal fun processGateStatusUpdate(byteArr: ByteArray): Boolean {
        if (GatePeripheralStatus.fromByte(byteArr[1]) == GatePeripheralStatus.ERROR) {
            DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_GATE, SdkEventValue.PERIPHERAL_ERROR)

            val data = if(byteArr.count() > 2) {
                byteArr.decodeToString(2)
            } else {
                ""
            }

            gateCallback?.invoke(GateStatusResult(GatePeripheralStatus.fromByte(byteArr[1]), data))
            return false
        }

        if (byteArr.count() > 2) {
            gateCallback?.invoke(GateStatusResult(GatePeripheralStatus.fromByte(byteArr[1]), ""))
        } else {
            gateCallback?.invoke(GateStatusResult(GatePeripheralStatus.fromByte(byteArr[1]), ""))
        }

        return true
    }

    /**
     * Same decoding as the bag tag handler: the status comes from byte 1 and optional UTF-8 text
     * from byte 2.
     */
    internal fun processMultiPurposePrintStatusUpdate(byteArr: ByteArray) {

        val data = if(byteArr.count() > 2) {
            byteArr.decodeToString(2)
        } else {
            ""
        }
        multiPurposePrinterCallback?.invoke(MultiPurposePrinterStatusResult(MultiPurposePrinterPeripheralStatus.fromByte(byteArr[1]), data))
    }

    private suspend fun processSendSessionKey(gattOperation: GattQueueItem) {

    }

    /**
     * Runs one queued bag tag fragment: it restarts the exchange timeout using
     * bagTagPrinterTimeout instead of the 10-second start value, writes with the delayed-retry
     * helper, and reports a RETRY error on failure. It does not call nextGattOperation, so later
     * fragments wait for another caller to advance the queue.
     */
    private suspend fun processPrintBagTag(gattOperation: GattQueueItem) {
        if (debugLogging) {
            Log.i("DorvotiaPassengerAPI", "Exchanging bag tag print data...")
        }

        val peripheral = Peripheral.BAGTAGPRINTER
        val callback = bagTagPrinterCallback as (DorvotiaStatusResult<*>) -> Unit

        dataExchangeStart(peripheral, callback, DorvotiaApiSettings.bagTagPrinterTimeout)
        val success = dorvotiaBagTagPrintChar.writeWithDelayRetry(bluetoothGatt, gattOperation.dataValue!!)
        if (!success) {
            dataExchangeError(dataExchangeErrorType.DATAEXCHANGE_ERROR_RETRY, peripheral, bagTagPrinterCallback as (DorvotiaStatusResult<*>) -> Unit)
        }
    }

    /**
     * Conveyor belt counterpart of processPrintBagTag, using conveyorBeltTimeout.
     */
    private suspend fun processStartConveyorBelt(gattOperation: GattQueueItem) {
        if (debugLogging) {
            Log.i("DorvotiaPassengerAPI", "Exchanging conveyor belt data...")
        }

        val peripheral = Peripheral.CONVEYORBELT
        val callback = conveyorBeltCallback as (DorvotiaStatusResult<*>) -> Unit

        dataExchangeStart(
            peripheral,
            callback,
            DorvotiaApiSettings.conveyorBeltTimeout
        )
        val success = dorvotiaConveyorBeltChar.writeWithDelayRetry(bluetoothGatt, gattOperation.dataValue!!)
        if (!success) {
            dataExchangeError(dataExchangeErrorType.DATAEXCHANGE_ERROR_RETRY, peripheral, conveyorBeltCallback as (DorvotiaStatusResult<*>) -> Unit)
        }
    }

    /**
     * Multi-purpose printer counterpart of processPrintBagTag, using multiPurposePrinterTimeout.
     */
    private suspend fun processMultiPurposePrinter(gattOperation: GattQueueItem) {
        if (debugLogging) {
            Log.i("DorvotiaPassengerAPI", "Exchanging multi purpose print data...")
        }

        val peripheral = Peripheral.MULTIPURPOSEPRINTER
        val callback = multiPurposePrinterCallback as (DorvotiaStatusResult<*>) -> Unit

        dataExchangeStart(
            peripheral,
            callback,
            DorvotiaApiSettings.multiPurposePrinterTimeout
        )
        val success = dorvotiaMultiPurposePrintChar.writeWithDelayRetry(bluetoothGatt, gattOperation.dataValue!!)
        if (!success) {
            dataExchangeError(
                dataExchangeErrorType.DATAEXCHANGE_ERROR_RETRY,
                peripheral,
                multiPurposePrinterCallback as (DorvotiaStatusResult<*>) -> Unit
            )
        }
    }

    /**
     * Registers the callback, arms a 10-second exchange timeout, and packs every field with its
     * length byte. It then encrypts the result with the session key and sends it with version 1
     * and type 1 headers. Status updates reach the callback until stop or disconnect.
     */
    fun startBagTagPrinter(bagTagPrinterCallback: (BagTagPrinterStatusResult)-> Unit, data: DorvotiaPrintData) {
        val shouldStartOperation = peripheralStartRequest(Peripheral.BAGTAGPRINTER, bagTagPrinterCallback as (DorvotiaStatusResult<*>) -> Unit, 10_000L)
        if (!shouldStartOperation) {
            return
        }

        val encryptData = packageAndEncryptData(data)

        queueAndSendData(dorvotiaBagTagPrintChar, encryptData, GattOperation.SendBagTagPrintData)
    }

    /**
     * Forwards to the callback-first overload with the same arguments.
     */
    @Deprecated("As of V1.4, please use startBagTagPrinter(bagTagPrinterCallback, data)")
    fun startBagTagPrinter(data: DorvotiaPrintData, bagTagPrinterCallback: (BagTagPrinterStatusResult)-> Unit) {
        startBagTagPrinter(bagTagPrinterCallback, data)
    }

    /**
     * Chooses the message format from the appliance version. Agents with long-barcode support get
     * fields without length bytes or truncation and message version 3; other agents get
     * length-prefixed fields capped at 120 bytes and version 1.
     */
    fun startMultiPurposePrinter(data: DorvotiaPrintData, multiPurposePrinterCallback: (MultiPurposePrinterStatusResult)-> Unit) {
        val shouldStartOperation = peripheralStartRequest(Peripheral.MULTIPURPOSEPRINTER, multiPurposePrinterCallback as (DorvotiaStatusResult<*>) -> Unit, 10_000L)
        if (!shouldStartOperation) {
            return
        }

        val shouldIncludeFieldLength = !agentHasLongBarcode
        val encryptData = packageAndEncryptData(data, shouldIncludeFieldLength)

        val messageVersion: Byte = if (agentHasLongBarcode) {
            0x03
        } else {
            0x01
        }

        queueAndSendData(dorvotiaMultiPurposePrintChar, encryptData, GattOperation.SendMultiPurposePrintData, messageVersion)
    }

    /**
     * Writes the same fixed 5-byte start packet each time, directly rather than through the queue;
     * stopGate sends the all-zero packet.
     */
    fun startGate(gateCallback: (GateStatusResult)-> Unit, data: DorvotiaGateData = DorvotiaGateData("")) {
        val shouldStartOperation = peripheralStartRequest(Peripheral.GATE, gateCallback as (DorvotiaStatusResult<*>) -> Unit, 5_000L)
        if (!shouldStartOperation) {
            return
        }

        val followingData = byteArrayOf(0x01, 0x00, 0x00, 0x00, 0x00)

        dorvotiaGateChar.writeWithRetry(bluetoothGatt, followingData)
    }

    /**
     * Unlike the printers, passes 0 as both the message version and the multipart header; a short
     * message still gets type 1 from queueAndSendData.
     */
    fun startConveyorBelt(conveyorBeltCallback: (ConveyorBeltStatusResult)-> Unit, data: DorvotiaConveyorBeltData = DorvotiaConveyorBeltData("")) {
        val shouldStartOperation = peripheralStartRequest(Peripheral.CONVEYORBELT, conveyorBeltCallback as (DorvotiaStatusResult<*>) -> Unit, 5_000L)
        if (!shouldStartOperation) {
            return
        }

        val encryptData = packageAndEncryptData(data)

        queueAndSendData(dorvotiaConveyorBeltChar, encryptData, GattOperation.SendConveyorBeltData, 0, 0 )
    }

    /**
     * Sends the fixed 5-byte start packet; readings then arrive through processScaleStatusUpdate
     * while scaleCallback is set.
     */
    fun startScale(scaleCallback: (ScaleStatusResult)-> Unit) {
        val shouldStartOperation = peripheralStartRequest(Peripheral.SCALE, scaleCallback as (DorvotiaStatusResult<*>) -> Unit, 5_000L)
        if (!shouldStartOperation) {
            return
        }

        val followingData = byteArrayOf(0x01, 0x00, 0x00, 0x00, 0x00)

        dorvotiaScaleChar.writeWithRetry(bluetoothGatt, followingData)
    }

    /**
     * Sends the fixed 5-byte start packet; scans then arrive through
     * processBarcodeReaderStatusUpdate.
     */
    fun startBarcodeReader(barcodeReaderCallback: (BarcodeReaderStatusResult)-> Unit) {
        val shouldStartOperation = peripheralStartRequest(Peripheral.BARCODEREADER, barcodeReaderCallback as (DorvotiaStatusResult<*>) -> Unit, 5_000L)
        if (!shouldStartOperation) {
            return
        }

        val followingData = byteArrayOf(0x01, 0x00, 0x00, 0x00, 0x00)

        dorvotiaBarcodeReaderChar.writeWithRetry(bluetoothGatt, followingData)
    }

    /**
     * Always returns true. It does nothing if the link is already down or going down. If
     * endSessionChar was never set, it clears the queue and returns without sending anything or
     * closing GATT. Otherwise it queues four steps in order: end session, unsubscribe connection
     * updates, unsubscribe status updates, close the link.
     */
    fun disconnect() : Boolean {
        if (debugLogging) {
            Log.e("DorvotiaPassengerAPI", "Disconnecting...")
        }

        if (isBluetoothDisconnected()) {
            return true
        }

        gattQueue.clear()

        if (endSessionChar == null) {
            if (errorLogging) {
                Log.e("DorvotiaPassengerAPI", "disconnect: endSessionChar is null")
            }
            return true
        }
        gattQueue.add(GattQueueItem(endSessionChar, GattOperation.EndSession))
        gattQueue.add(GattQueueItem(connectionUpdateChar, GattOperation.ConnectionUpdateDisconnect))
        gattQueue.add(GattQueueItem(notifyChar, GattOperation.StatusUpdateDisconnect))
        gattQueue.add(GattQueueItem(notifyChar, GattOperation.Disconnect))

        nextGattOperation()
        return true
    }

    /**
     * Runs the stop checks, drops queued fragments not yet sent, writes the stop packet and ends
     * the exchange, which cancels the timeout peripheralStopRequest just armed. The callback stays
     * registered, so later status updates still reach it.
     */
    fun stopBagTagPrinter() {
        val peripheral = Peripheral.BAGTAGPRINTER

        if (!peripheralStopRequest(peripheral, bagTagPrinterCallback as ((DorvotiaStatusResult<*>) -> Unit)?, 10_000L)) { return }

        gattQueue.clear()

        // Follows the queueAndSendData header layout: type 0, version 0, fragment 1 of 1, payload
        // length 0.
        val bagTagPrinterStopPacket = byteArrayOf(0x00, 0x00, 0x01, 0x01, 0x00)
        dorvotiaBagTagPrintChar.writeWithRetry(bluetoothGatt, bagTagPrinterStopPacket)

        dataExchangeStop(peripheral.name)

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_BAG_TAG_PRINTER, SdkEventValue.PERIPHERAL_COMPLETED)
    }

    /**
     * Same sequence as stopBagTagPrinter, applied to the multi-purpose printer characteristic.
     */
    fun stopMultiPurposePrinter() {
        val peripheral = Peripheral.MULTIPURPOSEPRINTER

        if (!peripheralStopRequest(peripheral, multiPurposePrinterCallback as ((DorvotiaStatusResult<*>) -> Unit)?, 10_000L)) { return }

        gattQueue.clear()

        val multiPurposeStopPacket = byteArrayOf(0x00, 0x00, 0x01, 0x01, 0x00)
        dorvotiaMultiPurposePrintChar.writeWithRetry(bluetoothGatt, multiPurposeStopPacket)

        dataExchangeStop(peripheral.name)

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_MULTI_PURPOSE_PRINTER, SdkEventValue.PERIPHERAL_COMPLETED)
    }

    /**
     * Unlike the printer stops, leaves queued items in place and writes the all-zero 5-byte
     * packet.
     */
    fun stopConveyorBelt() {
        val peripheral = Peripheral.CONVEYORBELT

        if (!peripheralStopRequest(peripheral, conveyorBeltCallback as ((DorvotiaStatusResult<*>) -> Unit)?, 5_000L)) { return }

        val followingData = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00)
        dorvotiaConveyorBeltChar.writeWithRetry(bluetoothGatt, followingData)

        dataExchangeStop(peripheral.name)

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_CONVEYOR_BELT, SdkEventValue.PERIPHERAL_COMPLETED)
    }

    /**
     * Same all-zero stop packet and sequence as stopConveyorBelt, for the gate.
     */
    fun stopGate() {
        val peripheral = Peripheral.GATE

        if (!peripheralStopRequest(peripheral, gateCallback as ((DorvotiaStatusResult<*>) -> Unit)?, 5_000L)) { return }

        val followingData = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00)
        dorvotiaGateChar.writeWithRetry(bluetoothGatt, followingData)

        dataExchangeStop(peripheral.name)

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_GATE, SdkEventValue.PERIPHERAL_COMPLETED)
    }

    /**
     * Same all-zero stop packet and sequence as stopConveyorBelt, for the scale.
     */
    fun stopScale() {
        val peripheral = Peripheral.SCALE

        if (!peripheralStopRequest(peripheral, scaleCallback as ((DorvotiaStatusResult<*>) -> Unit)?, 5_000L)) { return }

        val followingData = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00)
        dorvotiaScaleChar.writeWithRetry(bluetoothGatt, followingData)

        dataExchangeStop(peripheral.name)

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_SCALE, SdkEventValue.PERIPHERAL_COMPLETED)
    }

    /**
     * Same all-zero stop packet and sequence as stopConveyorBelt, for the barcode reader.
     */
    fun stopBarcodeReader() {
        val peripheral = Peripheral.BARCODEREADER

        if (!peripheralStopRequest(peripheral, barcodeReaderCallback as ((DorvotiaStatusResult<*>) -> Unit)?, 5_000L)) { return }

        val followingData = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00)
        dorvotiaBarcodeReaderChar.writeWithRetry(bluetoothGatt, followingData)

        dataExchangeStop(peripheral.name)

        DorvotiaAnalytics.trackPeripheralEvent(SdkEventType.PERIPHERAL, SdkEventName.PERIPHERAL_BARCODE_READER, SdkEventValue.PERIPHERAL_COMPLETED)
    }

    internal fun checkPermission() {}

    companion object {
        val sdkVersion: String = "1.4.5.0"
    }
}
