package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
    private val api: MyJet2APIImpl, private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private var isInitialised = false
    private var isRefreshed = false
    private lateinit var errorPageState: StateFlow<MyJet2NativeErrorPageModel>
    private val perksUrlState = MutableStateFlow("")
    private val mutableMarketingOptInStatus = MutableLiveData<Resource<Boolean>>()
    private val mutablePersonalDetailsResponse = MutableLiveData<Resource<MyJet2PersonalDetailsResponse>>()
    private val mutableIsUpdated = MutableLiveData<Boolean>()
    private val mutableDocumentTypes = MutableLiveData<ArrayList<DocumentType>>()
    private var displayName: String = ""

    fun getMarketingOptInStatus() {
        // postValue lets this run from any thread. If several values are posted before the main
        // thread picks them up, observers only see the last one.
        mutableMarketingOptInStatus.postValue(Resource.Loading)
        viewModelScope.launch(dispatcher) {
            try {
                val marketingOptInStatusRes = api.getMarketingOptInStatus()
                // A 401 posts no failure. The status stays Loading until the retry after the token
                // refresh posts its own result, and that retry posts Loading again first.
                if (marketingOptInStatusRes.first == 401) {
                    // Refresh the access token, then load the status again
                    MyJet2Utils.performRefreshTokenRequestForAccessToken { getMarketingOptInStatus() }
                    return@launch
                }

                // Any code other than 200 or 401 is posted as a failure with no details.
                if (marketingOptInStatusRes.first == 200) {
                    mutableMarketingOptInStatus.postValue(Resource.Success(data = marketingOptInStatusRes.second))
                    return@launch
                } else {
                    mutableMarketingOptInStatus.postValue(Resource.Failure(null, null))
                }

            } catch (throwable: Exception) {
                mutableMarketingOptInStatus.postValue(Resource.Failure(null, null))
                Jet2Log.Log.e(throwable.stackTraceToString())
            }
        }
    }

    fun getPersonalDetails() {
        mutablePersonalDetailsResponse.postValue(Resource.Loading)
        // The token is read once, before launching. A retry after a refresh calls this method
        // again, so it reads the newly stored token.
        val accessToken = SharedPrefUtils.getPref("access_token", "") ?: ""
        viewModelScope.launch(dispatcher) {
            val personalDetailsRes = api.getPersonalDetailsData("Bearer $accessToken")
            // The safe call means a null response skips the refresh and is posted as a failure
            // below.
            if (personalDetailsRes?.apiResponseCode == 401) {
                // Refresh the access token, then load the details again
                MyJet2Utils.performRefreshTokenRequestForAccessToken { getPersonalDetails() }
                return@launch
            }

            if (personalDetailsRes != null) {
                getPersonalDetailsCompletion(personalDetailsResponse = personalDetailsRes)
                mutablePersonalDetailsResponse.postValue(Resource.Success(data = personalDetailsRes))
                setNameAndInitials(personalDetailsRes)
            } else {
                mutablePersonalDetailsResponse.postValue(Resource.Failure(null, null))
            }
        }
    }

    /**
     * errorPageState is lateinit, so reading this before it is assigned throws.
     */
    val myJet2ErrorPageData: MyJet2NativeErrorPageModel
        get() = errorPageState.value

    /**
     * This exposes the state as read-only; until it is set, it holds an empty string.
     */
    val myJet2PerksUrl: StateFlow<String>
        get() = perksUrlState

    override fun handleTheme(holidayType: HolidayType?) {}

    sealed class MyJet2AccountEvent {
        class SaveButtonClicked(val isCheckboxChecked: Boolean) : MyJet2AccountEvent()
    }
}
