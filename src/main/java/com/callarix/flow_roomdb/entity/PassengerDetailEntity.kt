/*
 * Holds one passenger's details; the val fields are fixed after construction, while names and
 * flags stay mutable.
 */
package com.callarix.flow_roomdb.entity

data class PassengerDetailEntity (
    val id: Int? = null,
    var title: String?= null,
    var firstName: String?= null,
    var surName: String?= null,
    val dob: String?= null,
    val dependentPersonId: Any? = null,
    val leadPax: Boolean? = null,
    val type: String? = null,
    val age: Int? = null,
    var infant: Boolean? = false,
    var assistedTravelRequested : String? = null

)
