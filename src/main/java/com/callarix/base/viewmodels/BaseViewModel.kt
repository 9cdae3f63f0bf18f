package com.callarix.base.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callarix.theme.HolidayType

/**
 * This class is responsible
 * for creating base class ViewModel to handle all the common instances like user network status
 * Theme change etc.
 */
abstract class BaseViewModel : ViewModel() {
    /** This 'isNetworkAvailable' val is initialised to check internet connectivity*/
    val isNetworkAvailable: MutableLiveData<Boolean> = MutableLiveData()

    /** This 'themeHolidayType' var is initialised to check theme type*/
    var themeHolidayType: MutableLiveData<HolidayType> = MutableLiveData()

    /**
     * 'handleTheme'  to handle holiday theme
     */
    abstract fun handleTheme(holidayType: HolidayType?)

    /**
     * Handling network and sending network is available or not
     */
    open fun networkAvailable(
        networklamda: (() -> Unit)? = null,
    ) {
        // With a null callback this does nothing. Subclasses that override it run the callback
        // only if they call super.
        networklamda?.invoke()
    }

    /** Handling a failed call: runs the given handler */
    open fun handleBaseException(handler: () -> Unit) {
        handler()
    }
}
