/*
 * Holds a search URL, optional update time and expiry flag.
 */
package com.callarix.block_common_models.cross_sell

data class CrossSellData(
    var searchUrl: String = "",
    var updatedAt: Long? = null,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isExpired: Boolean = false
}
