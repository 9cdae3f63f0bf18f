package com.callarix.block_common_models

/**
 * equals and hashCode compare apiKey only; apiValue and updatedAt are ignored.
 */
data class SearchApiResponse<T> (val apiKey: String ) {
    // Store content of the responses.
    var apiValue: T? = null
    var updatedAt: Long? = null
}
