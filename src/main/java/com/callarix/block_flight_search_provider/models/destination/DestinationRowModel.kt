/*
 * Models one list row: a destination, its region entries and check and expansion flags, with a
 * disabled state worked out from those entries.
 */
package com.callarix.block_flight_search_provider.models.destination

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention

class DestinationRowModel(
    var destination: Destination,
    var region: MutableList<DestinationLevelOne> = mutableListOf<DestinationLevelOne>(),
    var isChecked: Boolean = false
) {
    // A row counts as disabled only when every region entry in it is disabled.
    var isDisabled: Boolean = false
        get() {
            // This is recomputed on every read, so a set value is overwritten. An empty region
            // list gives 0 == 0 and reports disabled.
            val disabledDests: MutableList<DestinationLevelOne> =
                ArrayList<DestinationLevelOne>()
            for (n in this.region) {
                if (n.isDisabled) {
                    disabledDests.add(n)
                }
            }
            field = disabledDests.size == this.region.size
            return field
        }

    var isExpanded: Boolean = false

    companion object {
        const val DESTINATION: Int = 1
        const val REGION: Int = 2

        /**
         * SOURCE retention keeps this check at lint time only.
         */
        @IntDef(DESTINATION, REGION)
        @Retention(AnnotationRetention.SOURCE)
        annotation class RowType
    }
}
