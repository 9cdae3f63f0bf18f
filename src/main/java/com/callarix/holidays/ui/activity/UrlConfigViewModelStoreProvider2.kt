/*
 * Gives the activity's view-model store to code that expects a store-producing lambda.
 */
package com.callarix.holidays.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UrlConfigViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
