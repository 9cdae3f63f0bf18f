/*
 * Casts the producer's result to ViewModelStoreOwner; any other result makes the cast throw.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerLambda(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = producer() as ViewModelStoreOwner
}
