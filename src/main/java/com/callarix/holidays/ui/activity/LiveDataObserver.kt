package com.callarix.holidays.ui.activity

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to a LiveData Observer; equality follows the lambda, so any wrapper of it
 * matches another.
 */
internal class LiveDataObserver(
    private val function: (Boolean?) -> Unit,
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is LiveDataObserver && function == other.function

    /**
     * Must agree with equals: wrappers of one lambda hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
