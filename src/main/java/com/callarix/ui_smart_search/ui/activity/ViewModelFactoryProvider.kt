/*
 * Supplies the activity's default ViewModel factory, read at each invocation rather than at
 * construction.
 */
package com.callarix.ui_smart_search.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
