/*
 * Dispatches one GATT queue item after a 50 ms pause. Connection and disconnection operations go
 * to their own handlers, and the three send operations go to their print or conveyor handlers. Any
 * other operation is silently ignored.
 */
package com.dorvotia.airwareapplianceapi

import android.util.Log

import kotlinx.coroutines.delay

internal suspend fun DorvotiaPassengerAPI.processGattOperation(gattItem: GattQueueItem) {
    // The pause runs before every dispatch, so each item starts at least 50 ms after this call.
    delay(50)
    if (debugLogging)
        Log.d(
            TAG,
            "processGattOperations: nextGattOperation ${gattItem.name}"
        )
    when {
        gattItem.name.isConnectionOperation() -> {
            processConnectionOperation(gattItem)
        }

        gattItem.name.isDisconnectionOperation() -> {
            processDisconnectionOperation(gattItem)
        }

        else -> {
            when (gattItem.name) {
                GattOperation.SendBagTagPrintData -> processPrintBagTag(gattItem)
                GattOperation.SendMultiPurposePrintData -> processMultiPurposePrinter(gattItem)
                GattOperation.SendConveyorBeltData -> processStartConveyorBelt(gattItem)
                else -> {}
            }
        }
    }
}
