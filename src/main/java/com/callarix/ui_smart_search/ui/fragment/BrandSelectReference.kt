/*
 * Passes each brand string to the receiver's onBrandSelect; the receiver must be a
 * SmartSearchFragmentV1.
 */
package com.callarix.ui_smart_search.ui.fragment

class BrandSelectReference(private val receiver: Any?) : (String) -> Unit {
    override fun invoke(p0: String) {
        (receiver as SmartSearchFragmentV1).onBrandSelect(p0)
    }
}
