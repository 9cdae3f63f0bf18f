/*
 * Describes one row of a destination list, whose kind is one of the integer constants in the
 * companion. Each constructor fills exactly one of region, resort or destination, plus expansion
 * and check flags. Region rows carry a parentName, and resort rows also carry a superParentName.
 */
package com.callarix.block_common_models

import com.callarix.block_common_models.flight.resources.Destination
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.flight.resources.DestinationLevel2

class DestinationRowModel {

    @RowType
    var type: Int = 0
    /**
     * Only the property matching the constructor used is set; reading either of the other two
     * lateinit properties throws UninitializedPropertyAccessException.
     */
    lateinit var region: DestinationLevel1
    lateinit var resort: DestinationLevel2
    lateinit var destination: Destination
    var isExpanded: Boolean = false
    var isChecked: Boolean = false
    var parentName: String?=null
    var superParentName: String?=null

    companion object {
        const val DESTINATION = 1
        const val REGION = 2
        const val RESORT = 3
        const val ALL_DESTINATION = 4
        const val BEACH_DESTINATIONS = 5
        const val CITY_DESTINATIONS = 6
        const val POPULAR_DESTINATIONS = 7
        const val ISP_TOUCHPOINT = 8

        /**
         * Retained only in source, so nothing at runtime checks that type holds one of the
         * constants above.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class RowType
    }

    constructor(type: Int, region: DestinationLevel1, isExpanded: Boolean = false, isChecked: Boolean = false, parentName: String?) {
        this.type = type
        this.region = region
        this.isExpanded = isExpanded
        this.isChecked = isChecked
        this.parentName=parentName
    }

    constructor(type: Int, resort: DestinationLevel2, isExpanded: Boolean = false, isChecked: Boolean = false, parentName: String?, superParentName: String?) {
        this.type = type
        this.resort = resort
        this.isExpanded = isExpanded
        this.isChecked = isChecked
        this.parentName=parentName
        this.superParentName=superParentName
    }

    /**
     * Destination rows default to expanded and leave parentName and superParentName null.
     */
    constructor(type: Int, destination: Destination, isExpanded: Boolean = true, isChecked: Boolean = false) {
        this.type = type
        this.destination = destination
        this.isExpanded = isExpanded
        this.isChecked = isChecked
    }

}
