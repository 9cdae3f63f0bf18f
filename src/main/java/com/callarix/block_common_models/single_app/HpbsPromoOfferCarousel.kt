/*
 * Gson reads the JSON key hpbs_offer_carousel into this nullable carousel field, which stays null
 * when the key is absent.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName

data class HpbsPromoOfferCarousel(
    @SerializedName("hpbs_offer_carousel")
    var hpbsOfferCarouselNew: HpbsOfferCarousel? = null
)
