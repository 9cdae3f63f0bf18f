/*
 * Invokes the wrapped function and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException for anything else.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultLambda2(private val function: () -> @kotlin.ParameterName(name ="it") Any?) :
    () -> ViewModelStoreOwner {

    override fun invoke() = function.invoke() as ViewModelStoreOwner
}
