package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.AdobeAjoHomePageResponse
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken
import com.callarix.theme.HolidayType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.JsonParser2
import unnamed.MultiCaseFunction13
import unnamed.ShortlistFilter
import unnamed.ShortlistedHotelsCopier

class SingleAppHomeViewModel  {

    class ShortlistHolidayRemover(
        private val model: SingleAppHomeViewModel,
        private val shortListId: Int,
        private val albumCode: Int
    ) {
        private suspend fun deleteAndRefresh() {
            val result = model.deleteMyShortlistHolidayUseCase(shortListId, albumCode)
            // The local shortlist changes only when the delete reports success.
            if (result) {
                model.updateShortlist(ShortlistFilter(shortListId, albumCode))
            }
        }

        suspend operator fun invoke() = deleteAndRefresh()
    }

    class ShortlistLoader(
        private val model: SingleAppHomeViewModel,
        private val isRefresh: Boolean,
        private val isFromRefreshToken: Boolean
    ) {
        suspend operator fun invoke() {
            try {
                val currentPage = model.pagination.page
                val response = model.getMyShortlistHolidayUseCase(currentPage)
                // A 401 posts no data; the shortlist call is retried with the same flags once the
                // token refresh calls back. The finally block still runs first.
                if (response != null && response.code() == 401) {
                    MyJet2Utils.performRefreshTokenRequestForAccessToken(
                        object : IRefreshToken {
                            override fun onRefreshToken() {
                                model.callMyShortlistedHoliday(isRefresh, isFromRefreshToken)
                            }
                        }
                    )
                } else {
                    val shortlistData = response?.body()
                    if (shortlistData != null) {
                        // Missing items count as empty and a missing total as 0, so a null total
                        // stops pagination.
                        val currentList = shortlistData.shortlistResponseItems ?: listOf()
                        val totalCount = shortlistData.totalCount ?: 0
                        // Page 1 starts a fresh list; later pages are appended to the list posted
                        // earlier, so results build up across pages.
                        val listData: List<ShortlistResponseItems> = if (currentPage == 1) listOf() else model.myShortlistHolidayData.value?.first ?: listOf()
                        val mutableList = listData + currentList
                        val mergedList = mutableList.map { item ->
                            // Villa entries are kept without their ninth to eleventh fields
                            if (item.brand.equals("Jet2Villas", true))
                                item.copy(
                                    item.component1(), item.component2(), item.component3(), item.component4(),
                                    item.component5(), item.component6(), item.component7(), item.component8(),
                                    null, null, null
                                )
                            else
                                item
                        }
                        model.myShortlistHolidayData.postValue(Pair(mergedList, isRefresh))
                        model.myShortlistHolidayCount = totalCount
                        model.shortlistEvent.postValue(mergedList)
                        model.uiState.update { it.copy(initialLoading = false) }
                        model.updateShortlist(ShortlistedHotelsCopier(totalCount, mergedList))
                        // The page moves forward by one, loading is cleared and more pages remain
                        // while merged size is below the total, e.g. 20 of 45 loaded means more to
                        // fetch.
                        model.pagination = model.pagination.copy(
                            currentPage + 1,
                            false,
                            mergedList.size < totalCount
                        )
                    } else {
                        // A null response or a null body takes this path; the initial loading
                        // state is still cleared.
                        model.updateShortlist(MultiCaseFunction13(7))
                        model.uiState.update { it.copy(initialLoading = false) }
                    }
                }
            } finally {
                // Runs on every path, including 401 and thrown errors, so the loading flag never
                // stays set and home refresh is always triggered.
                model.pagination = model.pagination.copy(isLoading = false)
                model.viewModelScope.launch {
                    shortlistLoading()
                }
            }
        }

        private suspend fun shortlistLoading() {
            model.homeLoading.value = true
            model.refreshEvents.emit(Unit)
        }
    }

    class FeaturedMessageUpsellUpdater(
        private val isUpsellFlow: Boolean,
        private val upsellFmPayload: String?,
        private val model: SingleAppHomeViewModel
    ) {
        suspend operator fun invoke() {
            // A null or empty payload clears the stored personalised data.
            if (isUpsellFlow && upsellFmPayload?.isNotEmpty() == true) {
                // The payload is stored before parsing, so it stays stored even if parsing throws.
                model.homePageAEMUseCases.setHomePagePersonalisedData(
                    "#featuredMessageUpsell-HomePage",
                    upsellFmPayload
                )
                val adobeAjoFmData = JsonParser2.fromJson(
                    AdobeAjoHomePageResponse::class.java,
                    upsellFmPayload
                ) as AdobeAjoHomePageResponse

                model.mapAjoFeaturedMessageDataToFeatureMessageCard(adobeAjoFmData).let {
                    model.updateFeaturedMessageCard(it)
                }
            } else {
                model.homePageAEMUseCases.setHomePagePersonalisedData(
                    "#featuredMessageUpsell-HomePage",
                    null
                )
            }
        }
    }

    class HeroImageLoader(
        private val model: SingleAppHomeViewModel,
        private val loadHeroImage: String
    ) {
        suspend operator fun invoke() {
            // A null image leaves the current hero image in place.
            val heroImageUrl = model.getAEMImageForFlight(loadHeroImage) ?: return
            model.updateHeroImage(heroImageUrl)
        }

    }

    class BookingSummaryLoader(
        private val model: SingleAppHomeViewModel,
        private val holidayBooking: SingleAppBooking,
        private val booking: SingleAppBooking
    ) {
        suspend operator fun invoke() {
            // The type is read from holidayBooking, but booking is the one passed on.
            if (holidayBooking.holidayType is HolidayType.Flight) model.callFlightBookingSummary(booking)
            else model.callHolidayBookingSummary(booking)
        }
    }
}
