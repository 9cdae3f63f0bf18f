package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_firebase_analytics.utils.FirebaseUtility
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
    val api: MyJet2APIImpl,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val busyDialogLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each page flow starts as Loading, so collectors show loading before any fetch runs.
     */
    val groupQuotesFlow: MutableStateFlow<Resource<GroupQuotesModel>> = MutableStateFlow(Resource.Loading)
    val bookingsFlow: MutableStateFlow<Resource<BookingsModel>> = MutableStateFlow(Resource.Loading)
    val accessibilityPreferenceFlow: MutableStateFlow<AccessibilityPreferenceDataModel> =
        MutableStateFlow(AccessibilityPreferenceDataModel())
    val mutableOffersState: MutableStateFlow<Resource<MyJet2OffersModel>> = MutableStateFlow(Resource.Loading)
    val documentTypes: MutableLiveData<ArrayList<DocumentType>> = MutableLiveData()
    var lastQuestionId: String = ""
    var passengerDocEditing = false

    // Fetches the native page urls for the given page key, reporting loading and failure
    // on the flow that belongs to that page. Returns true when a usable response arrived.
    private suspend fun callMyJet2NativePageUrlsJson(pageKey: String): Boolean {
        try {
            // An unrecognised page key emits nothing here but still triggers the request.
            when (pageKey) {
                "my_jet2_native_group_quote" -> groupQuotesFlow.emit(Resource.Loading)
                "my_jet2_native_booking" -> bookingsFlow.emit(Resource.Loading)
                "my_jet2_native_offers" -> mutableOffersState.emit(Resource.Loading)
            }
            val response = api.getMyJet2NativeApiUrlData(getNativePageApiUrl(pageKey))
            // Only an exact 200 with a body counts as success, so any other 2xx status or an empty
            // body is reported as a failure.
            if (response != null && response.code() == 200 && response.isSuccessful && response.body() != null) {
                // The fetch time is stored only after a usable response, so a failed call leaves
                // the previous timestamp in place.
                SharedPrefUtils.putPref(getNativePageTimestampPrefKey(pageKey), System.currentTimeMillis())
                // The cache read is marked as coming from the network and not forced, so it never
                // calls the network again and the two functions cannot loop.
                viewModelScope.launch(dispatcher) {
                    getMyJet2NativePageUrlsDataFromCache(pageKey, true, false)
                }
                return true
            }
            // Failures carry no cause or message; observers see only the failed state.
            when (pageKey) {
                "my_jet2_native_group_quote" -> groupQuotesFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_booking" -> bookingsFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_offers" -> mutableOffersState.emit(Resource.Failure(null, null))
            }
            return false
        } catch (e: Exception) {
            // Any exception is reported the same way as a bad response, on the page's own flow.
            when (pageKey) {
                "my_jet2_native_group_quote" -> groupQuotesFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_booking" -> bookingsFlow.emit(Resource.Failure(null, null))
                "my_jet2_native_offers" -> mutableOffersState.emit(Resource.Failure(null, null))
            }
            return false
        }
    }

    private fun getMyJet2NativePageUrlsDataFromCache(pageKey: String, fromNetwork: Boolean, forceRefresh: Boolean) {
        viewModelScope.launch(dispatcher) {
            // A network call happens only on a forced refresh that did not itself come from the
            // network.
            if (forceRefresh && !fromNetwork) {
                callMyJet2NativePageUrlsJson(pageKey)
            }
        }
    }

    private fun mapAccessibilityPreferenceUIDataModel(pageModel: AccessibilityPreferencePageModel) {
        val pageItem = pageModel.accessibilityPreferencePageData
            ?.myJet2accessibilityPreferencePageByPath
            ?.accessibilityPreferencePageItem
        // The whole model is replaced, and every missing field becomes an empty string rather than
        // keeping its earlier value.
        accessibilityPreferenceFlow.value = AccessibilityPreferenceDataModel(
            pageItem?.pageTitle.orEmpty(),
            pageItem?.pageTitle?.let { FirebaseUtility.replaceSpacesWithUnderscores(it) }.orEmpty(),
            pageItem?.completeRequiredMessage?.completeRequiredMessageText.orEmpty(),
            pageItem?.pageSubText?.pageSubTex.orEmpty(),
            pageItem?.assistedTravel?.assistedTravelAddButtonLabel.orEmpty(),
            pageItem?.assistedTravel?.editButtonLabel.orEmpty(),
            // Falls back to the warning text when no warning message is set
            pageItem?.editAccessibilityWarningMessage?.editAccessibilityWarningMessage
                ?: pageItem?.editAccessibilityWarningMessage?.editAccessibilityWarningMessageText.orEmpty(),
            pageItem?.assistedTravel?.assistedTravelTitle.orEmpty(),
            pageItem?.assistedTravel?.editSubText.orEmpty(),
            pageItem?.completeRequiredButtonLabel.orEmpty(),
            pageItem?.assistedTravel?.successfulSaveMessage.orEmpty(),
            pageItem?.assistedTravel?.successfulDeleteMessage.orEmpty(),
            pageItem?.assistedTravel?.errorMessage.orEmpty(),
            pageItem?.assistedTravel?.assistedTravelQuestions?.saveButtonLabel.orEmpty()
        )
    }

}
