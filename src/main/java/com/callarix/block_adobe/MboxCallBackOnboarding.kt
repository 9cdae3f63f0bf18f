package com.callarix.block_adobe

/**
 * Callback interface for Mbox operations.
 * This interface defines methods to be implemented for handling Mbox data responses.
 * @interface MboxCallBackOnboarding
 */

interface MboxCallBackOnboarding {
    /**
     * Callback function for handling Mbox Personalised data response.
     * @param personalisedDataResponse The response from Mbox Personalised.
     * @param meta request meta data.
     * @param callbackAdobeResponseStatus Callback for Adobe response status.
     */
    fun onPersonalisedData(
        personalisedDataResponse: String,
        meta: Map<String, Any>?,
        callbackAdobeResponseStatus: (AdobeResponseStatus) -> Unit
    )
}
