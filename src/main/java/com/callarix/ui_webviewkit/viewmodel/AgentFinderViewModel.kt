/*
 * A Hilt view model with no state of its own; its theme hook ignores the holiday type.
 */
package com.callarix.ui_webviewkit.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AgentFinderViewModel @Inject constructor() : BaseViewModel() {
    override fun handleTheme(holidayType: HolidayType?) {

    }
}
