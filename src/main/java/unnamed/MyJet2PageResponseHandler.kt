/*
 * Extends the account view model with a handler that first stores each page response body as JSON
 * text under its section type. It then parses that body with Gson into the model for the section
 * and publishes it. sectionType picks both the model class and the holder that receives it: flows
 * get a Resource.Success through emit, and other holders are assigned through value or postValue.
 * Several branches also reset flags such as error visibility, progress or busy loaders once their
 * data arrives. An unknown section type is stored but otherwise ignored.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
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
import retrofit2.Response

internal suspend fun MyJet2AccountViewModel.handleMyJet2PageResponse(response: Response<JsonObject>, sectionType: String) {
    // This runs for every section type before any parsing. A null body becomes the string null,
    // which Gson parses into a null model.
    nativePagesUseCases.setMyJet2NativePageJsonUseCase(response.body().toString(), sectionType)
    when (sectionType) {
        "my_jet2_native_offers" -> {
            // A malformed body makes fromJson throw before the flag below is cleared, so the error
            // visibility is left as it was.
            offersState.emit(Resource.Success(Gson().fromJson(response.body().toString(), MyJet2OffersModel::class.java)))
            errorVisibility.postValue(false)
        }

        "my_jet2_native_error_page" -> {
            mutableNativeErrorPage.value = Gson().fromJson(
                response.body().toString(),
                MyJet2NativeErrorPageModel::class.java
            )
        }

        "my_jet2_native_account_page" -> {
            accountPage.value =
                Gson().fromJson(response.body().toString(), AccountPageAEMModel::class.java)
            progressFlag.value = false
            // The counter is lowered only while positive, so it never drops below zero. The loader
            // is hidden only once it reaches zero; for example, a count of two needs two
            // responses.
            if (accountPageApiCallCount.value > 0)
                accountPageApiCallCount.value = accountPageApiCallCount.value!! - 1
            if (accountPageApiCallCount.value == 0)
                updateBusyDialogLoader(false)
        }

        "my_jet2_native_hub_page" -> {
            mutableHubData.value = Gson().fromJson(
                response.body().toString(),
                MyJet2HubAEMDataModel::class.java
            )
            mutableSwitchEnabled.value = false
        }

        "my_jet2_native_group_quote" -> {
            // The model is wrapped in Resource.Success, and the error screen is cleared only after
            // the emit returns.
            groupQuotesFlow.emit(
                Resource.Success(
                    Gson().fromJson(
                        response.body().toString(),
                        GroupQuotesModel::class.java
                    )
                )
            )
            isShowGroupQuoteErrorScreen.postValue(false)
        }

        "my_jet2_native_service_unavailable" -> {
            serviceUnavailable.postValue(
                Gson().fromJson(
                    response.body().toString(),
                    ServiceUnavailableModel::class.java
                )
            )
        }

        "my_jet2_accessibility_preferences" -> {
            val accessibilityPrefModel = Gson().fromJson(response.body().toString(),
                AccessibilityPreferencePageModel::class.java)
            accessibilityPageModel = accessibilityPrefModel

            // A null page model leaves accessibilityQuestionsModel null. Otherwise the questions
            // are mapped against the current question list.
            accessibilityQuestionsModel = accessibilityPageModel?.let {
                mapAccessibilityPrefQuestionsForSubText(
                    it,
                    mutableAccessibilityPrefQuestions.value
                )
            }
            // The marketing opt-in is shown when either the model or its page data is missing.
            mutableShowMarketingOptIn.value = accessibilityPrefModel?.accessibilityPreferencePageData == null
            accessibilityPrefModel?.let { mapAccessibilityPreferenceUIDataModel(it) }
            // The counter is decremented on every accessibility response, even when the model is
            // null.
            decrementAccessibilityPrefApiCallCount()
        }

        "my_jet2_native_personal_details" -> {
            mutablePersonalDetails.value =
                Gson().fromJson(response.body().toString(), PersonalDetailsModel::class.java)
            accessibilityBusyLiveData.postValue(false)
        }

        "my_jet2_native_booking" -> {
            bookingsFlow.emit(
                Resource.Success(
                    Gson().fromJson(
                        response.body().toString(),
                        BookingsModel::class.java
                    )
                )
            )
            isShowBookingPageErrorScreen.postValue(false)
        }

        "my_jet2_native_booking_request_access" -> {
            mutableBookingsRequestAccess.value = Gson().fromJson(
                response.body().toString(),
                BookingsRequestAccessModel::class.java
            )
            accessibilityPrefDeleteState.postValue(false)
        }

        "my_jet2_native_friends_and_family" -> {
            friendsFamilyPage.value =
                Gson().fromJson(
                    response.body().toString(),
                    FriendsFamilyPageModel::class.java
                )
            // The freshly assigned page value, which may be null, is mapped against the current
            // question list.
            accessibilityQuestionsModel = mapFnfAccessibilityPrefQuestionsForSubText(friendsFamilyPage.value,
                mutableAccessibilityPrefQuestions.value)

            mutableAcceptedTerms.value = false
        }
    }
}
