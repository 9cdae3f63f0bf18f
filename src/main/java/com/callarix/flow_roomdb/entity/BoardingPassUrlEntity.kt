/*
 * Groups six optional boarding-pass cover, pass and image strings; each defaults to null, so any
 * subset can be supplied.
 */
package com.callarix.flow_roomdb.entity

data class BoardingPassUrlEntity(
    val mobileFriendlyCover: String? = null,
    val printFriendlyCover: String? = null,
    val passbook: String? = null,
    val mobileFriendly: String? = null,
    val printFriendly: String? = null,
    val boardingPassImage: String? = null,
)
