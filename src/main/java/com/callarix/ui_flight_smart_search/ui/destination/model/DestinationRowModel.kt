/*
 * Row model for a destination list, holding a Destination with its region entries plus row-level
 * checked and expanded flags. Companion constants tag rows as destination or region.
 */
package com.callarix.ui_flight_smart_search.ui.destination.model

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

class DestinationRowModel(var destination: Destination,
                          var region: List<DestinationLevelOne> = ArrayList(),
                          var isChecked: Boolean = false) {

	/**
	 * Recomputed from region by each isDisabled() call, replacing whatever setDisabled stored.
	 */
	private var isDisabled: Boolean = false

	var isExpanded: Boolean = false

    // A row counts as disabled when every region in it is disabled
    fun isDisabled(): Boolean {
        val disabledRegionList = region.filter { it.isDisabled }
        // With 3 regions of which 2 are disabled, 2 != 3 gives false; an empty region list gives 0
        // == 0, so it reports disabled.
        isDisabled = (disabledRegionList.size == region.size)
        return isDisabled
    }

    fun setDisabled(disabled: Boolean) {
        isDisabled = disabled
    }

	companion object {
		const val DESTINATION = 1
		const val REGION = 2

		/**
		 * SOURCE retention keeps RowType only for compile-time and lint checks of Int values, not
		 * at runtime.
		 */
		@Retention(AnnotationRetention.SOURCE)
		@IntDef(DESTINATION, REGION)
		annotation class RowType
	}
}
