/*
 * Mutable holder of infant, adult and child counts, each null until set.
 */
package com.callarix.flow_roomdb.entity

data class NumberOfPassengersEntity(
    var numberOfInfants: Int? = null,
    var numberOfAdults: Int? = null,
    var numberOfChildren: Int? = null
)
