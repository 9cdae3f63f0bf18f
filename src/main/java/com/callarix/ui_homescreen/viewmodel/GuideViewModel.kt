/*
 * Builds the guide checklist shown for a booking and saves it. migrateExtensibleData converts the
 * holiday content into items, adds the user's custom checked entries, and posts the merged list to
 * checkList. It also stores the checked entries in checkMap and posts them to customListMap.
 * saveCheckList writes checkMap back through the use cases, so it saves an empty list unless
 * migrateExtensibleData ran first. saveCheckListContent saves a list that the caller supplies
 * instead.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.CheckedContent
import com.callarix.block_common_models.HolidayContentItem
import com.callarix.block_common_models.PerfectHolidayContentData
import com.callarix.block_common_models.convertCheckedContentToHolidayContentItem
import com.callarix.block_common_models.convertToHolidayContentItem
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.usecase.AllGuideViewRepoUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class GuideViewModel @Inject constructor(
    private val allGuideViewRepoUseCases: AllGuideViewRepoUseCases
) : BaseViewModel() {

    val checkList = MutableLiveData<ArrayList<HolidayContentItem>>()

    val customListMap = MutableLiveData<ArrayList<CheckedContent>>()
    /**
     * Shared state between migrateExtensibleData, which replaces it, and saveCheckList, which
     * persists it.
     */
    var checkMap: ArrayList<CheckedContent> = arrayListOf()

    /**
     * Left empty, so theme changes have no effect here.
     */
    override fun handleTheme(holidayType: HolidayType?) {

    }

    suspend fun migrateExtensibleData(
        bookingRef: String?,
        perfectHolidayContentData: ArrayList<PerfectHolidayContentData>?,
        customCheckListMap: ArrayList<CheckedContent> = arrayListOf()
    ) {
        // Null content returns early and leaves checkMap and every LiveData unchanged.
        perfectHolidayContentData ?: return

        val list: ArrayList<HolidayContentItem> = perfectHolidayContentData.convertToHolidayContentItem()

        // Stored data is loaded only when the caller passes no entries. A null result becomes an
        // empty list.
        checkMap = if (customCheckListMap.isEmpty()) allGuideViewRepoUseCases.getCheckListDataByBookingRefUseCase(bookingRef)
            ?: arrayListOf() else customCheckListMap
        customListMap.postValue(checkMap)


        val finalList: ArrayList<HolidayContentItem> = arrayListOf()

        finalList.addAll(list)

        // Only entries flagged isCustom are added, after the converted content, so base items
        // always come first.
        val customList = checkMap.convertCheckedContentToHolidayContentItem().filter { it.isCustom }

        finalList.addAll(customList)

        checkList.postValue(finalList)
    }

    fun saveCheckList(bookingRef: String?) {
        // This scope is not tied to the ViewModel, so the save continues after the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // A null bookingRef is saved under an empty string.
            allGuideViewRepoUseCases.setCheckListDataUseCase(bookingRef ?: "", checkMap)
        }
    }

    fun saveCheckListContent(bookingRef: String, checkListContent: ArrayList<CheckedContent>) {
        CoroutineScope(Dispatchers.IO).launch {
            allGuideViewRepoUseCases.setCheckListDataUseCase(
                bookingReference = bookingRef, checkList = checkListContent
            )
        }
    }
}
