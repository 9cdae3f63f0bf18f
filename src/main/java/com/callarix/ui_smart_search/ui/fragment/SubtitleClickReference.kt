/*
 * Forwards a clicked BrandVoucherData to the receiver's handleSubtitleClickEvent; the receiver
 * must be a SmartSearchFragmentV1.
 */
package com.callarix.ui_smart_search.ui.fragment

import com.callarix.block_common_models.BrandVoucherData

class SubtitleClickReference(private val receiver: Any?) : (BrandVoucherData) -> Unit {
    override fun invoke(p0: BrandVoucherData) {
        (receiver as SmartSearchFragmentV1).handleSubtitleClickEvent(p0)
    }
}
