/*
 * Returns the activity's ViewModel store on demand, wherever a store-producing function is
 * expected.
 */
package com.callarix.ui_smart_search.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
