/*
 * Holds two optional strings, one for a promo carousel and one for an inspirational carousel.
 */
package com.callarix.flow_storage.model

data class AdobeMboxModel(
    var promoCarousel : String? = null,
    var inspirationalCarousel : String? = null
)
