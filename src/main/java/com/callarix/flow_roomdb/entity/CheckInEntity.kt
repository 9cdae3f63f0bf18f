/*
 * Holds check-in details as a read-only data class whose fields all default to null.
 */
package com.callarix.flow_roomdb.entity

data class CheckInEntity(
    val boardingPassUrl: String?=null,
    val checkInStateCode: String?=null,
    val allowed: Boolean?=null,
    val openDate: String?=null
)
