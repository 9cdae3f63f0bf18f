/*
 * Carries an excursion's descriptive texts and its date as unparsed strings, plus a nullable flag
 * for whether it is included.
 */
package com.callarix.flow_roomdb.entity

data class ExcursionEntity(

    var ExcursionName: String? = null,
    var optionName: String? = null,
    var basketText: String? = null,
    var date: String? = null,
    var isIncludedExcursion: Boolean? = null,
)
