/*
 * Turns personal-details resource states into screen state: Loading raises the loading and
 * refreshing flags, Failure only clears loading, and Success stores the response, hands a non-null
 * one to the account view model and fires the result callbacks.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class PersonalDetailsResourceCollector(
    val isLoading: MutableState<Boolean>,
    val personalDetailsResponse: MutableState<MyJet2PersonalDetailsResponse?>,
    val hasResponse: MutableState<Boolean>,
    val onResult: (Boolean) -> Unit,
    val isInitialLoad: Boolean,
    val onComplete: (Boolean) -> Unit,
    val isEmpty: MutableState<Boolean>,
    val isRefreshing: MutableState<Boolean>,
    val accountViewModel: MyJet2AccountViewModel
    ): FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) { value.let { resource ->
            when(resource) {
                is Resource.Success -> {
                    isLoading.value = false
                    personalDetailsResponse.value =
                        resource.response as MyJet2PersonalDetailsResponse?
                    hasResponse.value = true
                    (resource.response as MyJet2PersonalDetailsResponse?)?.let {
                        accountViewModel.getPersonalDetailsCompletion(it)
                    }
                    // Reports false on an initial load and true otherwise, e.g. a refresh with
                    // isInitialLoad false passes true.
                    onResult(!isInitialLoad)
                    onComplete(true)
                    // A success carrying no response marks the screen empty; isEmpty is never set
                    // back to false here.
                    if (personalDetailsResponse.value == null) {
                        isEmpty.value = true
                    }
                }

                is Resource.Failure -> {
                    isLoading.value = false
                }

                is Resource.Loading -> {
                    isLoading.value = true
                    // This collector only ever sets isRefreshing to true; no branch clears it.
                    isRefreshing.value = true
                }
            }
        } }
    }
