/*
 * Describes an extra by its text, a nullable quantity and a nullable Double cost, which is not
 * multiplied here.
 */
package com.callarix.flow_roomdb.entity

data class ExtraEntity(
    var description: String? = null,
    var quantityExtra: Int? = null,
    var cost:Double? = null,
)
