/*
 * Holds onboarding-journey configuration for the UI as state flows. Each fetch method launches a
 * coroutine on the IO dispatcher, calls the matching use case and stores the result in a private
 * MutableStateFlow, which callers observe through the read-only public properties. The push opt-in
 * and reconsent fetches write to the same flow. The personalised meta map and the personalised
 * response are plain holders filled by callers through their setters. The remaining helpers turn
 * analytics maps and search-type keys into strings or into the matching config section.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_models.personalisedOnboard.PersonalisedOnboardJourney
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.AllOnBoardingJourneyUseCases

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingJourneyViewModel @Inject constructor(
    private val useCases: AllOnBoardingJourneyUseCases
): BaseViewModel() {

    private val _pushOptInConfig: MutableStateFlow<OnBoardingJourneyConfigModel?> = MutableStateFlow(null)
    private val _pushOptInModalData: StateFlow<OnBoardingJourneyConfigModel?> get() = _pushOptInConfig.asStateFlow()

    private val _myJet2Config: MutableStateFlow<OnBoardingJourneyConfigModel?> = MutableStateFlow(null)
    private val _myJet2ModalData: StateFlow<OnBoardingJourneyConfigModel?> get() = _myJet2Config.asStateFlow()

    /**
     * Starts with a default-constructed popup rather than null, so observers get a value before
     * any fetch; a null from the use case replaces it.
     */
    private val _oopsPopup: MutableStateFlow<OnboardingJourneyPushOptPopup?> = MutableStateFlow(OnboardingJourneyPushOptPopup())
    private val _oopsPopupModalData: StateFlow<OnboardingJourneyPushOptPopup?> get() = _oopsPopup.asStateFlow()

    /**
     * Like the popup flow, this starts with a default-constructed object instead of null.
     */
    private val _personalisedConfig: MutableStateFlow<PersonalisedOnboardJourney?> = MutableStateFlow(
        PersonalisedOnboardJourney()
    )
    private val _personalisedConfigData: StateFlow<PersonalisedOnboardJourney?> get() = _personalisedConfig.asStateFlow()

    /**
     * Published as-is, not through asStateFlow, by personalisedOnBoardingAdobeData, and written by
     * setPersonalisedOnBoardingAdobeData.
     */
    private val _personalisedOnboardJourneyResponse = MutableStateFlow<OnBoardingJourneyConfigModel?>(null)

    /**
     * A plain field, not a flow, so changes to it are not pushed to observers.
     */
    private var _onBoardingPersonalisedMeta: Map<String,Any>? = null




    fun getOnBoardingJourneyMyJet2Config() {
        // Returns at once; the result reaches onBoardingMyJet2ModalData only when the use case
        // completes.
        viewModelScope.launch(Dispatchers.IO) {
            _myJet2Config.value = useCases.getOnBoardingJourneyMyJet2Config()
        }
    }

    fun getOnBoardingJourneyOopsPopupConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _oopsPopup.value = useCases.getOnBoardingJourneyOopsPopupConfig()
        }
    }

    fun getPersonalisedOnBoardingConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _personalisedConfig.value = useCases.getPersonalizedOnBoardingConfig()
        }
    }

     val personalizedOnBoardingConfigData = _personalisedConfigData

    fun getPushOptInConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _pushOptInConfig.value = useCases.getPushOptInConfig()
        }
    }

    /**
     * Shares _pushOptInConfig with getPushOptInConfig, so pushOptInModalData cannot tell the two
     * sources apart, and if both run, the one that finishes last is kept.
     */
    fun getReconsentPushOptInConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            _pushOptInConfig.value = useCases.getReConsentPushOptInConfig()
        }
    }

    val pushOptInModalData = _pushOptInModalData

    val onBoardingMyJet2ModalData = _myJet2ModalData

    val onBoardingOopsPopUpModalData = _oopsPopupModalData

    val personalisedOnBoardingAdobeData = _personalisedOnboardJourneyResponse

    /**
     * Calling with no argument resets the value to null.
     */
    fun setPersonalisedOnBoardingAdobeData(personalisedOnBoardingData: OnBoardingJourneyConfigModel? = null) {
        _personalisedOnboardJourneyResponse.value = personalisedOnBoardingData
    }

    fun getOnBoardingPersonalisedMeta() = _onBoardingPersonalisedMeta

    fun setonBoardingPersonalisedMeta(onBoardingPersonalisedMetaData : Map<String,Any>? = null){
        _onBoardingPersonalisedMeta = onBoardingPersonalisedMetaData
    }

    /**
     * Example: "Onboard - Solo Flow" loses " -" to give "Onboard Solo Flow", then becomes
     * "Onboard_Solo_Flow"; a non-empty map without the key gives "null" from null.toString(), the
     * same as the empty-map branch.
     */
    fun getActivityName(activityAndExperience: Map<String, Any>?): String {
        return if (!activityAndExperience.isNullOrEmpty()) {
            activityAndExperience["activity.name"].toString()
                .replace(" -", "")
                .replace(" ", "_")
        } else {
            "null"
        }
    }

    /**
     * Unlike getActivityName, " -" is kept, so "A - B" becomes "A_-_B".
     */
    fun getExperienceName(activityAndExperience: Map<String, Any>?): String {
        return if (!activityAndExperience.isNullOrEmpty()) {
            activityAndExperience["experience.name"].toString()
                .replace(" ", "_")
        } else {
            "null"
        }
    }

    /**
     * Any key not listed, including an empty one, maps to the string "null".
     */
    fun getFamStatusForAnalytics(searchType: String): String {
        return when (searchType) {
            "solo_onboard_config" -> "solo"
            "nonfam_onboard_config" -> "non_fam"
            "fam_onboard_config" -> "fam"
            else -> "null"
        }
    }

    fun getOnBoardUIConfigData(
        searchType: String?,
        configData: PersonalisedOnboardJourney?
    ): OnBoardingJourneyConfigModel? {
        // A null or unrecognised searchType falls back to the solo config, and a null configData
        // yields null in every branch.
        return when (searchType) {
            "solo_onboard_config" -> configData?.soloOnboardConfig
            "nonfam_onboard_config" -> configData?.nonFamilyOnboardConfig
            "fam_onboard_config" -> configData?.familyOnboardConfig
            else -> configData?.soloOnboardConfig
        }
    }

    override fun handleTheme(dynamicTheme: HolidayType?) {
        themeHolidayType.postValue(dynamicTheme)
    }

}
