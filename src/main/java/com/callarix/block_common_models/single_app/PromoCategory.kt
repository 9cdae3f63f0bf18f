package com.callarix.block_common_models.single_app

/** The category of a promo offer, written from its caller (HPBSViewModel's offer carousel). */
enum class PromoCategory { CHECKIN }
