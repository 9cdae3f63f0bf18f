/*
 * Holds one passenger's personal and travel details, with no logic of its own.
 */
package com.callarix.flow_roomdb.entity

/**
 * Every property is nullable and defaults to null, so an instance can start empty.
 */
data class PassengerEntity(
    var id: Int? = null,
    var firstName: String? = null,
    var personTypeCode: String? = null,
    var title: String? = null,
    var personType: Int? = null,
    var lastName: String? = null,
    var assistedTravelRequested: String? = null,
    var isLeadPassenger: Boolean? = null,
    var dateOfBirth: String? = null

)
