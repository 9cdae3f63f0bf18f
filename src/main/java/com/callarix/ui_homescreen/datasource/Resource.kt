/*
 * Models a request's outcome: success with data, failure with optional code and message, or
 * loading.
 */
package com.callarix.ui_homescreen.datasource

sealed class Resource<out T> {
    data class Success<T>(val response: T) : Resource<T>()
    data class Failure(val errorCode: Int?, val errorMessage: String?) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
