/*
 * Fetches the JSON of one native page by id through the view model's use case and turns the result
 * into view model state. A null response is treated as failure: silent callers only settle loading
 * state, others also raise that page's error or busy flag. A non-null response is parsed with Gson
 * into the model class matching the id and published, clearing the flag the failure path would
 * set. The account, friends-and-family and accessibility paths also decrement shared call
 * counters, which decide when a busy loader is hidden.
 */
package unnamed

import com.google.gson.Gson
import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferencePageModel
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.BookingsRequestAccessModel
import com.callarix.block_common_models.bookings.ServiceUnavailableModel
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.block_common_models.myjet2.MyJet2HubAEMDataModel
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

/**
 * Loads the JSON content of a My Jet2 native page by its id and publishes
 * the parsed model, or the page's error state, to the view model.
 */
class MyJet2PageLoader(
    private val viewModel: MyJet2AccountViewModel,
    private val pageId: String,
    private val showLoader: Boolean,
    private val silent: Boolean
) {
    suspend fun load() {
        // Only group quotes and offers get Loading before the fetch, so their collectors see
        // Loading followed by Success or Failure.
        if (pageId == "my_jet2_native_group_quote") viewModel.groupQuotesFlow.emit(Resource.Loading)
        if (pageId == "my_jet2_native_offers") viewModel.mutableOffersState.emit(Resource.Loading)
        // A null result is the only failure signal checked here; any non-null string goes on to
        // parsing.
        val nativePageResponse = viewModel.nativePagesUseCases.getMyJet2NativePageJsonUseCase(pageId)
        if (nativePageResponse == null) {
            // When silent, a failure sets no flag, but still ends a Loading state and releases the
            // account page counter and loader.
            if (silent) {
                // Page ids not listed here, such as the hub or booking pages, return in silent
                // mode with no state change at all.
                when (pageId) {
                    "my_jet2_native_account_page" -> {
                        // The guard keeps the counter from going below zero, so a count of 0 stays
                        // 0. On failure the loader is released whatever the remaining count.
                        if (viewModel.accountPageApiCallCount.value > 0) viewModel.accountPageApiCallCount.value--
                        viewModel.updateBusyDialogLoader(false)
                    }
                    "my_jet2_native_offers" -> viewModel.mutableOffersState.emit(Resource.Failure(null, null))
                    "my_jet2_native_group_quote" -> viewModel.groupQuotesFlow.emit(Resource.Failure(null, null))
                }
                return
            }
            // The error page and service unavailable ids have no case here, so their failures
            // change nothing.
            when (pageId) {
                "my_jet2_native_account_page" -> {
                    // The progress flag is true after a failed account page load and false after a
                    // successful one.
                    viewModel.mutableProgressFlag.value = true
                    if (viewModel.accountPageApiCallCount.value > 0) viewModel.accountPageApiCallCount.value--
                    viewModel.updateBusyDialogLoader(false)
                }
                "my_jet2_native_offers" -> {
                    viewModel.mutableOffersState.emit(Resource.Failure(null, null))
                    viewModel.mutableErrorVisible.postValue(true)
                }
                "my_jet2_native_hub_page" -> viewModel.mutableSwitchEnabled.value = true
                "my_jet2_native_personal_details" -> viewModel.accessibilityBusyLiveData.postValue(true)
                "my_jet2_native_friends_and_family" -> {
                    viewModel.mutableAcceptedTerms.value = true
                    // The step counter is floored at zero as above, and the loader is hidden even
                    // if other steps are still counted.
                    if (viewModel.currentStepState.value > 0) viewModel.currentStepState.value--
                    viewModel.updateBusyDialogLoader(false)
                }
                "my_jet2_native_group_quote" -> {
                    viewModel.groupQuotesFlow.emit(Resource.Failure(null, null))
                    viewModel.isShowGroupQuoteErrorScreen.postValue(true)
                }
                "my_jet2_native_booking_request_access" -> viewModel.accessibilityPrefDeleteState.postValue(true)
                "my_jet2_accessibility_preferences" -> {
                    viewModel.mutableMarketingOptIn.value = true
                    // Failure resets the accessibility call count, while success only decrements
                    // it, and only when showLoader is false.
                    viewModel.resetAccessibilityPrefApiCallCount()
                    viewModel.updateAccessibilityPreferenceBusyDialogLoader(false)
                }
                "my_jet2_native_booking" -> viewModel.isShowBookingPageErrorScreen.postValue(true)

            }
            return
        }
        // Each id is parsed into its own model class; a response for an unlisted id is dropped.
        when (pageId) {
            "my_jet2_native_account_page" -> {
                viewModel.mutableAccountPage.value = Gson().fromJson(nativePageResponse, AccountPageAEMModel::class.java)
                viewModel.mutableProgressFlag.value = false
                // With a count of 2, this success leaves 1 and the loader stays up; the next
                // success leaves 0 and the next line hides it.
                if (viewModel.accountPageApiCallCount.value > 0) viewModel.accountPageApiCallCount.value--
                if (viewModel.accountPageApiCallCount.value == 0) viewModel.updateBusyDialogLoader(false)
            }
            "my_jet2_native_offers" -> {
                viewModel.mutableOffersState.emit(Resource.Success(Gson().fromJson(nativePageResponse, MyJet2OffersModel::class.java)))
                viewModel.mutableErrorVisible.postValue(false)
            }
            "my_jet2_native_error_page" -> viewModel.mutableNativeErrorPage.value = Gson().fromJson(nativePageResponse, MyJet2NativeErrorPageModel::class.java)
            "my_jet2_native_hub_page" -> {
                viewModel.mutableHubData.value = Gson().fromJson(nativePageResponse, MyJet2HubAEMDataModel::class.java)
                viewModel.mutableSwitchEnabled.value = false
            }
            "my_jet2_native_personal_details" -> {
                viewModel.mutablePersonalDetails.value = Gson().fromJson(nativePageResponse, PersonalDetailsModel::class.java)
                viewModel.accessibilityBusyLiveData.postValue(false)
            }
            "my_jet2_native_friends_and_family" -> {
                viewModel.friendsFamilyPage.value = Gson().fromJson(nativePageResponse, FriendsFamilyPageModel::class.java)
                // Needs the page value set on the line above and the current questions, so it must
                // follow that assignment.
                viewModel.accessibilityQuestionsModel = viewModel.mapFnfAccessibilityPrefQuestionsForSubText(viewModel.friendsFamilyPage.value, viewModel.accessibilityPrefQuestions.value)
                viewModel.mutableAcceptedTerms.value = false
                // Same counting as the account page: the loader hides only once the step count
                // reaches 0.
                if (viewModel.currentStepState.value > 0) viewModel.currentStepState.value--
                if (viewModel.currentStepState.value == 0) viewModel.updateBusyDialogLoader(false)
            }
            "my_jet2_native_group_quote" -> {
                viewModel.groupQuotesFlow.emit(Resource.Success(Gson().fromJson(nativePageResponse, GroupQuotesModel::class.java)))
                viewModel.isShowGroupQuoteErrorScreen.postValue(false)
            }
            "my_jet2_native_service_unavailable" -> viewModel.mutableServiceUnavailable.postValue(Gson().fromJson(nativePageResponse, ServiceUnavailableModel::class.java))
            "my_jet2_native_booking_request_access" -> {
                viewModel.mutableBookingsRequestAccess.value = Gson().fromJson(nativePageResponse, BookingsRequestAccessModel::class.java)
                viewModel.accessibilityPrefDeleteState.postValue(false)
            }

            "my_jet2_accessibility_preferences" -> {
                val accessibilityPreferencePageModel = Gson().fromJson(nativePageResponse, AccessibilityPreferencePageModel::class.java)
                viewModel.accessibilityPageModel = accessibilityPreferencePageModel
                val accessibilityPrefQuestions = viewModel.accessibilityPrefQuestions.value
                // The mapping runs only when the stored page model is non-null; otherwise the
                // questions model becomes null.
                viewModel.accessibilityQuestionsModel = viewModel.accessibilityPageModel?.let { viewModel.mapAccessibilityPrefQuestionsForSubText(it, accessibilityPrefQuestions) }
                // The opt-in flag is true when the page data is absent, the same value the failure
                // path sets.
                viewModel.mutableMarketingOptIn.value = accessibilityPreferencePageModel.accessibilityPreferencePageData == null
                viewModel.mapAccessibilityPreferenceUIDataModel(accessibilityPreferencePageModel)
                // When showLoader is true, this load leaves the accessibility call count
                // unchanged.
                if (!showLoader)
                    viewModel.decrementAccessibilityPrefApiCallCount()
            }
            "my_jet2_native_booking" -> {
                // This flow gets only Success from this method; a failed booking load instead
                // posts true to the error screen flag.
                viewModel.bookingsFlow.emit(Resource.Success(Gson().fromJson(nativePageResponse, BookingsModel::class.java)))
                viewModel.isShowBookingPageErrorScreen.postValue(false)
            }
        }
    }
}
