/*
 * Holds one board description, which stays null unless a value is given.
 */
package com.callarix.flow_roomdb.entity

data class BoardEntity(
    var descriptionBoard: String? = null
)
