/*
 * Represents loading, success with a value, or failure with an optional error code and message.
 */
package com.callarix.ui_boardingpass.datasource.repo

sealed class Resource<out T> {
    data class Success<out T>(val response: T) : Resource<T>()
    data class Failure(val errorCode: Int?, val errorMessage: String?) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
