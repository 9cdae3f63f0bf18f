package com.callarix.ui_homescreen.viewmodel

import androidx.annotation.VisibleForTesting
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.aem_home_page_config.HomePageResponse
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_homescreen.model.BookingInfo
import com.callarix.ui_homescreen.model.HomeHeroImageData
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingsUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.ContentTileListModelSectionUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.DynamicInfoBarUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.FeatureMessageCardUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListModelSectionUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HeroImageUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewedUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.ShortlistedHotelsUiState
import com.callarix.ui_homescreen.utility.CommonUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {

    /**
     * A linked map keeps surface fields in the order their lists appear in the response.
     */
    val ajoSurfaceTitles = linkedMapOf<String, String?>()
    val recentViewedEvent = SingleLiveEvent<List<RecentViewedNewModel>?>()

    @VisibleForTesting
    suspend fun parseAemResponseToSections(response: HomePageResponse?): List<HomeSection> {

        // A null response, or one without a page item, yields no sections at all, not even the
        // hero.
        if (response == null) return emptyList()
        val homePageItem = response.data?.homePageByPath?.item ?: return emptyList()
        val sectionList = mutableListOf<HomeSection>()

        // 1. Dynamic Info Bar

        val emergencyResponseBanner = homePageItem.emergencyResponseBanner

        // isShowDynamicInfo is nullable, so the banner is shown only for an explicit true.
        if (emergencyResponseBanner != null && emergencyResponseBanner.isShowDynamicInfo == true)
            sectionList.add(HomeSection.DynamicInfoSection(DynamicInfoBarUiState(emergencyResponseBanner)))

        // 2. Hero Image
        val featureMessageCard = homePageItem.featureMessageCard
        val homeHeroImageData = homePageItem.heroDestination?.heroImage
        val bannerImageSelectByPath = homePageItem.heroDestination?.name

        val bannerImagePath: String
        // This stays empty when there are no bookings. Otherwise it takes the first booking's
        // destination, or empty if that is null.
        var defaultDestination = ""
        if (BookingProvider.allBooking.isNotEmpty()) {
            val detailsSectionModels = BookingProvider.allBooking.get(0)
            bannerImagePath = Utils.buildAemAssetUrl(
                homeHeroImageData?.repositoryId ?: "",
                homeHeroImageData?.assetId ?: ""
            )
            defaultDestination = detailsSectionModels.destination ?: ""
        } else {
            bannerImagePath = Utils.buildAemAssetUrl(
                homeHeroImageData?.repositoryId ?: "",
                homeHeroImageData?.assetId ?: ""
            )

        }

        val heroImageUIStateModel = HomeHeroImageData(
            bannerImagePath = BookingInfo(
                bannerImageSelectByPath ?: "",
                defaultDestination,
                bannerImagePath
            ),
            cmsBannerImageAlt = "",
            cmsForename = SharedPrefUtils.getPref(
                "myJet2_forename",
                ""
            ) ?: "", cmsWelcomeMessage = homePageItem.welcomeMessage ?: "",
            butttonOneLabel = homePageItem.buttonOneLabel ?: "",
            buttonOneUrl = homePageItem.buttonOneUrl ?: "",
            butttonTwoLabel = homePageItem.buttonTwoLabel ?: "",
            buttonTwoUrl = homePageItem.buttonTwoUrl ?: ""
        )

        // The hero and feature message card are always added once a page item exists, even if
        // featureMessageCard is null.
        sectionList.add(HomeSection.HeroImageSection(HeroImageUiState(heroImageUIStateModel)))
        sectionList.add(
            HomeSection.FeatureMessageCardSection(
                FeatureMessageCardUiState(
                    featureMessageCard,
                    false
                )
            )
        )


        var hasBookings = false


        // 3. Dynamic AvailableLists
        homePageItem.availableLists?.forEach { list ->
            when (list.typename) {
                "ContentTileListModel" -> {

                    // Each tile gets a copy with termsAndConditionsContent taken from its terms
                    // HTML. A missing HTML value is passed on as an empty string.
                    val list = list.copy(
                        tiles = list.tiles?.map { tile ->
                            tile.copy(termsAndConditionsContent = CommonUtility.getHrefUrl(tile.termsAndConditionsText?.html.orEmpty()))
                        }
                    )

                    // Lists sharing a surface field overwrite the earlier title but keep its
                    // original position in the linked map.
                    list.ajoSurfaceField?.let {
                        ajoSurfaceTitles.put(it, list.listTitle)
                    }

                    sectionList.add(
                        HomeSection.ContentTileListModelSection(
                            ContentTileListModelSectionUiState(
                                list
                            )
                        )
                    )
                }

                "ShortlistsTileListModel" -> {
                    val shortlistsData = list.listTitle ?: ""
                    sectionList.add(
                        HomeSection.Shortlist(
                            ShortlistedHotelsUiState(
                                shortlistListTitle = shortlistsData
                            )
                        )
                    )
                }

                // Handy Links (Bookings/Quick Links)
                "HandyLinksListModel" -> {
                    val personalBooking = bookingProviderRepository.allBooking.isNotEmpty()

                    // Check if at least one booking is NOT a FLIGHT
                    val hasNonFlightBookings = bookingProviderRepository.allBooking.any {
                        it.holidayType != HolidayType.Flight
                    }
                    // Both flags are passed along with the list so the section can vary by booking
                    // state.
                    val finalHandyList =
                        buildHandyLinkSection(list, personalBooking, hasNonFlightBookings)

                    sectionList.add(
                        HomeSection.HandyLinkListModelSection(
                            HandyLinkListModelSectionUiState(
                                finalHandyList, personalBooking, hasNonFlightBookings
                            )
                        )
                    )
                }

                "RecentlyViewedTileListModel" -> {
                    val responseList = getRecentlyViewedData()
                    // The event fires only for non-null data, but the section is still added with
                    // an empty list.
                    responseList?.let {
                        recentViewedEvent.postValue(it)
                    }
                    val recentlyViewedTitle = list.listTitle ?: ""
                    val holidaysPillText = list.holidaysPillLabel ?: ""
                    val flightsPillText = list.flightsPillLabel ?: ""
                    val items = responseList ?: emptyList()

                    sectionList.add(
                        HomeSection.RecentlyViewed(
                            RecentlyViewedUiState(
                                recentlyViewedTitle, holidaysPillText, flightsPillText, items

                            )
                        )
                    )
                }

                "MyBookingsTileListModel" -> {
                    val bookingsWithShowcase = getBookingsWithShowcaseImages()

                    // With no bookings carrying showcase images, no Bookings section is added.
                    if (bookingsWithShowcase.isNotEmpty()) {
                        hasBookings = true
                        sectionList.add(
                            HomeSection.BookingsSection(
                                BookingsUiState(
                                    listTitle = list.listTitle ?: "",
                                    welcomeHomePillLabel = list.welcomeHomePillLabel ?: "",
                                    bookings = bookingsWithShowcase
                                ))
                        )
                    }
                }
            }
        }

        // Move the Handy Link section to just after the Bookings section

        if (hasBookings) {
            val bookingsIndex = sectionList.indexOfFirst { it is HomeSection.BookingsSection }
            val handyLinkIndex =
                sectionList.indexOfFirst { it is HomeSection.HandyLinkListModelSection }

            // Only the first Bookings and first Handy Links sections are considered. If either is
            // absent, the order from the response is kept.
            if (bookingsIndex != -1 && handyLinkIndex != -1) {
                val handyLinkSection = sectionList.removeAt(handyLinkIndex)
                // The index is looked up again because removing Handy Links shifts Bookings down
                // by one when Handy Links came before it. Reusing bookingsIndex would then insert
                // one slot too far.
                val newBookingsIndex =
                    sectionList.indexOfFirst { it is HomeSection.BookingsSection }
                // Inserting right after the recomputed index places Handy Links directly below
                // Bookings. For example, [Hero, Card, Handy, Bookings] becomes [Hero, Card,
                // Bookings, Handy].
                sectionList.add(newBookingsIndex + 1, handyLinkSection)
            }
        }

        return sectionList
    }

}
