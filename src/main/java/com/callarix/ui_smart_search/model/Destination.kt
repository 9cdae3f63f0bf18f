/*
 * Mutable holder for one destination, with every field defaulting to zero or empty.
 */
package com.callarix.ui_smart_search.model

class Destination {
    var id: Int = 0
    var type: String = ""
    var name: String = ""
    var area: String = ""
    var holidayType: String = ""
}
