/*
 * Backs a smart-search form: it loads the screen config, keeps the display text of the from, to,
 * leaving, nights and guest fields, checks that the form is filled, and publishes errors. Each
 * setter changes the working model fcpMainFieldModel and then publishes a copy into Compose state,
 * which the screen reads through the getters. Default hints come from the config cached by
 * getFCPConfigData, so hint lookups and validation only match real hints after that load has
 * finished. The use cases run on Dispatchers.IO and return their results through StateFlows or
 * LiveData, while guest rooms and recent selections are read from the shared
 * SearchDataManager.recentSearchData.
 */
package com.callarix.ui_smart_search.viewmodel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.FcpConfig
import com.callarix.block_common_models.FcpCustomErrorConfig
import com.callarix.block_common_models.FcpGuestErrorConfig
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.model.FCPBusyDialogModel
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.FCPScheduleModelForSharedPref
import com.callarix.ui_smart_search.model.GuestRoom
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.usecase.FCPCustomErrorUseCase
import com.callarix.ui_smart_search.usecase.FCPGuestErrorConfigUseCase
import com.callarix.ui_smart_search.usecase.FCPNativeConfigUseCase
import com.callarix.ui_smart_search.util.SearchUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@HiltViewModel
class FCPNativeViewModel @Inject constructor(
    private val fcpNativeConfigUseCase: FCPNativeConfigUseCase,
    private val fCPGuestErrorConfigUseCase: FCPGuestErrorConfigUseCase,
    private val fcpCustomErrorUseCase: FCPCustomErrorUseCase
) : BaseViewModel() {
    /**
     * The last non-null config loaded by getFCPConfigData, and the only source
     * getDefaultHintsByTags reads hints from.
     */
    private var fcpConfig: FcpConfig? = null

    /**
     * Public mutable flow; the getter hands out the read-only view below, but code holding this
     * property can still write to it.
     */
    val fcpNativeStateFlow = MutableStateFlow<FcpConfig?>(null)
    private val fcpNativeConfigFlow: StateFlow<FcpConfig?> = fcpNativeStateFlow.asStateFlow()

    val fcpCustomErrorConfigStateFlow =
        MutableStateFlow<FcpCustomErrorConfig?>(null)
    private val fcpCustomErrorConfigFlow: StateFlow<FcpCustomErrorConfig?> =
        fcpCustomErrorConfigStateFlow.asStateFlow()

    /**
     * Compose state published to the UI; setters always assign a fresh copy, so the state never
     * shares an instance with fcpMainFieldModel.
     */
    var fcpNativeFieldStateFlow: MutableState<FCPFieldModel> = mutableStateOf(FCPFieldModel())

    private val fcpNativeFieldErrorState = mutableStateOf(FCPErrorFieldModel())

    private val fcpBusyDialogState = MutableStateFlow(FCPBusyDialogModel())

    /**
     * Working model that the setters change in place and then replace with a copy; it is never
     * exposed as state itself.
     */
    var fcpMainFieldModel: FCPFieldModel = FCPFieldModel()

    /**
     * Written with postValue, so updates can come from the IO coroutine as well as the caller's
     * thread.
     */
    private val fcpGuestErrorLiveData = MutableLiveData<Resource<FcpGuestErrorConfig?>>()

    /**
     * Builds a new SearchData from the current recent search, field by field. Fields not listed
     * here keep the defaults of SearchData().
     */
    fun getCurrentSearchData(): SearchData {
        return SearchData().apply {
            departureSelected = SearchDataManager.recentSearchData.departureSelected
            departureSelectedName =
                SearchDataManager.recentSearchData.departureSelectedName
            relatedDestinationCodes =
                SearchDataManager.recentSearchData.relatedDestinationCodes
            destinationHotelSelected =
                SearchDataManager.recentSearchData.destinationHotelSelected
            isHotelSearch = SearchDataManager.recentSearchData.isHotelSearch
            hotelSearchQuery = SearchDataManager.recentSearchData.hotelSearchQuery


            guestRooms = SearchDataManager.recentSearchData.guestRooms
            guestParams = SearchDataManager.recentSearchData.guestParams
            destinationAirportCode =
                SearchDataManager.recentSearchData.destinationAirportCode
            destinationSelected =
                SearchDataManager.recentSearchData.destinationSelected
            durationNightsSelected =
                SearchDataManager.recentSearchData.durationNightsSelected

        }
    }

    fun getKSPData(): CarouselContent? =
        CarouselProvider.getAllKSPFromConfig()


    /**
     * Checks the fields in a fixed order (from, to, leaving, nights, then guests) and flags only
     * the first one that still equals its config hint. A field that shows its hint counts as
     * unfilled. Every path except the one that returns true publishes an error model with exactly
     * one flag set and returns false.
     */
    fun checkErrorValidation(): Boolean {
        val fcpErrorFieldModel = FCPErrorFieldModel()

        if (fcpMainFieldModel.fromField
                .equals(getDefaultHintsByTags("from"))
        ) {
            fcpErrorFieldModel.apply {
                fromFieldError = true
                toFieldError = false
                leavingFieldError = false
                nightsFieldError = false
                guestFieldError = false
                guestCustomError = false
            }
        } else if (fcpMainFieldModel.toField
                .equals(getDefaultHintsByTags("to"))
        ) {
            fcpErrorFieldModel.apply {
                fromFieldError = false
                toFieldError = true
                leavingFieldError = false
                nightsFieldError = false
                guestFieldError = false
                guestCustomError = false
            }
        } else if (fcpMainFieldModel.leavingField
                .equals(getDefaultHintsByTags("leaving"))
        ) {
            fcpErrorFieldModel.apply {
                fromFieldError = false
                toFieldError = false
                leavingFieldError = true
                nightsFieldError = false
                guestFieldError = false
                guestCustomError = false
            }
        } else if (fcpMainFieldModel.nightsField
                .equals(getDefaultHintsByTags("nights"))
        ) {
            fcpErrorFieldModel.apply {
                fromFieldError = false
                toFieldError = false
                leavingFieldError = false
                nightsFieldError = true
                guestFieldError = false
                guestCustomError = false
            }
        } else if (SearchDataManager.recentSearchData.guestRooms!!
                .any { it.childages.isNotEmpty() }
        ) {
            // rooms with children pass only when at least one child is 2 or older
            if (SearchDataManager.recentSearchData.guestRooms!!
                    .any { guestRoom -> guestRoom.childages.any { it >= 2 } }
            ) {
                return true
            }

            // Fetched in the background, so the custom-error flag below is published before this
            // config may arrive; the UI reads the text later from fcpCustomErrorConfigStateFlow,
            // and a null result leaves the previous value.
            viewModelScope.launch(Dispatchers.IO) {
                fcpCustomErrorUseCase.invoke()?.let {
                    fcpCustomErrorConfigStateFlow.value = it
                }
            }

            // Example: rooms with child ages [1] and [0] have no child aged 2 or over, so they end
            // here; ages [1, 3] would have returned true above.
            fcpErrorFieldModel.apply {
                fromFieldError = false
                toFieldError = false
                leavingFieldError = false
                nightsFieldError = false
                guestFieldError = false
                guestCustomError = true
            }

            fcpNativeFieldErrorState.value = fcpErrorFieldModel

            return false
        } else {
            fcpErrorFieldModel.apply {
                fromFieldError = false
                toFieldError = false
                leavingFieldError = false
                nightsFieldError = false
                guestFieldError = true
                guestCustomError = false
            }
        }
        fcpNativeFieldErrorState.value = fcpErrorFieldModel

        return false
    }

    /**
     * Replaces the published error model outright, for example to clear flags after the user edits
     * a field.
     */
    fun refreshErrorView(fCPErrorFieldModel: FCPErrorFieldModel) {
        fcpNativeFieldErrorState.value = fCPErrorFieldModel
    }

    /**
     * Looks up the "fcp_smart_search" section, then the item whose tag matches, and returns its
     * hint. If no config is loaded yet, it returns an empty string. Once a config is loaded, first
     * throws if the section or the tagged item is missing.
     */
    fun getDefaultHintsByTags(tag: String): String {
        return fcpConfig?.fcpSections?.first {
            it?.sectionTag.equals("fcp_smart_search")
        }?.itemList?.first {
            it?.tag.equals(tag)
        }?.hint ?: ""
    }

    /**
     * The in-place write and the copy produce the same value; the published copy keeps the state
     * apart from the working model.
     */
    fun setNightField(noOfNights: String) {
        fcpMainFieldModel.nightsField = noOfNights
        fcpMainFieldModel =
            fcpMainFieldModel.copy(nightsField = fcpMainFieldModel.nightsField)

        fcpNativeFieldStateFlow.value = fcpMainFieldModel.copy()
    }

    /**
     * Example: a set of 3 names gives "3 airports selected", a single name is shown as it is, and
     * an empty set falls back to defaultFromField.
     */
    fun setFromFieldData(airportName: HashSet<String>, defaultFromField: String) {
        if (airportName.size > 1) {
            fcpMainFieldModel.fromField = "${airportName.size} airports selected"
        } else if (airportName.size == 1) {
            fcpMainFieldModel.fromField = airportName.elementAt(0)
        } else {
            fcpMainFieldModel.fromField = defaultFromField
        }
        fcpMainFieldModel =
            fcpMainFieldModel.copy(fromField = fcpMainFieldModel.fromField)
        fcpNativeFieldStateFlow.value = fcpMainFieldModel.copy()
    }

    /**
     * Picks the to-field text in order of priority: one region shows that region; one destination
     * whose regions are all selected shows the destination; any other non-empty region set shows a
     * count; otherwise the hint is shown. The result is applied later in a coroutine, not before
     * this call returns.
     */
    fun setToField(
        destinations: HashSet<String>,
        regions: HashSet<String>,
        resorts: HashSet<String>,
        brand: String = "FCP",
        isHotelSelected: Boolean = false
    ) {
        // Runs on the main thread, so fcpMainFieldModel and the field state are written on the
        // same thread as the other setters; only the region lookup runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.Main) {
            var fcpFieldModel: FCPFieldModel

            if (regions.size == 1) {
                fcpFieldModel = fcpMainFieldModel.copy(
                    toField = regions.elementAt(0),
                    isDestinationSelected = true
                )

                fcpMainFieldModel = fcpFieldModel.copy()
                fcpNativeFieldStateFlow.value = fcpFieldModel

                // Returning here keeps the destination checks below from overwriting a
                // single-region choice.
                return@launch
            }

            if (destinations.size == 1) {
                // Example: destinations {"X"} with regions {"A","B"} shows "X" only when this
                // check returns true; otherwise it falls through to "2 destinations selected".
                if (withContext(Dispatchers.IO) {
                        AirportsDetailManager.isAllRegionSelected(
                            destinations.elementAt(0),
                            regions,
                            brand,
                            isHotelSelected
                        )
                    }
                ) {

                    fcpFieldModel = fcpMainFieldModel.copy(
                        toField = destinations.elementAt(0),
                        isDestinationSelected = true
                    )

                    fcpMainFieldModel = fcpFieldModel.copy()
                    fcpNativeFieldStateFlow.value = fcpFieldModel

                    return@launch

                }
            }

            // Reached when there are several regions, or one destination that is not fully covered
            // by its regions, or no selection at all.
            fcpFieldModel = if (regions.isNotEmpty()) {
                fcpMainFieldModel.copy(
                    toField = "${regions.size} destinations selected",
                    isDestinationSelected = true
                )
            } else {
                // nothing selected, fall back to the default hint
                fcpMainFieldModel.copy(
                    toField = getDefaultHintsByTags("to"),
                    isDestinationSelected = false
                )
            }

            fcpMainFieldModel = fcpFieldModel.copy()
            fcpNativeFieldStateFlow.value = fcpFieldModel
        }
    }

    /**
     * The context parameter is not used in the body.
     */
    fun setLeavingDateField(fcpScheduleModel: FCPScheduleModel, context: Context) {

        var fcpFieldModel: FCPFieldModel

        // The published value starts as a copy of fcpMainFieldModel, so every other field keeps
        // its current value.
        fcpFieldModel =
                fcpMainFieldModel.copy()

        // The hint is shown only when both month and year are blank. In every other case month
        // goes through toInt, so it must then hold a whole number.
        if (fcpScheduleModel.month.isBlank() && fcpScheduleModel.year.isBlank()) {
            fcpFieldModel.leavingField = getDefaultHintsByTags("leaving")
            fcpMainFieldModel.leavingField = getDefaultHintsByTags("leaving")
        } else {
            // Example: month "3" with year "Y" gives getMonthName(3) + " Y"; the same text is also
            // written into the working model.
            fcpFieldModel.leavingField =
                    SearchUtils.getMonthName(fcpScheduleModel.month.toInt()) + " " + fcpScheduleModel.year
            fcpMainFieldModel.leavingField =
                    SearchUtils.getMonthName(fcpScheduleModel.month.toInt()) + " " + fcpScheduleModel.year
        }


        fcpNativeFieldStateFlow.value = fcpFieldModel
    }

    /**
     * Returns null when no leaving date has been chosen. It converts the status enum to its name
     * string, and any status other than the three listed is stored as "UNAVAILABLE".
     */
    fun getCurrentFCPLeavingDateSelected(): FCPScheduleModelForSharedPref? {
        return SearchDataManager.recentSearchData.fcpLeavingDateSelected?.let {
            FCPScheduleModelForSharedPref(
                it.year, it.month, when (it.status) {
                    FCPCalendarStates.AVAILABLE -> "AVAILABLE"
                    FCPCalendarStates.SELECTED -> "SELECTED"
                    FCPCalendarStates.UNAVAILABLE -> "UNAVAILABLE"
                    else -> "UNAVAILABLE"
                }, it.nights
            )
        }
    }

    /**
     * Follows the same change-then-copy-then-publish pattern as the other field setters.
     */
    fun setRecentSearchCount(searchHistoryCount: Int) {
        this.fcpMainFieldModel.recentSearchCount = searchHistoryCount
        fcpMainFieldModel =
            fcpMainFieldModel.copy(recentSearchCount = fcpMainFieldModel.recentSearchCount)

        fcpNativeFieldStateFlow.value = fcpMainFieldModel.copy()
    }

    /**
     * Adds up adults and child ages over all rooms. The child part is left out when there are no
     * children. Example: rooms of (2 adults, ages [4]) and (1 adult, ages []) give the room suffix
     * for 2, the adult suffix for 3 and the child suffix for 1, joined with ", ".
     */
    fun setGuestField(guestRooms: ArrayList<GuestRoom>) {
        var totalAdults = 0
        var totalChild = 0
        guestRooms.forEach { guestRoom ->
            totalAdults += guestRoom.adults
            totalChild += guestRoom.childages.size
        }
        if (totalChild == 0) {
            fcpMainFieldModel.guestField =
                SearchUtils.getSuffixForRoom(guestRooms.size) + ", " +
                        SearchUtils.getSuffixForAdult(totalAdults)
        } else {
            fcpMainFieldModel.guestField =
                SearchUtils.getSuffixForRoom(guestRooms.size) + ", " +
                        SearchUtils.getSuffixForAdult(totalAdults) + ", " +
                        SearchUtils.getSuffixForChild(totalChild)
        }
        fcpMainFieldModel = fcpMainFieldModel.copy(guestField = fcpMainFieldModel.guestField)
        fcpNativeFieldStateFlow.value = fcpMainFieldModel.copy()
    }

    /**
     * Shows the busy dialog, loads the config on IO, stores it both for the UI and for hint
     * lookups, then hides the dialog. A null result keeps any earlier config.
     */
    fun getFCPConfigData() {
        viewModelScope.launch(Dispatchers.IO) {
            setBusyDialog(true)
            fcpNativeConfigUseCase.invoke()?.let {
                fcpNativeStateFlow.value = it
                fcpConfig = it
            }
            setBusyDialog(false)
        }
    }

    /**
     * Replaces the whole busy model instead of changing one field; a StateFlow does not emit again
     * when the new model equals the current one.
     */
    fun setBusyDialog(isBusy: Boolean) {
        fcpBusyDialogState.update {
            FCPBusyDialogModel(isBusy)
        }
    }

    /**
     * Posts Loading at once. Success is posted only for a non-null result, so a null result leaves
     * observers on Loading.
     */
    fun getGuestErrorMessage() {
        fcpGuestErrorLiveData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            fCPGuestErrorConfigUseCase.invoke()?.let {
                fcpGuestErrorLiveData.postValue(Resource.Success(it))
            }
        }
    }

    /**
     * Returned typed as StateFlow, so callers can't write to it without a cast.
     */
    fun getFcpBusyDialogData(): StateFlow<FCPBusyDialogModel> {
        return fcpBusyDialogState
    }

    fun getFcpGuestErrorLiveData(): LiveData<Resource<FcpGuestErrorConfig?>> = fcpGuestErrorLiveData


    fun getFcpNativeConfigData(): StateFlow<FcpConfig?> {
        return fcpNativeConfigFlow
    }

    fun getFcpCustomErrorConfigData(): StateFlow<FcpCustomErrorConfig?> =
        fcpCustomErrorConfigFlow

    /**
     * Hands the MutableState out as read-only State; writes go through the setters only.
     */
    fun getFcpNativeFieldData(): State<FCPFieldModel> {
        return fcpNativeFieldStateFlow
    }

    fun getFcpNativeFieldErrorData(): State<FCPErrorFieldModel> {
        return fcpNativeFieldErrorState
    }


    /**
     * postValue lets this run from any thread; the value reaches observers on the main thread.
     */
    override fun handleTheme(holidayType: HolidayType?) {
        themeHolidayType.postValue(holidayType)
    }
}
