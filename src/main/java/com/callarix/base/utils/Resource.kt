/*
 * Wraps a result with its Status. The private constructor forces use of the factories, so only
 * errors carry a message, while loading and error may still hold data.
 */
package com.callarix.base.utils

data class Resource<T> private constructor(
    val status: Status,
    val data: T?,
    val errorMessage: String?
) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T?, errorMessage: String?): Resource<T> = Resource(
                Status.ERROR, data, errorMessage
        )

        fun <T> loading(data: T?): Resource<T> = Resource(
                Status.LOADING, data, null
        )
    }
}
