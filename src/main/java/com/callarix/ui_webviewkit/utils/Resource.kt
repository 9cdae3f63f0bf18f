package com.callarix.ui_webviewkit.utils

/**
 * Resource wrapper
 * E.g usage
 * when (val resource = Resource) {
 *     is Resource.Failure -> {
 *         handleFailure(resource.errorCode, resource.errorMessage)
 *     }
 *
 *     Resource.Loading -> {
 *         // Handle LoadingProgress
 *     }
 *     is Resource.Success -> {
 *         val successData = resource.response
 *         handleSuccess(successData)
 *     }
 *     else -> {}
 * }
 */
sealed class Resource<out T> {

    data class Success<out T>(val response: T) : Resource<T>()
    /**
     * Both fields may be null, so handlers must cope with a missing code or message.
     */
    data class Failure(val errorCode: Int?, val errorMessage: String?) : Resource<Nothing>()
    /**
     * Being Resource<Nothing>, Loading fits any Resource<T> through the out variance.
     */
    object Loading : Resource<Nothing>()
}
