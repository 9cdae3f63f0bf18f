/*
 * Sets themeHolidayType synchronously on the main thread and posts it from any other thread.
 */
package com.callarix.ui_homescreen.viewmodel

import android.os.Looper
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType

class PromoOfferModalViewModel : BaseViewModel() {

    /**
     * Method to set theme type
     * */
    override fun handleTheme(holidayType: HolidayType?) {
        // setValue is only allowed on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            themeHolidayType.setValue(holidayType)
        } else {
            themeHolidayType.postValue(holidayType)
        }
    }


}
