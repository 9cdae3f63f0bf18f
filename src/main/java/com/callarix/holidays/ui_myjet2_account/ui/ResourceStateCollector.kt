/*
 * Maps each Resource emission from the offers flow onto the loading, model and error Compose
 * states.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.MutableState

import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel

import kotlinx.coroutines.flow.FlowCollector

class ResourceStateCollector(
    private val loadingState: MutableState<Boolean>,
    private val offersModelState: MutableState<MyJet2OffersModel?>,
    private val errorState: MutableState<Boolean>,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Loading only raises the loading flag, while Success and Failure both lower it.
        when (value) {
            is Resource.Success -> {
                loadingState.value = false
                val model = value.response as MyJet2OffersModel?
                if (model?.data?.myJet2OffersPageByPath != null) {
                    // A model without myJet2OffersPageByPath is dropped, which leaves the
                    // previously stored model in place.
                    offersModelState.value = model
                }
            }
            is Resource.Loading -> loadingState.value = true
            is Resource.Failure -> {
                // This collector only sets errorState; nothing here resets it on a later Loading
                // or Success.
                errorState.value = true
                loadingState.value = false
            }
        }
    }
}
