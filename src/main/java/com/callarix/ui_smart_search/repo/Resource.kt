/*
 * Wraps a result as loading, success with a response, or failure with an optional error code.
 */
package com.callarix.ui_smart_search.repo

sealed class Resource<out T> {
    data class Success<out T>(val response: T) : Resource<T>()
    data class Failure(val errorCode: Int?) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
