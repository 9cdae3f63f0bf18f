/*
 * Pairs a nullable meal id with its description; both are read-only after construction.
 */
package com.callarix.flow_roomdb.entity

data class MealsEntity(
    val mealId: Int? = null,
    val description: String? = null
)
