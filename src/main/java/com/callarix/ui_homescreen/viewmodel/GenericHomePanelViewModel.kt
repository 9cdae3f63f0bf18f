/*
 * Holds the home panel's state as LiveData that views observe. getAppConfigData reads the app
 * config on the IO dispatcher and posts the travel safety tile content and its visibility flag.
 * setTheme maps a brand name to a HolidayType, passes it to handleTheme, and picks which string
 * resource ids the non-booking home page shows. Every value is set with postValue, so observers
 * receive it later on the main thread. homeInteractor is field-injected and must be set before
 * getAppConfigData runs.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.TravelSafetyTileContent
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayTypeByBrandName
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.HomeInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GenericHomePanelViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Field injection: reading this before Hilt sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeInteractor: HomeInteractor
    val travelSafetyData = MutableLiveData<TravelSafetyTileContent>()
    val isTravelSafetyVisible = MutableLiveData<Boolean>()
    /**
     * This and the next two fields hold string resource ids, not text, so observers must resolve
     * them with getString.
     */
    val nonBookHomePageInfoTitle = MutableLiveData<Int>()
    val nonBookHomePageInfoSubTitle = MutableLiveData<Int>()
    val nonBookHomePageButtonText = MutableLiveData<Int>()
    fun getAppConfigData() {
        /*
         *Get values of travel safety tile
         */
        viewModelScope.launch(Dispatchers.IO) {
            val configValues: ConfigAndroid = homeInteractor.getAppConfig()
            travelSafetyData.postValue(configValues.hpbsTileSafety)
            isTravelSafetyVisible.postValue(configValues.safetyButtonVisibility)
        }
    }

    /**
     * Posts to the themeHolidayType LiveData inherited from BaseViewModel.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }

    fun setTheme(brandName: String) {
        val holidayType = getHolidayTypeByBrandName(brandName)
        handleTheme(holidayType)
        // Vibe, IndulgentEscapes and Villas differ only in title and subtitle and share the
        // find_my_holiday button text.
        if (holidayType is HolidayType.Vibe) {
            nonBookHomePageInfoTitle.postValue(R.string.nbhp_vibe_info_title)
            nonBookHomePageInfoSubTitle.postValue(R.string.nbhp_vibe_info_sub_title)
            nonBookHomePageButtonText.postValue(R.string.find_my_holiday)
        } else if (holidayType is HolidayType.IndulgentEscapes) {
            nonBookHomePageInfoTitle.postValue(R.string.nbhp_ie_info_title)
            nonBookHomePageInfoSubTitle.postValue(R.string.nbhp_ie_info_sub_title)
            nonBookHomePageButtonText.postValue(R.string.find_my_holiday)
        }else if (holidayType is HolidayType.Villas) {
            nonBookHomePageInfoTitle.postValue(R.string.nbhp_villa_info_title)
            nonBookHomePageInfoSubTitle.postValue(R.string.nbhp_villa_info_sub_title)
            nonBookHomePageButtonText.postValue(R.string.find_my_holiday)
        } else {
            nonBookHomePageInfoTitle.postValue(R.string.nbhp_cb_info_title)
            nonBookHomePageInfoSubTitle.postValue(R.string.nbhp_cb_info_sub_title)
            nonBookHomePageButtonText.postValue(R.string.find_my_city_break)
        }
    }
}
