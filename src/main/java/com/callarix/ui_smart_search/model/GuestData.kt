/*
 * Holds the room list, empty until a new list is assigned.
 */
package com.callarix.ui_smart_search.model

class GuestData {
    var rooms: List<RoomData> = emptyList()
}
