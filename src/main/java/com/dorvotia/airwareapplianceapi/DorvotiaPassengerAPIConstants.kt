/*
 * Defines the log tag that the shown GATT code passes to Log calls.
 */
@file:JvmName("DorvotiaPassengerAPIKt")

package com.dorvotia.airwareapplianceapi

const val TAG = "DorvotiaPassengerAPI"
