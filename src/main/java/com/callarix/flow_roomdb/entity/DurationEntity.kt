/*
 * Pairs nullable minute and hour counts, with no range check or normalisation done here.
 */
package com.callarix.flow_roomdb.entity

data class DurationEntity(

    val min: Int? = null,

    val hr: Int? = null
)
