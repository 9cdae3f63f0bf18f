/*
 * Holds one room's occupants, with no adults and no children by default.
 */
package com.callarix.ui_smart_search.model

class RoomData {
    var adults: Int = 0
    var children: List<Child> = emptyList()
}
