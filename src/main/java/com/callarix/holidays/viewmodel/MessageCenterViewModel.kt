/*
 * Loads app and inbox configuration through MessageCenterUseCases on the IO dispatcher and hands
 * the results to observers through LiveData. getAppConfig suspends until the config arrives and,
 * as a side effect, publishes its directional popup content. getInboxConfig returns at once and
 * reports progress later as a Loading, Success or Failure resource.
 */
package com.callarix.holidays.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_common_models.MMBDirectionalPopupContent
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class MessageCenterViewModel @Inject constructor(private val messageCenterUseCases: MessageCenterUseCases) :
    BaseViewModel() {
    private val inboxConfigData = MutableLiveData<Resource<InboxOptimizationConfig>>()
    val mmbDirectionalPopupContent = MutableLiveData<MMBDirectionalPopupContent?>()

    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Runs in viewModelScope, so clearing the view model cancels the work, and await then throws a
     * cancellation instead of returning a config.
     */
    suspend fun getAppConfig(): ConfigAndroid = viewModelScope.async(Dispatchers.IO) {
        messageCenterUseCases.getMinSdkVersionConfigUseCase().apply {
            mmbDirectionalPopupContent.postValue(mmbDirectionalPopup)
        }
    }.await()

    val myJet2InboxConfigData: LiveData<Resource<InboxOptimizationConfig>>
        get() {
            return inboxConfigData
        }

    fun getInboxConfig() {
        // Loading is posted before the request starts, so observers see it ahead of any result; a
        // null response becomes a Failure with both fields null.
        inboxConfigData.postValue(Resource.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val response = messageCenterUseCases.getInboxConfigUseCase()
            if (response != null) {
                inboxConfigData.postValue(Resource.Success(response))
            } else
                inboxConfigData.postValue(Resource.Failure(null, null))
        }
    }
}
