/*
 * Holds the state behind a personal details account screen: it loads the customer's details, phone
 * numbers, travel documents, postcode addresses and reference lists through
 * myJet2PersonalDetailsAPIImpl and republishes them through LiveData, StateFlow and SharedFlow
 * fields. Every public fetch or save method launches a coroutine in viewModelScope on
 * Dispatchers.IO, parses the raw JSON with Gson where needed and copies each entry into a fresh
 * model object before posting the list. Save and delete results arrive as update responses in
 * matching shared flows, which the status getters turn into success flags. updateDOB rebuilds its
 * whole request from the last successful getPersonalDetails result, so details should be loaded
 * first. A 401 on personal details or travel documents starts a token refresh with a listener
 * bound to this instance instead of publishing data.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.bookings.Country
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.bookings.Nationality
import com.callarix.block_common_models.bookings.Phone
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.di.MyJet2PersonalDetailsAPIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

@HiltViewModel
class PersonalDetailsViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var myJet2PersonalDetailsAPIImpl: MyJet2PersonalDetailsAPIImpl

    /**
     * Null means no bottom sheet is shown; showSheet and hideSheet are the only writers shown
     * here.
     */
    private val _currentSheet = MutableLiveData<BottomSheetType?>(null)

    val currentSheet: LiveData<BottomSheetType?> = _currentSheet

    /**
     * Gets true only when a non-empty nationality list has been loaded. With no replay, an
     * emission made while nothing is collecting is lost.
     */
    private val _nationalityPresent =
        MutableSharedFlow<Boolean>()
    /**
     * These update flows have no replay and no buffer, so emit waits for active collectors and a
     * result emitted with none collecting is dropped.
     */
    private val _nameUpdates =
        MutableSharedFlow<MyJet2PersonalDetailsUpdateResponse>()
    private val _dobUpdates =
        MutableSharedFlow<MyJet2PersonalDetailsUpdateResponse>()
    /**
     * Starts as an empty list rather than null, so generatePhoneId counts zero numbers before the
     * first load.
     */
    private val _phoneNumberList =
        MutableLiveData(ArrayList<Phone>())

    private val _phoneNumberUpdates =
        MutableSharedFlow<MyJet2PersonalDetailsUpdateResponse>()

    private val _phoneNumberRemoved =
        MutableSharedFlow<MyJet2PersonalDetailsUpdateResponse>()

    private val _countryNameList =
        MutableLiveData(ArrayList<Country>())

    private val _nationalityList =
        MutableLiveData(ArrayList<Nationality>())
    // The page starts collecting after the screen asks for the list: the latest one is replayed to it
    private val _documentTypeList =
        MutableSharedFlow<ArrayList<DocumentType>>(replay = 1)

    /**
     * LiveData copy of the document types; it holds the latest list independently of the replaying
     * flow above.
     */
    private val _documentTypeListForFandF =
        MutableLiveData(ArrayList<DocumentType>())

    private val _addressPostCodeList =
        MutableLiveData(ArrayList<PostcodeAddress>())
    private val _addressUpdatesList =
        MutableSharedFlow<MyJet2PersonalDetailsUpdateResponse>()
    private val _travelDocumentUpdates =
        MutableSharedFlow<MyJet2TravelDocumentsResponse>()

    var personalDetailsModel: PersonalDetailsModel? = null

    private val _travelDocumentDeletionUpdates =
        MutableSharedFlow<MyJet2TravelDocumentsResponse>()

    /**
     * Starts as Loading and stays there until getPersonalDetails receives a 200 or an error code
     * other than 401.
     */
    private val _personalDetailsState: MutableStateFlow<Resource<MyJet2PersonalDetailsResponse>> =
        MutableStateFlow(Resource.Loading)

    /**
     * Keeps only the latest document for new collectors; DROP_OLDEST means emit never suspends. A
     * null value means no document without a passenger was found.
     */
    private val _travelDocumentData = MutableSharedFlow<TravelDocument?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Last personal details returned with code 200; updateDOB copies every field except the date
     * of birth from here.
     */
    private val _personalDetailsResponse =
        MutableStateFlow<MyJet2PersonalDetailsResponse?>(null)
    /**
     * Exposes the mutable flow itself, so code in the same module can also write to it.
     */
    internal val personalDetailsResponse get() = _personalDetailsResponse

    val nameUpdates = _nameUpdates

    val dobUpdates = _dobUpdates

    val addressUpdatesList = _addressUpdatesList

    val phoneNumberUpdates = _phoneNumberUpdates

    val phoneNumberRemoved = _phoneNumberRemoved

    val travelDocumentUpdates = _travelDocumentUpdates

    val personalDetails = _personalDetailsState

    val travelDocumentData = _travelDocumentData

    // The page's collectors read each save or delete answer as its success flag
    val nameUpdateStatus get() = _nameUpdates.map { it.isSuccess }
    val dobUpdateStatus get() = _dobUpdates.map { it.isSuccess }
    val phoneNumberUpdateStatus get() = _phoneNumberUpdates.map { it.isSuccess }
    val addressUpdateStatus get() = _addressUpdatesList.map { it.isSuccess }
    val phoneNumberDeleteStatus get() = _phoneNumberRemoved.map { it.isSuccess }
    val travelDocumentUpdateStatus get() = _travelDocumentUpdates.map { it.isSuccess }
    val travelDocumentDeleteStatus get() = _travelDocumentDeletionUpdates.map { it.isSuccess }

    val countryNameList = _countryNameList

    val nationalityList = _nationalityList

    val documentTypeList = _documentTypeList

    val documentTypeListForFandF = _documentTypeListForFandF

    val addressPostCodeList = _addressPostCodeList

    /**
     * Written only by getPostCodeNumber, which emits false here when the postcode lookup returns
     * 404.
     */
    val isPostListSelected = MutableSharedFlow<Boolean>()

    val isNationalityPresent = _nationalityPresent

    /**
     * True after a 404 postcode lookup, false after a 200; other outcomes emit nothing.
     */
    val isPostcodeNotSuccess = MutableSharedFlow<Boolean>()

    val phoneNumberList = _phoneNumberList

    val travelDocumentDeletionUpdates = _travelDocumentDeletionUpdates

    /**
     * Compose state, so composables that read it recompose when the selected address changes; it
     * starts as an empty PostcodeAddress.
     */
    private val _selectPostcodeAddress: MutableState<PostcodeAddress> = mutableStateOf(PostcodeAddress())

    val getSelectPostcodeAddress: State<PostcodeAddress>
        get() = _selectPostcodeAddress

    // Next id for a newly added phone number
    internal fun generatePhoneId(): Int {
        // The id is the current count plus one: with no list or an empty one the result is 1, and
        // with three numbers it is 4. Existing ids are not inspected.
        return (phoneNumberList.value?.size ?: 0) + 1
    }

    private fun getDOBSuccessMessage(): String {
        // Falls back to an empty string when the page content or the DOB section is missing.
        return personalDetailsModel?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.dobSection?.dobSavedSuccessMessage
            ?: ""
    }

    internal fun getDefaultErrorMessage(): String {
        // Used as the error text for failed loads and saves whenever the page content has no error
        // message.
        return personalDetailsModel?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.errorMessage
            ?: "An error occurred, please try again"
    }

    internal fun getDefaultSuccessMessage(): String {
        return personalDetailsModel?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
            ?: "Change saved successfully"
    }

    internal fun getNameSuccessMessage(): String {
        return personalDetailsModel?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.nameSection?.nameSavedSuccessMessage
            ?: ""
    }

    /**
     * The name save runs in UpdateNameCoroutine, which receives this view model so it can reach
     * the API and the update flows.
     */
    fun updateName(titleID: Int, firstName: String, lastName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            UpdateNameCoroutine(
                this@PersonalDetailsViewModel,
                titleID, firstName, lastName
            ).updateName()
        }

    }

    /**
     * Runs addPhoneNumberToList on the IO dispatcher; this method returns before the save
     * finishes.
     */
    fun addPhoneNumber(phoneNumber: String, isPrimary: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            addPhoneNumberToList(
                phoneNumber, isPrimary
            )
        }
    }

    /**
     * The id may be null and is passed through unchanged to deletePhoneNumberFromList.
     */
    fun deletePhoneNumber(phoneId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            deletePhoneNumberFromList(
                phoneId = phoneId
            )
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread, unlike hideSheet.
     */
    fun showSheet(sheet: BottomSheetType) {
        _currentSheet.value = sheet
    }

    fun updateAddress(
        houseNumber: String,
        streetAddress: String,
        streetAddress2: String,
        townOrCity: String,
        postCode: String,
        country: String
    ) {

        // The country arrives as a display name and is swapped for the matching code from the
        // loaded country list; if the list is empty or no name matches, the text is sent
        // unchanged. The lookup runs on the calling thread before the coroutine starts.
        val countryCodeKey = countryNameList.value?.firstOrNull { it.name == country }?.code ?: country

        viewModelScope.launch(Dispatchers.IO) {
            // The house number, street lines and town go into address lines one to three and the
            // town field, and the country code goes into addressLine4.
            updateAddressRequest(
                addressLine1 = houseNumber,
                addressLine2 = streetAddress,
                addressLine3 = streetAddress2,
                town = townOrCity,
                postcode = postCode,
                addressLine4 = countryCodeKey
            )
        }
    }

    fun getTravelDocumentText(documentName: Int?): String {
        // Maps a numeric document type id to its label; null or any id outside 1 to 10 gives an
        // empty string.
        return when (documentName) {
            1 -> "Passport"
            2 -> "Identity Card A - Adult"
            3 -> "Identity Card C - Child"
            4 -> "Identity Card L - Infant"
            5 -> "Group Passport"
            6 -> "Military Passport"
            7 -> "Diplomatic Passport"
            8 -> "Crew Member Certificate"
            9 -> "Passport Card"
            10 -> "Other"
            else -> ""
        }
    }

    fun updateDOB(dob: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            // If details were never loaded, every copied field defaults to 0 or an empty string,
            // and only the date of birth comes from the caller.
            val data = _personalDetailsResponse.value
            val titleID: Int = data?.titleId ?: 0
            val forename: String = data?.forename ?: ""
            val surname: String = data?.surname ?: ""
            val houseNumber: String = data?.houseNumber ?: ""
            val streetAddress: String = data?.streetAddress ?: ""
            val streetAddress2: String = data?.streetAddress2 ?: ""
            val townOrCity: String = data?.townOrCity ?: ""
            val postcode: String = data?.postcode ?: ""
            val country: String = data?.country ?: ""
            val request = MyJet2PersonalDetailsUpdateRequest(
                titleId = titleID,
                forename = forename,
                surname = surname,
                houseNumber = houseNumber,
                streetAddress = streetAddress,
                streetAddress2 = streetAddress2,
                townOrCity = townOrCity,
                postCode = postcode,
                country = country,
                dateOfBirth = dob
            )

            // Both message texts are read from the page content before the call and handed to the
            // API layer for its result.
            val dobSavedSuccess = getDOBSuccessMessage()

            val errorMessage = getDefaultErrorMessage()

            val response = myJet2PersonalDetailsAPIImpl.updatePersonalDetailsDOB(
                personalDetailsRequest = request,
                dobSavedSuccess, errorMessage
            )
            // A null response emits nothing, so collectors of dobUpdateStatus receive no flag in
            // that case.
            response?.let { _dobUpdates.emit(it) }
        }
    }

    /**
     * A null input returns null. For example, 1990-05-17 read at 14:03:21.456 UTC becomes
     * 1990-05-17T14:03:21.456Z.
     */
    fun getDateOfBirthInString(date: DateTime?): String? {
        date?.let {
            // Only year, month and day are copied from the input. Time of day comes from the
            // current moment in UTC, and the result is then rendered as ISO 8601 in
            // UTC.
            val dateTime = DateTime(DateTimeZone.UTC).withYear(it.year).withMonthOfYear(it.monthOfYear)
                .withDayOfMonth(it.dayOfMonth)
            // The value is already in UTC, so withZone leaves it unchanged and toString renders it
            // in Joda's ISO 8601 form.
            return dateTime.withZone(DateTimeZone.UTC).toString()
        }
        return null
    }

    fun getNationalities() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result leaves the nationality list and the presence flag untouched.
            val getNationalityData = myJet2PersonalDetailsAPIImpl.getNationalities()
            getNationalityData?.let {
                val nationalityListToken: List<Nationality> =
                    Gson().fromJson(it, object : TypeToken<List<Nationality>>() {}.type)
                // Entries are rebuilt with only code and name, and a fresh ArrayList is posted so
                // observers get a new object.
                val tempList = ArrayList<Nationality>(nationalityListToken.size)
                for (item in nationalityListToken)
                    tempList.add(item.let { data ->
                        Nationality(
                            code = data.code,
                            name = data.name
                        )
                    })
                // postValue is used because this runs on an IO thread; the presence flag is
                // emitted only when at least one entry was parsed.
                _nationalityList.postValue(ArrayList(tempList))
                if (tempList.isNotEmpty()) {
                    _nationalityPresent.emit(true)
                }
            }
        }
    }

    fun getTravelDocumentDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is a pair of the JSON body and the HTTP status code.
            val response = myJet2PersonalDetailsAPIImpl.getTravelDocumentData()
            val data = response.first
            val responseCode = response.second
            // On 401 the body is ignored and nothing is emitted; the refresh listener gets this
            // view model to act once a new token is obtained.
            if (responseCode != null && responseCode == 401) {
                MyJet2Utils.performRefreshTokenRequestForAccessToken(
                    iRefreshToken = TravelDocumentDetailsRefreshTokenListener(
                        this@PersonalDetailsViewModel
                    )
                )
            } else {
                // A null body with any other code emits nothing, so the previous replayed document
                // stays visible to collectors.
                data?.let {
                    val documentDetailsToken: List<TravelDocument> =
                        Gson().fromJson(it, object : TypeToken<List<TravelDocument>>() {}.type)

                    val listData = ArrayList<TravelDocument>()
                    for (item in documentDetailsToken) {
                        // The condition groups as (not null and 0) or null, so only documents
                        // whose passengerId is 0 or null are kept. For example, entries with
                        // passenger ids 5, 0 and null keep the last two.
                        if(item.passengerId != null && item.passengerId == 0 || item.passengerId == null){
                            listData.add(item.let { data ->
                                TravelDocument(
                                    id = data.id,
                                    documentTypeId = data.documentTypeId,
                                    documentNumber = data.documentNumber,
                                    countryOfIssue = data.countryOfIssue,
                                    nationality = data.nationality,
                                    expiryDate = data.expiryDate,
                                    passengerId = data.passengerId
                                )
                            })
                        }
                    }
                    if (listData.isNotEmpty()){
                        // Every kept entry already passes the same test, so this emits the first
                        // kept document.
                        _travelDocumentData.emit( listData.firstOrNull { it.passengerId == 0 || it.passengerId == null })
                    }else{
                        // An empty filtered list emits null, replacing any earlier document for
                        // new and current collectors.
                        _travelDocumentData.emit(null)
                    }
                }
            }
        }
    }

    fun getCountryNames() {
        viewModelScope.launch(Dispatchers.IO) {
            // Like the other reference lists, a null result leaves the previous country list in
            // place.
            val data = myJet2PersonalDetailsAPIImpl.getCountryData()
            data?.let { it ->
                val countryListToken: List<Country> =
                    Gson().fromJson(it, object : TypeToken<List<Country>>() {}.type)
                // Only code and name are copied; updateAddress and the lookup helpers below match
                // on these two fields.
                val tempList = ArrayList<Country>(countryListToken.size)
                for (item in countryListToken)
                    tempList.add(item.let { data ->
                        Country(
                            code = data.code,
                            name = data.name
                        )
                    })
                _countryNameList.postValue(ArrayList(tempList))
            }
        }
    }

    fun getDocumentType() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result emits nothing to either holder.
            myJet2PersonalDetailsAPIImpl.getDocumentType()?.let {
                val documentTypeToken: List<DocumentType> =
                    Gson().fromJson(it, object : TypeToken<List<DocumentType>>() {}.type)
                val tempList = ArrayList<DocumentType>(documentTypeToken.size)
                for (item in documentTypeToken)
                    tempList.add(item.let { data ->
                        DocumentType(
                            id = data.id,
                            name = data.name
                        )
                    })

                // The flow replays this list to a later collector; the LiveData keeps a copy for friends and family.
                _documentTypeList.emit(ArrayList(tempList))
                _documentTypeListForFandF.postValue(ArrayList(tempList))
            }
        }
    }

    fun getPhoneNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            // The parsed phones keep their id, number and primary flag; nothing is sorted or
            // deduplicated.
            val response = myJet2PersonalDetailsAPIImpl.getPhoneNumberData();
            response?.let {
                val phoneNumber: List<Phone> =
                    Gson().fromJson(it, object : TypeToken<List<Phone>>() {}.type)
                val tempList = ArrayList<Phone>(phoneNumber.size)
                for (item in phoneNumber)
                    tempList.add(item.let { data ->
                        Phone(
                            phoneId = data.phoneId,
                            number = data.number,
                            isPrimary = data.isPrimary
                        )
                    })
                // Replaces the whole list, so generatePhoneId counts the numbers from this load.
                _phoneNumberList.postValue(ArrayList(tempList))
            }
        }
    }

    fun deleteTravelDocument(travelDocumentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The success text for a deletion comes from the general saved message, falling back
            // to the default when the page content is unset.
            val savedTravelDetails = getDefaultSuccessMessage()
            val errorMessage = getDefaultErrorMessage()
            val response =
                myJet2PersonalDetailsAPIImpl.deleteTravelDocument(
                    travelDocumentId,
                    successMessage = savedTravelDetails,
                    errorMessage = errorMessage
                )

            // Collectors of travelDocumentDeleteStatus see the response's success flag; a null
            // response emits nothing.
            response?.let { _travelDocumentDeletionUpdates.emit(it) }
        }
    }

    fun saveTravelDocuments(
        documentId: Int,
        documentNumber: String,
        expiryDate: String,
        nationality: String,
        country: String?,
        passengerId: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Forwards to the other saveTravelDocuments with the arguments reordered as id,
            // nationality, country, number and expiry date.
            saveTravelDocuments(
                documentId, nationality,
                country,
                documentNumber, expiryDate
            )

        }

    }

    fun updateTravelDocuments(
        documentId: Int,
        documentNumber: String,
        expiryDate: String,
        nationality: String?,
        country: String?,
        passengerId: Int?,
        travelDocumentId: Int?,
        isTravelDocNumberChanged: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The caller's travelDocumentId becomes documentId, documentId becomes customerId and
            // nationality becomes documentType; isTravelDocNumberChanged, false by default, is
            // passed as includeNumber.
            UpdateTravelDocumentCoroutine(
                this@PersonalDetailsViewModel,
                documentId = travelDocumentId,
                customerId = documentId,
                documentNumber = documentNumber,
                expiryDate = expiryDate,
                documentType = nationality,
                country = country,
                includeNumber = isTravelDocNumberChanged
            ).updateTravelDocument()
        }
    }

    fun getPostCodeNumber(postcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Spaces are removed before the lookup, so AB1 2CD is sent as AB12CD.
            val updatedPostcode = postcode.replace(" ", "")
            val postcodeData =
                myJet2PersonalDetailsAPIImpl.getPostCodeData(postCode = updatedPostcode)
            // On 200 the address list is replaced and a false failure flag is emitted; on 404 both
            // flags are set; a null result or any other code leaves every holder unchanged.
            if (postcodeData?.second == 200) {
                val responseData = postcodeData.first
                val postCodeListToken: List<PostcodeAddress> =
                    Gson().fromJson(responseData, object : TypeToken<List<PostcodeAddress>>() {}.type)
                val tempList = ArrayList<PostcodeAddress>(postCodeListToken.size)
                for (item in postCodeListToken) {
                    tempList.add(item.let { data ->
                        PostcodeAddress(
                            lineOne = data.lineOne,
                            lineTwo = data.lineTwo,
                            postTown = data.postTown,
                            postcode = data.postcode,
                        )
                    })
                }
                _addressPostCodeList.postValue(ArrayList(tempList))
                isPostcodeNotSuccess.emit(false)
            }else if (postcodeData?.second == 404) {
                isPostListSelected.emit(false)
                isPostcodeNotSuccess.emit(true)
            }
        }

    }

    /**
     * Loading is emitted first so the screen can show progress on each reload.
     */
    fun getPersonalDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            _personalDetailsState.emit(Resource.Loading)
            val response = myJet2PersonalDetailsAPIImpl.getPersonalDetailsData()
            // A null response leaves the state at Loading.
            response?.let {
                // On 401 the state also stays at Loading while the refresh listener takes over.
                if (it.apiResponseCode == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(
                        iRefreshToken = GetPersonalDetailsRefreshTokenListener(
                            this@PersonalDetailsViewModel
                        )
                    )
                } else if (it.apiResponseCode == 200) {
                    // The raw response is stored before Success is emitted, so collectors reacting
                    // to Success can already rely on updateDOB seeing these values.
                    _personalDetailsResponse.value = response
                    _personalDetailsState.emit(Resource.Success(response))
                } else {
                    // Any code other than 200 or 401 becomes a Failure carrying that code and the
                    // page's error text.
                    val errorMessage = getDefaultErrorMessage()
                    _personalDetailsState.emit(
                        Resource.Failure(
                            errorCode = response.apiResponseCode,
                            errorMessage = errorMessage
                        )
                    )
                }
            }
        }
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Regular expression for validating phone number pattern
        val regex = Regex("^\\+?[0-9]+(?:[0-9\\s]*\\([0-9]+\\)[0-9\\s]*)*\$")
        // The pattern allows an optional plus, then digits, then any number of runs holding a
        // bracketed digit group with digits or spaces around it. So +44 (0)1234 passes, 01234 5678
        // fails because a space is only accepted inside a run with brackets, and a leading space
        // is rejected explicitly.
        if (phoneNumber.startsWith(" ")|| !regex.matches(phoneNumber)) return false
        return true
    }


    fun containsOnlyAlphabets(name: String): Boolean {
        // Both alternatives need a letter first, from ASCII or the listed accented marks, and
        // allow single apostrophes, hyphens or spaces between letters, with digits or slashes only
        // after that. For example, Mary-Ann and O'Neil pass, while 1John fails.
        val regex = Regex("(^([a-zA-Zºª‘áéíóú](['\\- ][a-zA-Z/ºª‘áéíóú])?){1,}[a-zA-Z0-9/ºª‘áéíóú]*)|(^[a-zA-Zºª‘áéíóú]+((['\\- ])?[a-zA-Z/ºª‘áéíóú])+[a-zA-Z0-9/ºª‘áéíóú]*)")
        return regex.matches(name)
    }

    fun getTravelDocumentInformation(value: String?): String {
        // The stored expiry value is normalised by DateUtils and then parsed as yyyy-MM-dd.
        val expirationDate = DateUtils.myJet2DocumentDateFormatter(value.orEmpty())
        val currentDate = LocalDate.now()
        val expirationLocalDate = LocalDate.parse(
            expirationDate,
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
        )

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val currentParsedDate = LocalDate.parse(currentDate.toString(), formatter)
        val expirationParsedDate = LocalDate.parse(expirationLocalDate.toString(), formatter)

        // Days from today to the expiry date, negative once the date has passed. For example, 45
        // days gives Expires in 2 months, 30 gives Expires in 1 month and 5 gives Expires in 5
        // days.
        val daysUntilExpiration = ChronoUnit.DAYS.between(currentParsedDate, expirationParsedDate)
        val daysLeft = ChronoUnit.DAYS.between(currentParsedDate, expirationParsedDate)
        // Both 0 and 1 give Expires in 1 day, so a document expiring today is still reported as
        // expiring.
        return when (daysUntilExpiration) {
            in 0.toLong()..1.toLong() -> {
                "Expires in 1 day"
            }

            in 2.toLong()..29.toLong() -> {
                "Expires in $daysUntilExpiration days"
            }

            30.toLong() -> {
                "Expires in 1 month"
            }

            in 31.toLong()..60.toLong() -> {
                "Expires in 2 months"
            }

            in 61.toLong()..90.toLong() -> {
                "Expires in 3 months"
            }

            in 91.toLong()..Int.MAX_VALUE.toLong() -> {
                ""
            }

            else -> {
                // This branch is reached for negative counts, which give Expired, and for counts
                // above Int.MAX_VALUE, which give an empty string.
                if (daysLeft < 0L) {
                    "Expired"
                } else {
                    ""
                }
            }

        }

    }

    fun hideSheet() {
        // postValue lets this run from any thread; the sheet clears once the main thread handles
        // the posted value.
        this@PersonalDetailsViewModel._currentSheet.postValue(null)
    }

    fun getCountryById(countryId: String?, countryList: java.util.ArrayList<Country>?): Country? {
        // Returns the first country whose code equals the id; a null list, a null id with no null
        // code, or no match gives null.
        return countryList?.firstOrNull { it.code == countryId }
    }

    fun getCountryNameById(countryId: String?, countryList: java.util.ArrayList<Country>?): String? {
        return countryList?.firstOrNull { it.code == countryId }?.name
    }

    /**
     * Only ASCII letters and digits, at least one of them: 12B passes, while 12 B and an empty
     * string fail.
     */
    fun isNotContainSpecialSymbol(houseName: String): Boolean {
        val regex = Regex("^[a-zA-Z0-9]+\$")
        return regex.matches(houseName)
    }

    /**
     * The first character may not be a period, comma, hyphen, ampersand or parenthesis; after
     * that, letters from any script, combining marks, digits, spaces and those symbols are
     * allowed. For example, Flat 2, Oak House passes and -Oak fails; an empty string matches.
     */
    fun isValidCharacterForAddress(address: String): Boolean {
        val pattern = "^(?![.,&\\-()])[A-Za-z0-9\\p{L}\\p{M} ,.\\-&()]*$".toRegex()
        return pattern.matches(address)
    }

    fun isValidCharacterForPostcode(postcode: String): Boolean {
        // Accepts ASCII letters, digits, spaces, periods and hyphens, but not a leading period,
        // comma or hyphen; for example, AB1 2CD passes and -AB1 fails, and an empty string
        // matches.
        val pattern = "^(?![.,-])[A-Za-z0-9 .-]*$".toRegex()
        return pattern.matches(postcode)
    }
}
