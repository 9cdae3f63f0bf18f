/*
 * Mutable carrier of search criteria, with empty or default values until set.
 */
package com.callarix.ui_smart_search.model

class EditSearchEventData {
    /**
     * from_jet2Ids and from_iataCodes are separate lists, and nothing here keeps them aligned.
     */
    var from_jet2Ids: List<Int> = emptyList()
    var from_iataCodes: List<String> = emptyList()
    var to: List<Destination> = emptyList()
    var leaving: String = ""
    var nights: List<Int> = emptyList()
    var guests: GuestData = GuestData()
    var holidayType: String = ""
    var editSearchClick: Boolean = false
}
