package com.callarix.holidays.ui_myjet2_account.model

/**
 * State of a requested resource: a successful response, a failure with an optional
 * error code and message, or still loading.
 */
sealed class Resource<out T> {
    data class Success<out T>(val response: T) : Resource<T>()
    /**
     * With covariant T, Failure and Loading extend Resource<Nothing> and so fit any Resource<T>.
     */
    data class Failure(val errorCode: Int?, val errorMessage: String?) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
