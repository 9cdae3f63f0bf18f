/*
 * Forwards eight strings, in the same order, to the receiver's sendSearchFirebasePromoErrorEvent,
 * casting the receiver to SmartSearchFragmentV1 on every call.
 */
package com.callarix.ui_smart_search.ui.fragment

class PromoErrorEventReference(private val receiver: Any?) : (String, String, String, String, String, String, String, String) -> Unit {
    override fun invoke(p0: String, p1: String, p2: String, p3: String, p4: String, p5: String, p6: String, p7: String) {
        (receiver as SmartSearchFragmentV1).sendSearchFirebasePromoErrorEvent(p0, p1, p2, p3, p4, p5, p6, p7)
    }
}
