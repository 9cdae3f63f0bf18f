/*
 * Pairs a promo and an inspirational HomeCarousel, each null until set.
 */
package com.callarix.ui_homescreen.model

import com.callarix.block_common_models.single_app.HomeCarousel

data class CarouselPageViewAnalyticData(
    var promoCarousel: HomeCarousel? = null,
    var inspirationalCarousel: HomeCarousel? = null
)
