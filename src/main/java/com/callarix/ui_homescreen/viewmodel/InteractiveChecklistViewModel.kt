package com.callarix.ui_homescreen.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.interactive_checklist.ChecklistCategory
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_logger.Jet2Log
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel class for managing Interactive Checklist related data.
 *
 * @property bookingProviderRepository The repository providing the bookings.
 * @property interactiveChecklistUseCases The use cases for interacting with interactive checklist feature.
 * @property featureConfigDataUsecase The use case providing the feature configuration.
 */
@HiltViewModel
class InteractiveChecklistViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository,
    private val interactiveChecklistUseCases: InteractiveChecklistUseCases,
    private val featureConfigDataUsecase: FeatureConfigDataUsecase,
) : BaseViewModel() {

    /** The use cases under the name the split-out task lambdas read them by. */
    val checklistUseCases get() = interactiveChecklistUseCases

    /** Holds the count of checklist items. */
    var itemCount by mutableStateOf<Int?>(null)

    /**
     * Both start out holding null, so observers receive null until a value is posted.
     */
    private val _configData = MutableLiveData<ChecklistConfigResponse>(null)
    private val _contentData = MutableLiveData<ArrayList<PreDefinedChecklist>>(null)

    /** State for showing or hiding the add checklist dialog. */
    var showAddChecklistDialog by mutableStateOf(false)

    /** State for showing or hiding the add item dialog. */
    var showAddItemDialog by mutableStateOf(false)

    /** State for showing or hiding the suggested items dialog. */
    var showSuggestedItemsDialog by mutableStateOf(false)

    /** State for indicating whether editing mode is enabled. */
    var edit by mutableStateOf(false)

    /** State for indicating whether an item is being edited. */
    var editItem by mutableStateOf(false)

    /** State for showing or hiding the delete item pop-up. */
    var showDeleteItemPopup by mutableStateOf(false)

    /** Holds the ID of the checklist being managed. */
    var checklistId by mutableStateOf("")

    /** Holds the name of the checklist being managed. */
    var checklistName by mutableStateOf("")

    /** Holds the ID of the task being currently managed. */
    var taskId by mutableStateOf("")

    /** Holds the name of the item being managed. */
    var itemName by mutableStateOf("")

    /** Holds the ID of the item being currently managed. */
    var itemId by mutableStateOf("")

    /** State for showing or hiding the edit checklist dialog. */
    var showEditChecklistDialog by mutableStateOf(false)

    /** Holds the data for the onboarding oops pop-up modal. */
    var onBoardingOopsPopUpModalData: MutableStateFlow<OnboardingJourneyPushOptPopup?> =
        MutableStateFlow(null)

    /**
     * Fetches the configuration data for interactive checklist.
     *
     * @return LiveData containing the checklist configuration response.
     */
    val configData: LiveData<ChecklistConfigResponse> get() = _configData

    /**
     * Fetches the content data related to the checklist.
     *
     * @return LiveData containing the list of pre-defined checklists.
     */
    val contentData: LiveData<ArrayList<PreDefinedChecklist>> get() = _contentData

    /**
     * Checks if there is a checklist entry for a given booking.
     *
     * @param bookingReference The unique identifier of the booking.
     * @return True if an entry exists; false otherwise.
     */
    suspend fun checkEntryForBookingInChecklist(bookingReference: String): Boolean {

        // The async runs as a child of viewModelScope, not of the caller. Cancelling the caller
        // stops only the await, and clearing the ViewModel makes await throw
        // CancellationException.
        return viewModelScope.async(Dispatchers.IO) {
            interactiveChecklistUseCases.checkEntryForBookingInChecklist(bookingReference)

        }.await()

    }

    /**
     * Deletes a checklist using its booking reference and checklist ID.
     *
     * @param bookingRef The unique identifier of the booking.
     * @param checklistId The unique identifier of the checklist to delete.
     */
    suspend fun deleteChecklistByChecklistId(bookingRef: String, checklistId: String):Boolean {

        // Unlike 127, withContext runs in the caller's coroutine, so cancelling the caller cancels
        // the delete too.
        return withContext(Dispatchers.IO) {

            interactiveChecklistUseCases.deleteChecklistByChecklistId(bookingRef, checklistId) == true

        }
    }

    /**
     * Deletes a specific checklist item from the checklist.
     *
     * @param checklistId The unique identifier of the checklist.
     * @param itemId The unique identifier of the checklist item to be deleted.
     * @param onResult A callback to handle the success or failure of the operation.
     */
    fun deleteChecklistItem(checklistId: String, itemId: String, onResult: (Result<Unit>) -> Unit) {

        // onResult is invoked on an IO thread, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            DeleteChecklistItemCoroutine(checklistId, itemId, onResult)
        }

    }

    /**
     * Edits a task within a checklist.
     *
     * @param bookingRef The unique identifier of the booking associated with the checklist.
     * @param checklistId The unique identifier of the checklist containing the task.
     * @param task The updated task data to be saved.
     * @param onResult A callback to handle the success or failure of the operation.
     */
    fun editTaskByTaskId(
        bookingRef: String,
        checklistId: String,
        task: ChecklistTask,
        onResult: (Result<Unit>) -> Unit
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            EditTaskCoroutine(bookingRef, checklistId, task, onResult)
        }
    }

    /**
     * Fetches interactive checklist configuration data and saves it to the database.
     * This function filters the checklist configuration based on the brand of the current booking and stores it locally.
     */
    fun fetchInteractiveChecklistConfigAndSaveToDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = interactiveChecklistUseCases.fetchInteractiveChecklistConfigUseCase()
                when (result) {
                    is Resource.Success -> {
                        val filteredDataResponse = result.response

                        // Keeps only the checklists whose brand equals the current booking's brand
                        // string, then gives every checklist and task a fresh random id and marks
                        // each task as a suggested, not completed item. The booking is read again
                        // at 228, so both reads use whatever booking is current at that moment.
                        val filterData = filteredDataResponse.data?.checklistPageByPath?.item?.preDefinedChecklists
                            ?.filter { it.brand == setBrandAsPerHolidayType(currentBooking?.holidayType) }
                            ?.map {
                                // A new UUID is made on every fetch, so the same checklist gets a
                                // different uniqueId each time. The display map at 240 is keyed by
                                // these ids.
                                it.copy(
                                    uniqueId = UUID.randomUUID().toString(),
                                    categories = it.categories?.map { checklistCategories ->
                                        checklistCategories.copy(
                                            tasks = checklistCategories.tasks?.map { tasks ->
                                                tasks.copy(
                                                    taskId = UUID.randomUUID().toString(),
                                                    isSuggested = true,
                                                    isCompleted = false
                                                )
                                            } as ArrayList<ChecklistTask>
                                        )
                                    } as ArrayList<ChecklistCategory>,
                                    isPredefined = true
                                )
                            }

                        // The response's own list is cleared and refilled with the filtered
                        // copies, so the JSON stored at 223 holds only this brand's checklists
                        // with the new ids. This block runs only when the list is non-null, and
                        // then filterData is non-null too.
                        filteredDataResponse.data?.checklistPageByPath?.item?.preDefinedChecklists?.apply {
                            clear()
                            addAll(filterData!!)
                        }

                        val jsonMainApi = Gson().toJson(filteredDataResponse)

                        // join waits for the config save, which runs in its own launched
                        // coroutine. Without it, the read-back at 232 could run before the write
                        // finishes.
                        saveInteractiveChecklistConfigToDatabase(jsonMainApi).join()

                        val jsonSuggestedItemsApi = Gson().toJson(filterData) ?: ""

                        // An empty reference is used when there is no current booking. The join
                        // makes the write finish before the read at 233.
                        saveChecklistData(
                            currentBooking?.bookingReference ?: "",
                            jsonSuggestedItemsApi
                        ).join()

                        // Both calls launch their own coroutines and return at once. Their results
                        // reach the LiveData later through postValue and are not awaited here.
                        getInteractiveChecklistConfigFromDatabase()
                        getChecklistDataFromDatabase(currentBooking?.bookingReference ?: "")

                        // Only ids not already in the map are added, with false. Existing entries
                        // keep their stored value, and the map is written back as a whole.
                        val checklistSuggestedItemsDisplayMap =
                            SharedPrefUtils.getChecklistMapFromPreferences("checklist_suggested_items_display_values")

                        // If the response had no predefined checklists, filterData is null and
                        // this throws. The catch below then logs it, so the preference map is not
                        // written.
                        filterData!!.forEach {

                            if (!checklistSuggestedItemsDisplayMap.containsKey(it.uniqueId)) checklistSuggestedItemsDisplayMap[it.uniqueId] =
                                false

                        }

                        SharedPrefUtils.putChecklistMapInPreferences(
                            "checklist_suggested_items_display_values",
                            checklistSuggestedItemsDisplayMap
                        )

                    }

                    else -> {

                    }
                }
            } catch (e: java.lang.Exception) {
                // Any failure in fetch, save or preference handling ends up here and is only
                // logged. Non-success results fall through the empty branch above, so nothing is
                // posted in either case.
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * Saves the serialized checklist configuration into the database.
     *
     * @param checklistConfig The checklist configuration in JSON format.
     * @return The Job instance managing the coroutine operation.
     */
    private suspend fun saveInteractiveChecklistConfigToDatabase(checklistConfig: String): Job {
        // Returns as soon as the coroutine is launched. Callers that need the data stored must
        // join the Job.
        return viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.saveInteractiveChecklistConfigUseCase(checklistConfig)
        }
    }

    /**
     * Retrieves the modal data for the boarding pop-up from the feature configuration
     * and emits it to the `onBoardingOopsPopUpModalData` flow.
     */
    fun getBoardingPopupModalData() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = featureConfigDataUsecase()
            // The StateFlow value is set from the IO thread. Collectors see only the latest value.
            onBoardingOopsPopUpModalData.value = data?.oppsPopUp
        }
    }

    /**
     * Retrieves the primary button type matching the holiday type.
     *
     * @param holidayType The holiday type of the booking.
     * @return The corresponding button type.
     */
    fun getBrandType(holidayType: HolidayType?): ButtonType {
        // Null or unmapped holiday types fall back to the Beach button style.
        return when (holidayType) {
            HolidayType.Beach -> ButtonType.BeachPrimary
            HolidayType.CityBreak -> ButtonType.CityBreakPrimary
            HolidayType.IndulgentEscapes -> ButtonType.IndulgentEscapePrimary
            HolidayType.Vibe -> ButtonType.VibePrimary
            HolidayType.Villas -> ButtonType.VillasPrimary
            HolidayType.Flight -> ButtonType.FlightPrimary
            else -> ButtonType.BeachPrimary
        }
    }

    /**
     * Retrieves the brand name based on the holiday type.
     *
     * @param holidayType The holiday type of the booking.
     * @return The corresponding brand name, or an empty string if none matches.
     */
    fun setBrandAsPerHolidayType(holidayType: HolidayType?): String {
        // The strings are compared with == against each checklist's brand at 196, so they must
        // match the config exactly, including case. Null or unmapped holiday types give an empty
        // string.
        return when (holidayType) {
            HolidayType.Beach -> "Jet2holidays"
            HolidayType.CityBreak -> "Jet2CityBreaks"
            HolidayType.IndulgentEscapes -> "IndulgentEscapes"
            HolidayType.Vibe -> "VIBE"
            HolidayType.Villas -> "Jet2Villas"
            HolidayType.Flight -> "Jet2.com"
            else -> ""
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Retrieves the set of items to be displayed in the list.
     *
     * @param bookingRef - The unique identifier of the booking for which the items need to fetch.
     * @return Items returned.
     */
    suspend fun getChecklistDataByBookingReference(bookingRef: String): ArrayList<PreDefinedChecklist>? {
        return viewModelScope.async(Dispatchers.IO) {
            interactiveChecklistUseCases.getChecklistDataUseCase(bookingRef)
        }.await()
    }

    /**
     * Retrieves the interactive checklist configuration data and stores it in `configData`.
     * Executes the retrieval operation in a coroutine with a specified dispatcher.
     */
    suspend fun getInteractiveChecklistConfigFromDatabase() {
        // Returns before the read completes even though the function is suspend. A null config
        // leaves the previous LiveData value in place.
        viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.getInteractiveChecklistConfigUseCase.invoke()?.let { _configData.postValue(it) }
        }
    }

    /**
     * Retrieves the current booking from the repository.
     *
     * @return The current booking.
     */
    val currentBooking: SingleAppBooking?
        get() {
            // Read from the repository on every access and never cached, so two reads can return
            // different bookings.
            return bookingProviderRepository.currentBooking
        }

    /**
     * Sets the booking with the given booking reference as the current booking.
     *
     * @param bookingRef The unique identifier of the booking.
     */
    fun setCurrentBooking(bookingRef: String) {
        // The booking is looked up by reference and then passed on as the current booking.
        bookingProviderRepository.currentBooking = bookingProviderRepository.getBookingByBookingReference(bookingRef)
    }

    /**
     * Saves the provided checklist data into the database.
     *
     * @param bookingRef - The unique identifier of the booking for which the checklist data is saved.
     * @param checklistData The checklist data to be saved, represented as a string.
     *
     * @return The Job instance managing the coroutine operation.
     */
    fun saveChecklistData(bookingRef: String, checklistData: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.saveChecklistDataUseCase(bookingRef, checklistData)
        }
    }

    /**
     * Updates the checklist data for a specific booking reference.
     *
     * @param bookingRef - The unique identifier of the booking for which the items need to updated.
     * @param checklistData The updated checklist data in string format.
     * @param updatedAt The timestamp of the last modification in milliseconds.
     */
    fun updateChecklistData(bookingRef: String, checklistData: String, updatedAt: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.updateChecklistDataUseCase(
                bookingRef,
                checklistData,
                updatedAt
            )
        }
    }

    /**
     * Saves a custom checklist for a specific booking.
     *
     * @param checklistName The name of the checklist to be saved.
     * @param bookingRef - The unique identifier of the booking for which the checklist is saved.
     * @param holidayType The type of holiday associated with the checklist.
     * @param onResult A callback to handle the success or failure of the operation.
     */
    fun saveCustomChecklist(
        checklistName: String,
        bookingRef: String,
        holidayType: String,
        onResult: (Result<Unit>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            SaveCustomChecklistCoroutine(checklistName, bookingRef, holidayType, onResult)
        }
    }

    /**
     * Saves a task into a checklist of a given booking.
     *
     * @param bookingRef - The unique identifier of the booking for which the items need to saved.
     * @param task The task to be saved.
     * @param checklistId The unique identifier of the checklist the task is saved in.
     * @param onResult A callback to handle the success or failure of the operation.
     */
    fun saveTask(bookingRef: String, task: ChecklistTask, checklistId: String, onResult: (Result<Unit>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            saveTaskLambda(this@InteractiveChecklistViewModel, bookingRef, task, checklistId, onResult)
        }
    }

    /**
     * Retrieves the end date of the holiday.
     *
     * @return The end date of the holiday in milliseconds.
     */
    val endDate: Long
        get() {
            val booking = currentBooking
            var localArrivalDate: Date? = null
            // The pattern has no zone, so the text is read as local time in the device's default
            // time zone. parse(String) ignores any trailing text after the seconds.
            val localArrivalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            var localArrivalDateTime: String?
            if (booking?.holidayType == HolidayType.Flight) {
                // A single flight supplies its own arrival. Otherwise the first flight whose
                // direction equals "inBound", ignoring case, is used.
                if (booking?.flightBookingData?.flights?.size == 1) {
                    localArrivalDateTime =
                        booking?.flightBookingData?.flights?.last()?.arrivalDateTimeLocal

                } else {
                    localArrivalDateTime =
                        booking?.flightBookingData?.flights?.filter { data -> data?.direction.equals(
                            "inBound",
                            ignoreCase = true
                        ) }?.firstOrNull()?.arrivalDateTimeLocal

                }

                // A missing flight arrival leaves localArrivalDate null, which makes the getter
                // return 0.
                if (localArrivalDateTime != null) {
                    localArrivalDate = localArrivalFormat.parse(localArrivalDateTime)
                }

            } else {
                // Non-flight bookings take the arrival from the inbound leg of the holiday's
                // flight summary.
                localArrivalDateTime =
                    booking?.holidayBookingData?.flightSummary?.inbound?.localArrivalDateTime ?: ""

                if (localArrivalDateTime.isNotEmpty()) {
                    localArrivalDate = localArrivalFormat.parse(localArrivalDateTime)
                }
            }

            // Epoch milliseconds of the parsed local arrival, or 0 when no arrival was found.
            return localArrivalDate?.time ?: 0L
        }

    /**
     * Retrieves checklist-related data from the database.
     *
     * @param bookingRef - The unique identifier of the booking for which the checklist data need to fetched.
     */
    fun getChecklistDataFromDatabase(bookingRef: String) {
        viewModelScope.launch(
            context = Dispatchers.IO
        ) {
            // A null result leaves the previously posted list unchanged.
            val list = interactiveChecklistUseCases.getChecklistDataUseCase(bookingRef)
            if (list != null) {
                _contentData.postValue(list)
            }
        }
    }

    /**
     * Updates the state of a task.
     *
     * @param bookingRef - The unique identifier of the booking for which the items need to updated.
     * @param task The task whose state needs to be updated.
     * @param checklistId The unique identifier of the checklist containing the task.
     */
    fun updateTaskState(bookingRef: String, task: ChecklistTask, checklistId: String) {

        // Fire-and-forget, with no result or error returned to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.updateTaskStateUseCase(bookingRef, task, checklistId)
            getChecklistDataFromDatabase(bookingRef)
        }
    }

    /**
     * Updates the checklist of a booking with the given suggested items.
     *
     * @param bookingRef The unique identifier of the booking.
     * @param checklistData The checklist holding the suggested items.
     */
    fun updateChecklistWithSuggestedItems(
        bookingRef: String,
        checklistData: PreDefinedChecklist?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.updateChecklistWithSuggestedItemsUseCase(bookingRef, checklistData)
        }
    }

    /**
     * Renames a checklist.
     *
     * @param checklistId The unique identifier of the checklist.
     * @param checklistName The new name of the checklist.
     * @param bookingRef The unique identifier of the booking.
     * @param onResult A callback to handle the success or failure of the operation.
     */
    fun updateChecklistName(
        checklistId: String, checklistName: String,
        bookingRef: String, onResult: (Result<Unit>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            onResult(runCatching { interactiveChecklistUseCases.updateChecklistNameUseCase(checklistId, checklistName, bookingRef) }.map {})
        }
    }

    /**
     * Restores the suggested items of a checklist.
     *
     * @param checklistId The unique identifier of the checklist.
     * @param preDefinedChecklists The checklist holding the suggested items.
     */
    fun restoreSuggestedItems(checklistId: String?, preDefinedChecklists: PreDefinedChecklist?) {

        viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.restoreSuggestedItemsUseCase(currentBooking?.bookingReference.orEmpty(), checklistId.orEmpty(), preDefinedChecklists)
        }

    }

    /**
     * Retrieves the checklist data to be shared.
     *
     * @param bookingRef The unique identifier of the booking.
     * @param checklistId The unique identifier of the checklist.
     * @return The checklist data to share.
     */
    suspend fun getShareChecklistData(bookingRef: String, checklistId: String): String {

        return withContext(Dispatchers.IO) {

            interactiveChecklistUseCases.getShareChecklistDataUse(bookingRef, checklistId).orEmpty()

        }

    }

    /**
     * Saves the reordered tasks of a checklist, the in-progress tasks followed by the completed ones.
     *
     * @param checklistId The unique identifier of the checklist.
     * @param inProgressList The tasks still in progress.
     * @param listOfChecklistWithCompletedTasks The completed tasks.
     */
    fun updateChecklistWithReorderData(
        checklistId: String?,
        inProgressList: ArrayList<ChecklistTask>,
        listOfChecklistWithCompletedTasks: ArrayList<ChecklistTask>
    ) {

        // The combined list is built on the caller's thread before launching. In-progress tasks
        // come first, then completed ones, and this order is the one saved. Later changes to the
        // two input lists do not alter it.
        val list = arrayListOf<ChecklistTask>()
        list.addAll(inProgressList)
        list.addAll(listOfChecklistWithCompletedTasks)

        viewModelScope.launch(Dispatchers.IO) {
            interactiveChecklistUseCases.updateChecklistWithReorderDataUseCase(currentBooking?.bookingReference.orEmpty(), checklistId.orEmpty(), list)
        }
    }
}


