package com.callarix.block_adobe

/**
 * Callback interface for Mbox operations.
 * This interface defines methods to be implemented for handling Mbox data responses.
 * @interface MboxCallBack
 */
interface MboxCallBack {
    /**
     * Callback function for handling Mbox Promo data response.
     * @param promoCarouselResponse The response from Mbox Promo.
     * @param meta request meta data.
     * @return The status of the AJO data response.
     */
    fun onPromoData(
        promoCarouselResponse: String,
        meta: Map<String, Any>?
    ): AdobeResponseStatus

    /**
     * Callback function for handling Mbox Inspiration data response.
     * @param inspirationalData The response from Mbox Inspirational Data.
     * @param meta request meta data.
     * @return The status of the AJO data response.
     */

    fun onInspirationalData(
        inspirationalData: String,
        meta: Map<String, Any>?
    ): AdobeResponseStatus

    /**
     * Sends promo inspiration event data.
     */

    fun sendPromoInspirationEventData()
}
