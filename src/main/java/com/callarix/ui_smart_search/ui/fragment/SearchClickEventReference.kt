/*
 * Passes seven strings, in order, to the receiver's sendSearchFirebaseClickEvent, casting the
 * receiver to SmartSearchFragmentV1 on each call.
 */
package com.callarix.ui_smart_search.ui.fragment

class SearchClickEventReference(private val receiver: Any?) : (String, String, String, String, String, String, String) -> Unit {
    override fun invoke(p0: String, p1: String, p2: String, p3: String, p4: String, p5: String, p6: String) {
        (receiver as SmartSearchFragmentV1).sendSearchFirebaseClickEvent(p0, p1, p2, p3, p4, p5, p6)
    }
}