private suspend fun InteractiveChecklistViewModel.SaveCustomChecklistCoroutine(page: String, checklistJson: String, checklistId: String?, onResult: (Result<Unit>) -> Unit) {
    try {
        // The parameter checklistId and the view model's own checklistId are passed as separate
        // arguments; a null or false result counts as failure.
        val success = checklistUseCases.saveCustomChecklistUseCase.invoke(page, checklistJson, checklistId.orEmpty(), this.checklistId) == true
        if (success) {
            onResult(Result.success(Unit))
            // onResult is called before the reload, so the caller sees success before the data is
            // fetched again.
            getChecklistDataFromDatabase(checklistJson)
        } else {
            onResult(Result.failure(Exception("Failed to save custom checklist")))
        }
    } catch (e: Exception) {
        Jet2Log.Log.e(e.stackTraceToString())
        onResult(Result.failure(e))
    }
}

private suspend fun InteractiveChecklistViewModel.DeleteChecklistItemCoroutine(checklistId: String, targetChecklistId: String, onResult: (Result<Unit>) -> Unit) {
    // With no current booking, an empty reference is used.
    val bookingRef = currentBooking?.bookingReference.orEmpty()
    val flowResult = checklistUseCases.deleteChecklistItem.invoke(bookingRef, checklistId, targetChecklistId) == true
    
    // Refresh data
    getChecklistDataFromDatabase(bookingRef)
    
    if (flowResult) {
        onResult(Result.success(Unit))
    } else {
        onResult(Result.failure(Exception("Failed to delete checklist item")))
    }
}

