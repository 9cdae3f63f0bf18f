package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.myjet2.AccessibilityMainQuestion
import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class MyJet2AccountViewModel @Inject constructor(
  val api: MyJet2APIImpl,
  val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

  val signOutModel: MyJet2SignOutModel = MyJet2SignOutModel()

  val accountOffersLiveData: MutableLiveData<Resource<List<AccountOffersResponse>>> = MutableLiveData()

  val marketingOptInLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

  val documentTypes: MutableLiveData<ArrayList<DocumentType>> = MutableLiveData()

  var passengerEditing: Boolean = false
  var isShowAddDocumentSheet: Boolean = false

  /**
   * The setter calls setDocumentEditing before storing the value, so anything it reads from this
   * property still sees the previous value.
   */
  var passengerDocEditing: Boolean = false
    set(value) {
      setDocumentEditing(value)
      field = value
    }

  val accessibilityBusyLiveData: MutableLiveData<Boolean> = MutableLiveData()

  val mutableIsDataLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * The request always sends true. A 401 refreshes the token and then runs this method again,
   * which posts Loading again. Any thrown exception is turned into a Failure.
   */
  fun setMarketingOptInStatus() {

    marketingOptInLiveData.postValue(Resource.Loading)

    viewModelScope.launch(dispatcher) {
      try {
        val getStatusCode = api.setMarketingOptInStatus(true)
        when (getStatusCode) {

          200 -> {
            marketingOptInLiveData.postValue(Resource.Success(true))
          }

          401 -> {

            // This branch posts no result itself. The retried call posts the outcome.
            MyJet2Utils.performRefreshTokenRequestForAccessToken {
              setMarketingOptInStatus()
            }
          }


          else -> {
            marketingOptInLiveData.postValue(Resource.Failure(null, null))
          }
        }
      } catch (ex: Exception) {
        marketingOptInLiveData.postValue(Resource.Failure(null, null))
        Jet2Log.Log.e(ex.stackTraceToString())
      }
    }
  }

  // True when more whole minutes than apiTimeOut have passed since lastApiCalledTime
  fun shouldCalledApi(lastApiCalledTime: Long, apiTimeOut: Int): Boolean {
    val diff = System.currentTimeMillis() - lastApiCalledTime
    // Integer division drops partial minutes. For example, 5 min 59 s gives 5, so with apiTimeOut
    // 5 the check needs 6 whole minutes.
    val diffMinutes = (diff / (60 * 1000)).toInt()
    return diffMinutes > apiTimeOut
  }

  private var allAnswersQuestions: List<AccessibilityMainQuestion>? = null

  fun updateSelectedAllAnswersQuestionsMap(newList: List<AccessibilityMainQuestion>?) {
    allAnswersQuestions = newList
  }

  lateinit var pageRefereralForFandF: String

  /**
   * This must be assigned before updatePageReferralAccessibilityPreference is called, or that call
   * throws UninitializedPropertyAccessException. The same applies to reading any lateinit property
   * here before it is set.
   */
  internal lateinit var pageReferralAccessibilityPreference: MutableState<String>

  fun updatePageReferralAccessibilityPreference(value: String) {
    pageReferralAccessibilityPreference.value = value
  }

  lateinit var selectedOptions: Map<Int, Int>

  fun updateSelectedOptions(newMap: Map<Int, Int>) {
    selectedOptions = newMap
  }

  lateinit var toastContentDescription: String

  var paxSizeFandF: Int = 0

  lateinit var previousDocumentNumber: String

  var tablet: Boolean = false

  lateinit var selectedChildQuestions: Map<Int, List<AccessibilityMainQuestion>>

  fun updateSelectedChildQuestions(newMap: Map<Int, List<AccessibilityMainQuestion>>) {
    selectedChildQuestions = newMap
  }

  val busyDialogLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)

  fun updateBusyDialogLoader(value: Boolean) {
    busyDialogLoader.value = value
  }

  val accessibilityPreferenceBusyLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)

  fun updateAccessibilityPreferenceBusyDialogLoader(value: Boolean) {
    accessibilityPreferenceBusyLoader.value = value
  }


  val displayedQuestions: MutableStateFlow<List<AccessibilityMainQuestion>> = MutableStateFlow(emptyList())

  /**
   * This runs on viewModelScope's default dispatcher instead of the injected one. A null list
   * becomes empty, and items with equal dLiTitleOrder keep their given order.
   */
  fun updateDisplayedQuestions(questions: List<AccessibilityMainQuestion>?) {
    viewModelScope.launch {
      displayedQuestions.value =
        questions?.sortedBy { it.dLiTitleOrder }
          ?: emptyList()
    }
  }

  /**
   * This copies the fields into the existing instance, so anything already holding signOutModel
   * sees the new text.
   */
  fun updateSignOutModel(data: MyJet2SignOutModel) {
    signOutModel.signOutMessage = data.signOutMessage
    signOutModel.signOutTitle = data.signOutTitle
    signOutModel.signOutButtonText = data.signOutButtonText
    signOutModel.signOutCancelButtonText = data.signOutCancelButtonText

  }

  fun updateTravelDocuments(
    documentId: Int,
    documentNumber: String,
    expiryDate: String,
    nationality: String?,
    country: String?,
    passengerId: Int?,
    travelDocumentId: Int?,
    isTravelDocNumberChanged: Boolean,

    ) {

    viewModelScope.launch(dispatcher) {
      // travelDocumentId goes first here, unlike in this method's own parameter list.
      performTravelDocumentUpdate(
        travelDocumentId,
        documentId,
        documentNumber,
        expiryDate,
        nationality,
        country,
        passengerId,
        isTravelDocNumberChanged
      )
    }
  }


  val hubLoader: MutableLiveData<Boolean> = MutableLiveData()

  fun updateHubLoader(isLoading: Boolean) {
    // LiveData.setValue must be called on the main thread, while the other LiveData here use
    // postValue from the injected dispatcher.
    hubLoader.value = isLoading
  }

  fun updateIsShowErrorScreen(value: Boolean) {
    mutableIsDataLoaded.value = value
  }

  fun getAccountOffers() {

    accountOffersLiveData.postValue(Resource.Loading)

    viewModelScope.launch(dispatcher) {

      // first holds the offer list and second holds the HTTP status code. A 401 refreshes the
      // token and reruns getAccountOffers.
      val accountOffers = api.getAccountOffers()

      when (accountOffers.second) {
        200 -> {

          accountOffersLiveData.postValue(Resource.Success(accountOffers.first))
        }

        401 -> {
          MyJet2Utils.performRefreshTokenRequestForAccessToken {
            getAccountOffers()
          }
        }

        else -> {

          accountOffersLiveData.postValue(Resource.Failure(null, null))
        }
      }
    }
  }

  /**
   * With a null friendsFamilyData, an error can be flagged with a null message.
   */
  fun validateDateOfBirthField(
    friendsFamilyData: FriendsAndFamilyPageItem?,
    dateOfBirth: DateTime?,
    isShowError: (Boolean) -> Unit,
    errorMessage: (String?) -> Unit
  ) {

    if (dateOfBirth == null) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.dobRequiredMessage
      )
    } else {
      isShowError(false)
      errorMessage(null)
    }
  }

  fun validateFirstnameField(
    friendsFamilyData: FriendsAndFamilyPageItem?,
    firstname: String,
    isShowError: (Boolean) -> Unit,
    errorMessage: (String?) -> Unit
  ) {

    // The checks run in order and the first failing rule sets the message. Valid length is 2 to 50
    // inclusive, so "A" gets the minimum-character message and 51 letters gets the max-length
    // message. Length counts UTF-16 chars.
    if (firstname.isEmpty()) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.firstNameRequiredMessage
      )
    } else if (firstname.length < 2) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.minimumCharacterErrorMessage
      )
    } else if (firstname.length > 50) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.firstNameMaxLengthMessage
      )
    } else if (!containsOnlyAlphabets(firstname)) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.firstNameValidCharactersMessage
      )
    } else {
      isShowError(false)
      errorMessage(null)
    }
  }

  fun validateSelectField(
    friendsFamilyData: FriendsAndFamilyPageItem?,
    title: String,
    isShowError: (Boolean) -> Unit,
    errorMessage: (String?) -> Unit
  ) {

    if (title.isEmpty()) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.titleRequiredMessage
      )
    } else {
      isShowError(false)
      errorMessage(null)
    }
  }

  fun validateSurnameField(
    friendsFamilyData: FriendsAndFamilyPageItem?,
    surname: String,
    isShowError: (Boolean) -> Unit,
    errorMessage: (String?) -> Unit
  ) {

    // Same rule order and 2 to 50 length range as the first name, with surname-specific messages
    // except for the shared minimum-character message.
    if (surname.isEmpty()) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.surnameRequiredMessage
      )
    } else if (surname.length < 2) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.minimumCharacterErrorMessage
      )
    } else if (surname.length > 50) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.surnameMaxLengthMessage
      )
    } else if (!containsOnlyAlphabets(surname)) {
      isShowError(true)
      errorMessage(
        friendsFamilyData?.passengerDetails?.surnameValidCharactersMessage
      )
    } else {
      isShowError(false)
      errorMessage(null)
    }
  }


  fun getFnfAccessibilityPrefAnswers(
    fromSuccessAPI: Boolean,
    fromDeleteAPI: Boolean,
    passengerId: String
  ) {
    viewModelScope.launch(dispatcher) {
      performFnfAccessibilityPrefAnswers(passengerId, fromSuccessAPI, fromDeleteAPI)
    }
  }
}
