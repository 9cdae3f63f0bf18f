package com.callarix.block_adobe

/**
 * Data class representing the status of an AJO data response.
 * @property adobeResponseStatus The status of the AJO data response.
 * @property rebookCardAJOResponse The response containing Rebook Card AJO data.
 */
data class RebookCardAJOData(
    val adobeResponseStatus: AdobeResponseStatus,
    val rebookCardAJOResponse: RebookCardAJOResponse?
)
