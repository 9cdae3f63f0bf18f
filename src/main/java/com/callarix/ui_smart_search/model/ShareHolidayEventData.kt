/*
 * A mutable title, text and URL for a share, each starting empty.
 */
package com.callarix.ui_smart_search.model

class ShareHolidayEventData() {
    var title : String = ""
    var text : String = ""
    var url : String = ""
}
