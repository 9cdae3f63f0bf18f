/*
 * Forwards every holiday type, null included, to the inherited themeHolidayType LiveData.
 */
package com.callarix.holidays.ui.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType

class UrlConfigSetupViewModel : BaseViewModel() {
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

}
