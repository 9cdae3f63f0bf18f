/*
 * Supplies a BaseViewModel whose theme hook ignores the holiday type passed to it.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType

class HowItWorksViewModel : BaseViewModel() {
    override fun handleTheme(holidayType: HolidayType?) {

    }
}