private suspend fun InteractiveChecklistViewModel.DeleteChecklistCoroutine(page: String, checklistData: String): Boolean {
    val result = checklistUseCases.deleteChecklistByChecklistId.invoke(page, checklistData)
    val success = result == true
    getChecklistDataFromDatabase(page)
    return success
}

private suspend fun InteractiveChecklistViewModel.RestoreSuggestedItemsCoroutine(checklistId: String?, suggestedChecklist: PreDefinedChecklist) {
    val bookingRef = currentBooking?.bookingReference.orEmpty()
    val id = checklistId.orEmpty()
    val result = checklistUseCases.restoreSuggestedItemsUseCase.invoke(bookingRef, id, suggestedChecklist)
    val success = result == true
    // The data is only reloaded after a successful restore.
    if (success) {
        getChecklistDataFromDatabase(currentBooking?.bookingReference.orEmpty())
    }
}

private suspend fun InteractiveChecklistViewModel.GetShareChecklistDataCoroutine(page: String, checklistData: String): Any? {
    return checklistUseCases.getShareChecklistDataUse.invoke(page, checklistData)
}

private suspend fun InteractiveChecklistViewModel.EditTaskCoroutine(checklistId: String, targetChecklistId: String, task: ChecklistTask, onResult: (Result<Unit>) -> Unit) {
    checklistUseCases.editTaskByTaskIdUseCase.invoke(checklistId, targetChecklistId, task)
    
    // Refresh data
    getChecklistDataFromDatabase(checklistId)
    
    // Success is reported whenever the edit call returns, because its result is never checked;
    // only a thrown exception skips this.
    onResult(Result.success(Unit))
}

private suspend fun InteractiveChecklistViewModel.SaveChecklistDataCoroutine(page: String, checklistJson: String) {
    checklistUseCases.saveChecklistDataUseCase.invoke(page, checklistJson)
}
