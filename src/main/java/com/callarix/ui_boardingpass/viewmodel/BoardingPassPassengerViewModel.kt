/*
 * Hilt-injected view model whose only state is a nullable BoardingPassManager, set through
 * setPassengerManager or the public property; its handleTheme override ignores the holiday type.
 */
package com.callarix.ui_boardingpass.viewmodel

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BoardingPassPassengerViewModel @Inject constructor() : BaseViewModel() {
    override fun handleTheme(addHolidayType: HolidayType?) {}

    var boardingPassManager: BoardingPassManager? = null
    fun setPassengerManager(manager: BoardingPassManager?) {
        boardingPassManager = manager
    }
}
