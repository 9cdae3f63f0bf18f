/*
 * A mutable holder that gives the type and the bound each as an Int and as a String code, all
 * nullable.
 */
package com.callarix.flow_roomdb.entity

data class AncillaryEntity(
    var ancillaryType: Int? = null,
    var ancillaryTypeCode: String? = null,
    var bound: Int? = null,
    var boundCode: String? = null,
    var descriptionAncillary: String? = null,
)
