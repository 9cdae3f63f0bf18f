/*
 * Builds the home screen's dependency graph for Hilt. Retrofit service interfaces are made from
 * the qualified holiday client. Those interfaces and the shared StorageIntf are wrapped in
 * repositories, and the repositories are wrapped in use cases and use-case bundles that callers
 * inject. Every binding is installed in SingletonComponent, and every provider except
 * provideHomeApi and provideOfferMapper is @Singleton. Dagger therefore builds each object on
 * first request and hands that same instance to every later consumer for the life of the
 * application. Dagger matches a provider by its declared return type, not by its function or
 * parameter names.
 */
package com.callarix.ui_homescreen.di

import com.callarix.data_module.FeatureConfigRepository
import com.callarix.data_module.HPBSFeatureConfigRepository
import com.callarix.data_module.HomePageConfigRepository
import com.callarix.data_module.repo.AllAirportRepository
import com.callarix.data_module.repo.HPBSConfigRepository
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_homescreen.api.CustomerHelperClientAPI
import com.callarix.ui_homescreen.api.InteractiveChecklistAPI
import com.callarix.ui_homescreen.api.MyShortlistHolidayClientAPI
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.ui_homescreen.datasource.EssentialInteractor
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.api.HomeApi
import com.callarix.ui_homescreen.datasource.api.HomeClientApi
import com.callarix.ui_homescreen.datasource.mapper.HomeOfferMapper
import com.callarix.ui_homescreen.datasource.repo.GuideViewRepo
import com.callarix.ui_homescreen.datasource.repo.GuideViewRepoImpl
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepoImpl
import com.callarix.ui_homescreen.datasource.repo.HomeRepo
import com.callarix.ui_homescreen.datasource.repo.HomeRepository
import com.callarix.ui_homescreen.datasource.repo.HomeRepositoryImpl
import com.callarix.ui_homescreen.datasource.repo.PersonalisedHomePageImageRepo
import com.callarix.ui_homescreen.datasource.repo.PersonalisedHomePageImageRepoImpl
import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepo
import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepoImpl
import com.callarix.ui_homescreen.domain.AllHomePanelViewModelUseCases
import com.callarix.ui_homescreen.domain.AllOnBoardingJourneyUseCases
import com.callarix.ui_homescreen.domain.CheckEntryForBookingInChecklistUseCase
import com.callarix.ui_homescreen.domain.DeleteChecklistByChecklistId
import com.callarix.ui_homescreen.domain.DeleteChecklistItem
import com.callarix.ui_homescreen.domain.EditTaskByTaskIdUseCase
import com.callarix.ui_homescreen.domain.FetchInteractiveChecklistConfigUseCase
import com.callarix.ui_homescreen.domain.GetBoardingPassByBookingRefUseCase
import com.callarix.ui_homescreen.domain.GetBrandDirectionalContentConfigUseCase
import com.callarix.ui_homescreen.domain.GetChecklistByBookingReference
import com.callarix.ui_homescreen.domain.GetChecklistDataUseCase
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase
import com.callarix.ui_homescreen.domain.GetFeedbackConfig
import com.callarix.ui_homescreen.domain.GetFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetHolidayOnlineCheckInDurationConfigUseCase
import com.callarix.ui_homescreen.domain.GetHomeCardsUseCase
import com.callarix.ui_homescreen.domain.GetHomePanelBookingSummaryUseCase
import com.callarix.ui_homescreen.domain.GetHomePanelFlightBookingSummaryUseCase
import com.callarix.ui_homescreen.domain.GetHpbsEssentialConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsFlightTabLiveFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsOfferCarouselConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsTileRFCIConfig
import com.callarix.ui_homescreen.domain.GetHpbsTileSafetyConfig
import com.callarix.ui_homescreen.domain.GetInteractiveChecklistConfigUseCase
import com.callarix.ui_homescreen.domain.GetKSPDataConfig
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase
import com.callarix.ui_homescreen.domain.GetOnBoardingJourneyMyJet2Config
import com.callarix.ui_homescreen.domain.GetOnBoardingJourneyOopsPopupConfig
import com.callarix.ui_homescreen.domain.GetPaymentConfigUseCase
import com.callarix.ui_homescreen.domain.GetPersonalizedOnBoardingConfig
import com.callarix.ui_homescreen.domain.GetPreferenceAppConfig
import com.callarix.ui_homescreen.domain.GetPrivacyInfoConfig
import com.callarix.ui_homescreen.domain.GetPushOptInConfig
import com.callarix.ui_homescreen.domain.GetRFCIAppConfig
import com.callarix.ui_homescreen.domain.GetReConsentPushOptInConfig
import com.callarix.ui_homescreen.domain.GetRetireOSConfigUseCase
import com.callarix.ui_homescreen.domain.GetShareChecklistDataUseCase
import com.callarix.ui_homescreen.domain.GetShareHolidayFlightBookingUseCase
import com.callarix.ui_homescreen.domain.GetTripFlightTimeConfigUseCase
import com.callarix.ui_homescreen.domain.GetWelcomeHomeConfigConfigUseCase
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases
import com.callarix.ui_homescreen.domain.RemoveHomePanelBookingDataUseCase
import com.callarix.ui_homescreen.domain.RestoreSuggestedItemsUseCase
import com.callarix.ui_homescreen.domain.SaveChecklistDataUseCase
import com.callarix.ui_homescreen.domain.SaveCustomChecklistUseCase
import com.callarix.ui_homescreen.domain.SaveInteractiveChecklistConfigUseCase
import com.callarix.ui_homescreen.domain.SaveTaskUseCase
import com.callarix.ui_homescreen.domain.SetHomePanelFlightBookingDataUseCase
import com.callarix.ui_homescreen.domain.UpdateChecklistDataUseCase
import com.callarix.ui_homescreen.domain.UpdateChecklistNameUseCase
import com.callarix.ui_homescreen.domain.UpdateChecklistWithReorderDataUseCase
import com.callarix.ui_homescreen.domain.UpdateChecklistWithSuggestedItemsUseCase
import com.callarix.ui_homescreen.domain.UpdateTaskStateUseCase
import com.callarix.ui_homescreen.repo.CustomerHelperRepo
import com.callarix.ui_homescreen.repo.CustomerHelperRepoImpl
import com.callarix.ui_homescreen.repo.HPBSFeatureConfigRepositoryV2
import com.callarix.ui_homescreen.repo.HPBSFeatureConfigRepositoryV2Impl
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepoImpl
import com.callarix.ui_homescreen.repo.MyShortListHolidayRepo
import com.callarix.ui_homescreen.repo.MyShortlistedHolidayRepository
import com.callarix.ui_homescreen.repo.TransfersRepo
import com.callarix.ui_homescreen.repo.TransfersRepoImpl
import com.callarix.ui_homescreen.ui.legacy.usecase.LegacyGetHpbsEssentialConfigUseCase
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase
import com.callarix.ui_homescreen.usecase.AllGuideViewRepoUseCases
import com.callarix.ui_homescreen.usecase.BusInformationUseCase
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase
import com.callarix.ui_homescreen.usecase.DeleteMyShortlistHolidayUseCase
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.FlightPersonalisedImageUseCase
import com.callarix.ui_homescreen.usecase.GetCheckListDataByBookingRefUseCase
import com.callarix.ui_homescreen.usecase.GetInResortSupportConfigUseCase
import com.callarix.ui_homescreen.usecase.GetMyShortlistHolidayUseCase
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import com.callarix.ui_homescreen.usecase.HolidayExperienceUseCase
import com.callarix.ui_homescreen.usecase.HolidayPersonalisedImageUseCase
import com.callarix.ui_homescreen.usecase.OneTrustReconsentConfigUseCase
import com.callarix.ui_homescreen.usecase.PersonalisedImageUseCases
import com.callarix.ui_homescreen.usecase.SetCheckListDataUseCase
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * The module is an object, so no module instance has to be supplied. Installing it in
 * SingletonComponent makes these bindings visible app-wide. If any other module in this component
 * also provides one of these return types, the build fails with a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object HomeModule {

    /**
     * The qualifier selects the holiday Retrofit client from the other Retrofit bindings.
     * retrofit.create returns a generated proxy whose calls use that client's base URL and
     * converters. This singleton is shared by HomeRepo and HomePageAEMConfigRepoImpl.
     */
    @Provides
    @Singleton
    fun getConfigApi(
        @NetworkModule.HolidayRetrofitClient retrofit: Retrofit
    ): HomeClientApi =
        retrofit.create<HomeClientApi>(HomeClientApi::class.java)

    /**
     * Built from the same holiday client. In this module its only consumer is
     * provideCustomerHelperRepo.
     */
    @Provides
    @Singleton
    fun getCustomerHelperClientApi(
        @NetworkModule.HolidayRetrofitClient retrofit: Retrofit
    ): CustomerHelperClientAPI =
        retrofit.create(CustomerHelperClientAPI::class.java)

    /**
     * The use case is built from one repository and nothing else, so where it reads its data is
     * decided entirely by the HomePageConfigRepository binding.
     */
    @Provides
    @Singleton
    fun getLiveFlightUpdateConfigUseCase(
        homePageConfigRepository: HomePageConfigRepository
    ): GetLiveFlightUpdateConfigUseCase {
        return GetLiveFlightUpdateConfigUseCase(homePageConfigRepository)
    }

    /**
     * The proxy feeds provideMyShortlistedHolidayRepository. The repository built there backs both
     * the get and the delete shortlist use cases.
     */
    @Provides
    @Singleton
    fun getMyShortlistHolidayClientAPI(
        @NetworkModule.HolidayRetrofitClient retrofit: Retrofit
    ): MyShortlistHolidayClientAPI =
        retrofit.create(MyShortlistHolidayClientAPI::class.java)
    /**
     * The single TransfersClientAPI proxy goes into TransfersRepoImpl. That repository in turn
     * serves both BusInformationUseCase and TransfersDataUseCase.
     */
    @Provides
    @Singleton
    fun getTransferClientApi(
        @NetworkModule.HolidayRetrofitClient retrofit: Retrofit
    ): TransfersClientAPI = retrofit.create<TransfersClientAPI>(TransfersClientAPI::class.java)
    /**
     * AllAirportRepository is not constructed in this module. Dagger resolves it from the
     * singleton graph when this use case is first requested.
     */
    @Provides
    @Singleton
    fun provideAllAirportInformationUseCase(allAirportRepository: AllAirportRepository
    ): AllAirportInformationUseCase {
        return AllAirportInformationUseCase(allAirportRepository)
    }

    /**
     * Shares the one TransfersRepo singleton with provideTransfersDataUseCase, so both use cases
     * read through the same repository object.
     */
    @Provides
    @Singleton
    fun provideBusInformationCase(transfersRepo: TransfersRepo): BusInformationUseCase =
        BusInformationUseCase(transfersRepo)
    /**
     * The return type is the interface, so consumers must inject CustomerHelperRepo; asking for
     * CustomerHelperRepoImpl has no binding. The repository receives both the network proxy and
     * local storage.
     */
    @Provides
    @Singleton
    fun provideCustomerHelperRepo(
        customerHelperClientAPI: CustomerHelperClientAPI,storageIntf: StorageIntf
    ): CustomerHelperRepo {
        return CustomerHelperRepoImpl(customerHelperClientAPI, storageIntf)
    }
    /**
     * Depends on the interface bound just above, so Dagger creates the repository before this use
     * case.
     */
    @Provides
    @Singleton
    fun provideCustomerHelperUseCase(customerHelperRepo: CustomerHelperRepo): CustomerHelperDataUseCase {
        return CustomerHelperDataUseCase(customerHelperRepo)
    }
    /**
     * The parameter name does not match its type; the binding key is the interface
     * MyShortListHolidayRepo, which provideMyShortlistedHolidayRepository supplies.
     */
    @Provides
    @Singleton
    fun provideDeleteMyShortlistHolidayUseCase(myShortlistedHolidayRepository: MyShortListHolidayRepo
    ): DeleteMyShortlistHolidayUseCase {
        return DeleteMyShortlistHolidayUseCase(myShortlistedHolidayRepository)
    }

    /**
     * This singleton is a separate object from the GetHomePanelBookingSummaryUseCase built inside
     * providesAllHomePanelViewModelUseCases. Both wrap the same HomeInteractorIntfRepo instance.
     */
    @Provides
    @Singleton
    fun provideGetHomePanelBookingSummaryUseCase(homeInteractorIntfRepo: HomeInteractorIntfRepo
    ): GetHomePanelBookingSummaryUseCase {
        return GetHomePanelBookingSummaryUseCase(homeInteractorIntfRepo)
    }
    /**
     * The bundle provider also builds its own copy of this use case, so editing this provider does
     * not change what the bundle holds.
     */
    @Provides
    @Singleton
    fun provideGetHomePanelFlightBookingSummaryUseCase(homeInteractorIntfRepo: HomeInteractorIntfRepo
    ): GetHomePanelFlightBookingSummaryUseCase {
        return GetHomePanelFlightBookingSummaryUseCase(homeInteractorIntfRepo)
    }
    /**
     * Reads through the same repository instance as the delete use case, so a delete and a later
     * get go through one object.
     */
    @Provides
    @Singleton
    fun provideGetMyShortlistHolidayUseCase(myShortlistedHolidayRepository: MyShortListHolidayRepo
    ): GetMyShortlistHolidayUseCase {
        return GetMyShortlistHolidayUseCase(myShortlistedHolidayRepository)
    }

    /**
     * The function name says offers, but the binding key is GetHomeCardsUseCase. On the first
     * request, Dagger calls providesHomeRepositoryImpl, which needs HomeApi (a retrofit.create
     * call) and a new HomeOfferMapper. Dagger caches the result, and a second request returns the
     * same use case without calling anything again.
     */
    @Provides
    @Singleton
    fun provideGetOffersUseCase(homeRepository: HomeRepository): GetHomeCardsUseCase {
        return GetHomeCardsUseCase(homeRepository)
    }
    @Singleton
    @Provides
    fun provideGuideViewRepo(storageIntf: StorageIntf): GuideViewRepo {
        // A storage-only repository. It has no network dependency.
        return GuideViewRepoImpl(storageIntf)
    }
    /**
     * HPBSConfigRepository is a different binding from HPBSFeatureConfigRepository and from
     * HPBSFeatureConfigRepositoryV2. Changing one does not affect use cases built on the others.
     */
    @Provides
    @Singleton
    fun provideHPBSConfigUseCase(hpbsConfigRepository: HPBSConfigRepository): HPBSConfigDataUseCase {
        return HPBSConfigDataUseCase(hpbsConfigRepository)
    }
    /**
     * The parameter name does not match its type: Dagger resolves HPBSFeatureConfigRepository
     * here, not FeatureConfigRepository.
     */
    @Provides
    @Singleton
    fun provideHolidayExperienceUseCase(featureConfigRepository: HPBSFeatureConfigRepository): HolidayExperienceUseCase {
        return HolidayExperienceUseCase(featureConfigRepository)
    }
    /**
     * This provider is unscoped, so every injection of HomeApi runs retrofit.create again. In this
     * module HomeApi is consumed only by the singleton providesHomeRepositoryImpl, which requests
     * it once.
     */
    @Provides
    fun provideHomeApi(@NetworkModule.HolidayRetrofitClient retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }
    /**
     * Receives the same HomeRepo singleton as providesInteractor, so HomeInteractor and
     * EssentialInteractor work over one repository object.
     */
    @Provides
    @Singleton
    fun provideHomeInteractor(homeRepo: HomeRepo): HomeInteractor {
        return HomeInteractor(homeRepo)
    }
    /**
     * The expression body leaves the return type inferred, and Dagger uses that inferred
     * HomePageAEMUseCases as the key. Giving it an explicit supertype would change what consumers
     * must inject.
     */
    @Provides
    @Singleton
    fun provideHomePageAEMUseCases(
        homePageAEMConfigRepository: HomePageAEMConfigRepository
    ) = HomePageAEMUseCases(
        homePageAEMConfigRepository
    )

    /**
     * HomeRepo is bound as a concrete class, not behind an interface. It combines the
     * HomeClientApi proxy with StorageIntf.
     */
    @Singleton
    @Provides
    fun provideHomeScreenRepository(
        homeClientApi: HomeClientApi,storageIntf: StorageIntf
    ): HomeRepo {
        // Dagger passes the same HomeClientApi singleton that providesHomePageAEMConfigRepository
        // receives.
        return HomeRepo(homeClientApi, storageIntf)
    }

    /**
     * Binds the interface MyShortListHolidayRepo to MyShortlistedHolidayRepository. Both shortlist
     * use cases resolve the interface, never the class.
     */
    @Provides
    @Singleton
    fun provideMyShortlistedHolidayRepository (myShortlistHolidayClientAPI: MyShortlistHolidayClientAPI): MyShortListHolidayRepo =
        MyShortlistedHolidayRepository(myShortlistHolidayClientAPI)
    /**
     * Unscoped with an inferred return type, so each injection gets a new HomeOfferMapper under
     * the key HomeOfferMapper.
     */
    @Provides
    fun provideOfferMapper() = HomeOfferMapper()

    /**
     * This singleton is distinct from the RemoveHomePanelBookingDataUseCase constructed inside the
     * home panel bundle, though both use the same repository.
     */
    @Singleton
    @Provides
    fun provideRemoveHomePanelBookingDataUseCase(homeInteractorIntfRepo: HomeInteractorIntfRepo): RemoveHomePanelBookingDataUseCase {
        return RemoveHomePanelBookingDataUseCase(homeInteractorIntfRepo)
    }
    /**
     * Like the other home panel use cases, it is built on HomeInteractorIntfRepo, which
     * providesHomeInteractorIntfRepoImpl creates from storage and the booking client.
     */
    @Provides
    @Singleton
    fun provideSetHomePanelFlightBookingDataUseCase(homeInteractorIntfRepo: HomeInteractorIntfRepo): SetHomePanelFlightBookingDataUseCase {
        return SetHomePanelFlightBookingDataUseCase(homeInteractorIntfRepo)
    }
    /**
     * Wraps the same TransfersRepo singleton used by provideBusInformationCase.
     */
    @Provides
    @Singleton
    fun provideTransfersDataUseCase(transfersRepo: TransfersRepo): TransfersDataUseCase {
        return TransfersDataUseCase(transfersRepo)
    }
    /**
     * Binds the interface TransfersRepo to TransfersRepoImpl. Consumers inject TransfersRepo.
     */
    @Provides
    @Singleton
    fun provideTransfersRepo(transfersClientAPI: TransfersClientAPI): TransfersRepo {
        return TransfersRepoImpl(transfersClientAPI)
    }
    /**
     * UsefulDocRepo is built from storage alone. Its consumer here is the boarding pass use case
     * provided by providesGetBoardingPassDataByBookingReferenceUseCase.
     */
    @Singleton
    @Provides
    fun provideUsefulDocRepo(storageIntf: StorageIntf): UsefulDocRepo {
        return UsefulDocRepoImpl(storageIntf)
    }
    /**
     * The two checklist use cases are constructed inline, so the bundle does not contain the
     * singletons from providesGetCheckListDataByBookingRefUseCase and
     * providesSetCheckListDataUseCase. All four objects wrap the one GuideViewRepo instance.
     */
    @Singleton
    @Provides
    fun providesAllGuideViewRepoUseCases(
        guideViewRepo: GuideViewRepo
    ):AllGuideViewRepoUseCases{
        return AllGuideViewRepoUseCases(
            getCheckListDataByBookingRefUseCase = GetCheckListDataByBookingRefUseCase(guideViewRepo),
            setCheckListDataUseCase = SetCheckListDataUseCase(guideViewRepo)
        )
    }

    /**
     * Builds ten use cases from three repositories. Four config use cases come from
     * FeatureConfigRepository, two from HomePageConfigRepository, and four booking-data use cases
     * from HomeInteractorIntfRepo.
     */
    @Singleton
    @Provides
    fun providesAllHomePanelViewModelUseCases(
        featureConfigRepository: FeatureConfigRepository,
        homePageConfigRepository: HomePageConfigRepository,
        homeInteractorIntfRepo: HomeInteractorIntfRepo
    ):AllHomePanelViewModelUseCases{
        // Every member is constructed here rather than injected. For example, getFeedbackConfig is
        // a different object from the providesGetFeedbackConfig singleton, but both read through
        // the same FeatureConfigRepository instance. Named arguments keep each value tied to its
        // parameter if the constructor's order changes.
        return AllHomePanelViewModelUseCases(
            getHpbsTileSafetyConfig = GetHpbsTileSafetyConfig(featureConfigRepository),
            getKSPDataConfig = GetKSPDataConfig(featureConfigRepository),
            getHpbsTileRFCIConfig = GetHpbsTileRFCIConfig(featureConfigRepository),
            getFeedbackConfig = GetFeedbackConfig(featureConfigRepository),
            getHpbsOfferCarouselConfigUseCase = GetHpbsOfferCarouselConfigUseCase(homePageConfigRepository),
            getWelcomeHomeConfigConfigUseCase = GetWelcomeHomeConfigConfigUseCase(homePageConfigRepository),
            removeHomePanelBookingDataUseCase = RemoveHomePanelBookingDataUseCase(homeInteractorIntfRepo),
            getHomePanelBookingSummaryUseCase = GetHomePanelBookingSummaryUseCase(homeInteractorIntfRepo),
            getHomePanelFlightBookingSummaryUseCase = GetHomePanelFlightBookingSummaryUseCase(homeInteractorIntfRepo),
            setHomePanelFlightBookingDataUseCase = SetHomePanelFlightBookingDataUseCase(homeInteractorIntfRepo)
        )
    }


    /**
     * All five onboarding and push opt-in config use cases are built inline from
     * FeatureConfigRepository. The singletons provided separately for these same types are not the
     * objects this bundle holds.
     */
    @Singleton
    @Provides
    fun providesAllOnBoardingJourneyUseCases(
        featureConfigRepository: FeatureConfigRepository
    ):AllOnBoardingJourneyUseCases{
        return AllOnBoardingJourneyUseCases(
            getPushOptInConfig = GetPushOptInConfig(featureConfigRepository),
            getReConsentPushOptInConfig = GetReConsentPushOptInConfig(featureConfigRepository),
            getOnBoardingJourneyMyJet2Config = GetOnBoardingJourneyMyJet2Config(featureConfigRepository),
            getOnBoardingJourneyOopsPopupConfig = GetOnBoardingJourneyOopsPopupConfig(featureConfigRepository),
            getPersonalizedOnBoardingConfig = GetPersonalizedOnBoardingConfig(featureConfigRepository)
        )
    }
    /**
     * This and the other checklist providers all take the one InteractiveChecklistRepo from
     * providesInteractiveChecklistRepository. They are also what Dagger passes into
     * providesInteractiveChecklistUseCases.
     */
    @Singleton
    @Provides
    fun providesCheckEntryForBookingInChecklistUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):CheckEntryForBookingInChecklistUseCase {
        return CheckEntryForBookingInChecklistUseCase(interactiveChecklistRepo)
    }
    /**
     * The customer helper config comes from HPBSFeatureConfigRepository, not from
     * CustomerHelperRepo.
     */
    @Singleton
    @Provides
    fun providesCustomerHelperConfigUseCase(featureConfigRepository: HPBSFeatureConfigRepository):GetCustomerHelperConfigUseCase {
        return GetCustomerHelperConfigUseCase(featureConfigRepository)
    }
    /**
     * The binding key is the type DeleteChecklistByChecklistId, which has no UseCase suffix.
     * Consumers must inject that exact type.
     */
    @Singleton
    @Provides
    fun providesDeleteChecklistByChecklistIdUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):DeleteChecklistByChecklistId {
        return DeleteChecklistByChecklistId(interactiveChecklistRepo)
    }
    @Singleton
    @Provides
    fun providesDeleteChecklistItemUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):DeleteChecklistItem {
        return DeleteChecklistItem(interactiveChecklistRepo)
    }

    /**
     * Injected into the interactive checklist bundle as well as being available on its own. Both
     * routes yield this same singleton.
     */
    @Singleton
    @Provides
    fun providesEditTaskByTaskIdUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):EditTaskByTaskIdUseCase {
        return EditTaskByTaskIdUseCase(interactiveChecklistRepo)
    }
    /**
     * Reads FeatureConfigRepository, the same repository behind most onboarding and tile config
     * use cases in this module.
     */
    @Singleton
    @Provides
    fun providesFeatureConfigDataUsecase(featureConfigRepository: FeatureConfigRepository): FeatureConfigDataUsecase {
        return FeatureConfigDataUsecase(featureConfigRepository)
    }
    /**
     * Fetching the checklist config and the save and get config use cases below all share one
     * repository. A fetch and a later get therefore go through the same object.
     */
    @Singleton
    @Provides
    fun providesFetchInteractiveChecklistConfigUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):FetchInteractiveChecklistConfigUseCase {
        return FetchInteractiveChecklistConfigUseCase(interactiveChecklistRepo)
    }
    /**
     * This singleton is separate from the FlightPersonalisedImageUseCase built inside
     * providesPersonalisedImageUseCases, though both wrap the same image repository.
     */
    @Singleton
    @Provides
    fun providesFlightPersonalisedImageUseCase(personalisedHomePageImageRepo: PersonalisedHomePageImageRepo):FlightPersonalisedImageUseCase{
        return FlightPersonalisedImageUseCase(personalisedHomePageImageRepo)}
    /**
     * The provider name mentions data, but the binding key is GetBoardingPassByBookingRefUseCase,
     * built on UsefulDocRepo rather than the booking client.
     */
    @Singleton
    @Provides
    fun providesGetBoardingPassDataByBookingReferenceUseCase(usefulDocRepo: UsefulDocRepo):GetBoardingPassByBookingRefUseCase {
        return GetBoardingPassByBookingRefUseCase(usefulDocRepo)
    }
    /**
     * The provider's misspelled name does not matter to Dagger; injection depends only on the
     * return type GetBrandDirectionalContentConfigUseCase.
     */
    @Singleton
    @Provides
    fun providesGetBrandDirectinalContentConfigUseCase(homePageConfigRepository: HomePageConfigRepository):GetBrandDirectionalContentConfigUseCase {
        return GetBrandDirectionalContentConfigUseCase(homePageConfigRepository)
    }

    /**
     * The singleton here is not the instance inside AllGuideViewRepoUseCases, which constructs its
     * own copy.
     */
    @Singleton
    @Provides
    fun providesGetCheckListDataByBookingRefUseCase(guideViewRepo: GuideViewRepo):GetCheckListDataByBookingRefUseCase {
        return GetCheckListDataByBookingRefUseCase(guideViewRepo)
    }

    /**
     * Like the other checklist use cases, it wraps InteractiveChecklistRepo. It reaches the bundle
     * provider as its eighth positional argument.
     */
    @Singleton
    @Provides
    fun providesGetChecklistByBookingReference(interactiveChecklistRepo: InteractiveChecklistRepo):GetChecklistByBookingReference {
        return GetChecklistByBookingReference(interactiveChecklistRepo)
    }

    @Singleton
    @Provides
    fun providesGetChecklistDataUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):GetChecklistDataUseCase {
        return GetChecklistDataUseCase(interactiveChecklistRepo)
    }
    /**
     * A standalone GetFeedbackConfig. The home panel bundle holds a different instance of the same
     * class.
     */
    @Singleton
    @Provides
    fun providesGetFeedbackConfig(featureConfigRepository: FeatureConfigRepository):GetFeedbackConfig {
        return GetFeedbackConfig(featureConfigRepository)
    }
    /**
     * Flight time config reads HPBSFeatureConfigRepository. The flight tab live-time variant below
     * reads FeatureConfigRepository instead.
     */
    @Singleton
    @Provides
    fun providesGetFlightTimeConfigUseCase(featureConfigRepository: HPBSFeatureConfigRepository):GetFlightTimeConfigUseCase {
        return GetFlightTimeConfigUseCase(featureConfigRepository)
    }
    /**
     * GetHpbsEssentialConfigUseCase reads HPBSFeatureConfigRepository.
     * LegacyGetHpbsEssentialConfigUseCase, provided further down, reads FeatureConfigRepository,
     * so the two may draw on different config sources.
     */
    @Singleton
    @Provides
    fun providesGetHpbsEssentialConfigUseCase(featureConfigRepository: HPBSFeatureConfigRepository):GetHpbsEssentialConfigUseCase {
        return GetHpbsEssentialConfigUseCase(featureConfigRepository)
    }

    /**
     * Despite the Hpbs prefix, this use case is built on FeatureConfigRepository.
     */
    @Singleton
    @Provides
    fun providesGetHpbsFlightTabLiveFlightTimeConfigUseCase(featureConfigRepository: FeatureConfigRepository):GetHpbsFlightTabLiveFlightTimeConfigUseCase {
        return GetHpbsFlightTabLiveFlightTimeConfigUseCase(featureConfigRepository)
    }
    /**
     * The home panel bundle constructs another GetHpbsOfferCarouselConfigUseCase inline. Both use
     * the same HomePageConfigRepository singleton.
     */
    @Singleton
    @Provides
    fun providesGetHpbsOfferCarouselConfigUseCase(homePageConfigRepository: HomePageConfigRepository):GetHpbsOfferCarouselConfigUseCase {
        return GetHpbsOfferCarouselConfigUseCase(homePageConfigRepository)
    }
    /**
     * Tile configs come from FeatureConfigRepository, the same as the copies built in the home
     * panel bundle.
     */
    @Singleton
    @Provides
    fun providesGetHpbsTileRFCIConfig(featureConfigRepository: FeatureConfigRepository):GetHpbsTileRFCIConfig {
        return GetHpbsTileRFCIConfig(featureConfigRepository)
    }
    @Singleton
    @Provides
    fun providesGetHpbsTileSafetyConfig(featureConfigRepository: FeatureConfigRepository):GetHpbsTileSafetyConfig {
        return GetHpbsTileSafetyConfig(featureConfigRepository)
    }

    /**
     * The in-resort support config is the use case in this module that uses
     * HPBSFeatureConfigRepositoryV2, which is built from storage alone.
     */
    @Provides
    @Singleton
    fun providesGetInResortSupportConfigUseCase( hpbsFeatureConfigRepositoryV2: HPBSFeatureConfigRepositoryV2) : GetInResortSupportConfigUseCase{
        return GetInResortSupportConfigUseCase(hpbsFeatureConfigRepositoryV2)
    }

    /**
     * Passed as the fourth positional argument of the interactive checklist bundle.
     */
    @Singleton
    @Provides
    fun providesGetInteractiveChecklistConfigUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):GetInteractiveChecklistConfigUseCase {
        return GetInteractiveChecklistConfigUseCase(interactiveChecklistRepo)
    }
    /**
     * The home panel bundle also builds a GetKSPDataConfig of its own. This separate singleton is
     * the one callers receive when they inject the type directly.
     */
    @Singleton
    @Provides
    fun providesGetKSPDataConfig(featureConfigRepository: FeatureConfigRepository):GetKSPDataConfig {
        return GetKSPDataConfig(featureConfigRepository)
    }
    /**
     * The name is used as it stands. The onboarding bundle creates its own instance from the same
     * repository.
     */
    @Singleton
    @Provides
    fun providesGetOnBoardingJourneyMyJet2Config(featureConfigRepository: FeatureConfigRepository):GetOnBoardingJourneyMyJet2Config {
        return GetOnBoardingJourneyMyJet2Config(featureConfigRepository)
    }
    @Singleton
    @Provides
    fun providesGetOnBoardingJourneyOopsPopupConfig(featureConfigRepository: FeatureConfigRepository):GetOnBoardingJourneyOopsPopupConfig {
        return GetOnBoardingJourneyOopsPopupConfig(featureConfigRepository)
    }

    /**
     * Also constructed inline in providesAllOnBoardingJourneyUseCases, so this singleton and the
     * bundle member are different objects.
     */
    @Singleton
    @Provides
    fun providesGetPersonalizedOnBoardingConfig(featureConfigRepository: FeatureConfigRepository):GetPersonalizedOnBoardingConfig {
        return GetPersonalizedOnBoardingConfig(featureConfigRepository)
    }
    /**
     * Preference, privacy, RFCI and retire OS configs are all read from FeatureConfigRepository.
     */
    @Singleton
    @Provides
    fun providesGetPreferenceAppConfig(featureConfigRepository: FeatureConfigRepository):GetPreferenceAppConfig {
        return GetPreferenceAppConfig(featureConfigRepository)
    }
    @Singleton
    @Provides
    fun providesGetPrivacyInfoConfig(featureConfigRepository: FeatureConfigRepository):GetPrivacyInfoConfig {
        return GetPrivacyInfoConfig(featureConfigRepository)
    }

    /**
     * The singleton here and the getPushOptInConfig member of the onboarding bundle are separate
     * objects over one repository.
     */
    @Singleton
    @Provides
    fun providesGetPushOptInConfig(featureConfigRepository: FeatureConfigRepository):GetPushOptInConfig {
        return GetPushOptInConfig(featureConfigRepository)
    }

    @Singleton
    @Provides
    fun providesGetRFCIAppConfig(featureConfigRepository: FeatureConfigRepository):GetRFCIAppConfig {
        return GetRFCIAppConfig(featureConfigRepository)
    }

    /**
     * Re-consent push opt-in config uses the same FeatureConfigRepository as the first-time push
     * opt-in use case.
     */
    @Singleton
    @Provides
    fun providesGetReConsentPushOptInConfig(featureConfigRepository: FeatureConfigRepository):GetReConsentPushOptInConfig {
        return GetReConsentPushOptInConfig(featureConfigRepository)
    }

    @Singleton
    @Provides
    fun providesGetRetireOSConfigUseCase(featureConfigRepository: FeatureConfigRepository):GetRetireOSConfigUseCase {
        return GetRetireOSConfigUseCase(featureConfigRepository)
    }

    /**
     * Passed into the interactive checklist bundle as its eleventh positional argument.
     */
    @Singleton
    @Provides
    fun providesGetShareChecklistDataUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):GetShareChecklistDataUseCase {
        return GetShareChecklistDataUseCase(interactiveChecklistRepo)
    }

    /**
     * Reads HPBSFeatureConfigRepository, like the flight time, payment and customer helper
     * configs.
     */
    @Singleton
    @Provides
    fun providesGetShareHolidayFlightBookingUseCase(featureConfigRepository: HPBSFeatureConfigRepository):GetShareHolidayFlightBookingUseCase {
        return GetShareHolidayFlightBookingUseCase(featureConfigRepository)
    }

    @Singleton
    @Provides
    fun providesGetTripFlightTimeConfigUseCase(featureConfigRepository: HPBSFeatureConfigRepository):GetTripFlightTimeConfigUseCase {
        return GetTripFlightTimeConfigUseCase(featureConfigRepository)
    }
    /**
     * The home panel bundle builds its own GetWelcomeHomeConfigConfigUseCase from the same
     * HomePageConfigRepository.
     */
    @Singleton
    @Provides
    fun providesGetWelcomeHomeConfigConfigUseCase(homePageConfigRepository: HomePageConfigRepository):GetWelcomeHomeConfigConfigUseCase {
        return GetWelcomeHomeConfigConfigUseCase(homePageConfigRepository)
    }
    /**
     * Reads HPBSFeatureConfigRepository, whereas providesFeatureConfigDataUsecase reads
     * FeatureConfigRepository.
     */
    @Singleton
    @Provides
    fun providesHPBSFeatureConfigDataUsecase(featureConfigRepository: HPBSFeatureConfigRepository): HPBSFeatureConfigDataUsecase {
        return HPBSFeatureConfigDataUsecase(featureConfigRepository)
    }

    /**
     * The function name says Impl, but the key is the interface HPBSFeatureConfigRepositoryV2. The
     * implementation gets storage and no network API.
     */
    @Singleton
    @Provides
    fun providesHPBSFeatureConfigRepositoryImpl(storageIntf: StorageIntf): HPBSFeatureConfigRepositoryV2 {
        return HPBSFeatureConfigRepositoryV2Impl(storageIntf)
    }
    /**
     * The provider name says holiday config, but the binding key is
     * GetHolidayOnlineCheckInDurationConfigUseCase.
     */
    @Singleton
    @Provides
    fun providesHolidayConfigUseCase(featureConfigRepository: FeatureConfigRepository):GetHolidayOnlineCheckInDurationConfigUseCase {
        return GetHolidayOnlineCheckInDurationConfigUseCase(featureConfigRepository)
    }
    /**
     * The image bundle provider constructs another instance of this use case rather than receiving
     * this singleton.
     */
    @Singleton
    @Provides
    fun providesHolidayPersonalisedImageUseCase(personalisedHomePageImageRepo: PersonalisedHomePageImageRepo):HolidayPersonalisedImageUseCase{
        return HolidayPersonalisedImageUseCase(personalisedHomePageImageRepo)}
    /**
     * Combines local storage with BookingClientAPI from the boarding pass package. The resulting
     * singleton backs every home panel booking use case, both standalone and inside the bundle.
     */
    @Singleton
    @Provides
    fun providesHomeInteractorIntfRepoImpl(storageIntf: StorageIntf,bookingClientAPI: BookingClientAPI):HomeInteractorIntfRepo{
        return HomeInteractorIntfRepoImpl(storageIntf,bookingClientAPI)}

    /**
     * Receives the same HomeClientApi proxy as HomeRepo, so both send calls through one service
     * object.
     */
    @Singleton
    @Provides
    fun providesHomePageAEMConfigRepository(
        homeClientApi: HomeClientApi,
        storageInterface: StorageIntf
    ) : HomePageAEMConfigRepository {
       // The declared return type is the interface, so consumers inject
       // HomePageAEMConfigRepository rather than HomePageAEMConfigRepoImpl.
       return HomePageAEMConfigRepoImpl(homeClientApi,storageInterface)
    }

    @Singleton
    @Provides
    fun providesHomeRepositoryImpl(api: HomeApi, mapper: HomeOfferMapper): HomeRepository {
        return HomeRepositoryImpl(api, mapper)
    }

    /**
     * The checklist service proxy is made from the same holiday Retrofit client as the other APIs
     * in this module.
     */
    @Singleton
    @Provides
    fun providesInteractiveChecklistAPI(
        @NetworkModule.HolidayRetrofitClient retrofit: Retrofit
    ): InteractiveChecklistAPI {
        return retrofit.create(InteractiveChecklistAPI::class.java)
    }
    /**
     * This single repository pairs the checklist API with storage, and it is shared by every
     * checklist use case provider in this module.
     */
    @Singleton
    @Provides
    fun providesInteractiveChecklistRepository(
        interactiveChecklistAPI: InteractiveChecklistAPI,
        storageIntf: StorageIntf
    ): InteractiveChecklistRepo {
        return InteractiveChecklistRepoImpl(interactiveChecklistAPI, storageIntf)
    }
    /**
     * Unlike the other bundles, this one receives its nineteen use cases from the graph. It holds
     * the very singletons provided elsewhere in this module.
     */
    @Singleton
    @Provides
    fun providesInteractiveChecklistUseCases(
        fetchInteractiveChecklistConfigUseCase: FetchInteractiveChecklistConfigUseCase,
        saveInteractiveChecklistConfigUseCase: SaveInteractiveChecklistConfigUseCase,
        checkEntryForBookingInChecklistUseCase: CheckEntryForBookingInChecklistUseCase,
        getInteractiveChecklistConfigUseCase: GetInteractiveChecklistConfigUseCase,
        saveChecklistDataUseCase: SaveChecklistDataUseCase,
        getChecklistDataUseCase: GetChecklistDataUseCase,
        updateChecklistDataUseCase: UpdateChecklistDataUseCase,
        getChecklistByBookingReference: GetChecklistByBookingReference,
        deleteChecklistByChecklistId: DeleteChecklistByChecklistId,
        editTaskByTaskIdUseCase: EditTaskByTaskIdUseCase,
        getShareChecklistDataUseCase: GetShareChecklistDataUseCase,
        deleteChecklistItem: DeleteChecklistItem,
        updateChecklistWithReorderDataUseCase: UpdateChecklistWithReorderDataUseCase,
        saveCustomChecklistUseCase: SaveCustomChecklistUseCase,
        updateChecklistNameUseCase: UpdateChecklistNameUseCase,
        updateTaskStateUseCase: UpdateTaskStateUseCase,
        saveTaskUseCase: SaveTaskUseCase,
        updateChecklistWithSuggestedItemsUseCase: UpdateChecklistWithSuggestedItemsUseCase,
        restoreSuggestedItemsUseCase: RestoreSuggestedItemsUseCase
    ): InteractiveChecklistUseCases {
        // The arguments are positional, so they must stay in the InteractiveChecklistUseCases
        // constructor's parameter order. Because every argument has a distinct type, a reordering
        // fails to compile rather than swapping values.
        return InteractiveChecklistUseCases(
            fetchInteractiveChecklistConfigUseCase,
            saveInteractiveChecklistConfigUseCase,
            checkEntryForBookingInChecklistUseCase,
            getInteractiveChecklistConfigUseCase,
            saveChecklistDataUseCase,
            getChecklistDataUseCase,
            updateChecklistDataUseCase,
            getChecklistByBookingReference,
            deleteChecklistByChecklistId,
            editTaskByTaskIdUseCase,
            getShareChecklistDataUseCase,
            deleteChecklistItem,
            updateChecklistWithReorderDataUseCase,
            saveCustomChecklistUseCase,
            updateChecklistNameUseCase,
            updateTaskStateUseCase,
            saveTaskUseCase,
            updateChecklistWithSuggestedItemsUseCase,
            restoreSuggestedItemsUseCase
        )
    }

    /**
     * EssentialInteractor and HomeInteractor both wrap the one HomeRepo singleton.
     */
    @Singleton
    @Provides
    fun providesInteractor(
        homeRepo: HomeRepo
    ):EssentialInteractor{
        return EssentialInteractor(homeRepo)
    }

    /**
     * Reads FeatureConfigRepository, unlike GetHpbsEssentialConfigUseCase, which reads
     * HPBSFeatureConfigRepository.
     */
    @Singleton
    @Provides
    fun providesLegacyGetHpbsEssentialConfigUseCase(
        featureConfigRepository: FeatureConfigRepository
    ): LegacyGetHpbsEssentialConfigUseCase {
        return LegacyGetHpbsEssentialConfigUseCase(featureConfigRepository)
    }

    /**
     * The provider name mentions a data usecase, but the binding key is the reconsent config use
     * case, built on FeatureConfigRepository.
     */
    @Singleton
    @Provides
    fun providesOneTrustReconsentConfigDataUsecase(featureConfigRepository: FeatureConfigRepository):OneTrustReconsentConfigUseCase {
        return OneTrustReconsentConfigUseCase(featureConfigRepository)
    }
    /**
     * The payment config is read from HPBSFeatureConfigRepository.
     */
    @Singleton
    @Provides
    fun providesPaymentConfigUseCase(featureConfigRepository: HPBSFeatureConfigRepository):GetPaymentConfigUseCase {
        return GetPaymentConfigUseCase(featureConfigRepository)
    }
    /**
     * A storage-only repository. It is shared by both personalised image use cases and by the
     * image bundle.
     */
    @Singleton
    @Provides
    fun providesPersonalisedHomePageImageRepoImpl(storageIntf: StorageIntf):PersonalisedHomePageImageRepo{
        return PersonalisedHomePageImageRepoImpl(storageIntf)}


    /**
     * Both members are constructed inline, so they differ from the singletons of
     * providesHolidayPersonalisedImageUseCase and providesFlightPersonalisedImageUseCase. They
     * share the same repository instance.
     */
    @Singleton
    @Provides
    fun providesPersonalisedImageUseCases(personalisedHomePageImageRepo: PersonalisedHomePageImageRepo):PersonalisedImageUseCases{
        return PersonalisedImageUseCases(
            holidayPersonalisedImageUseCase = HolidayPersonalisedImageUseCase(personalisedHomePageImageRepo),
            flightPersonalisedImageUserCase = FlightPersonalisedImageUseCase(personalisedHomePageImageRepo)
        )}

    /**
     * Restoring suggested items and updating with suggested items both go through the one
     * InteractiveChecklistRepo singleton.
     */
    @Singleton
    @Provides
    fun providesRestoreSuggestedItemsUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):RestoreSuggestedItemsUseCase {
        return RestoreSuggestedItemsUseCase(interactiveChecklistRepo)
    }
    /**
     * Passed into the interactive checklist bundle as its fifth positional argument.
     */
    @Singleton
    @Provides
    fun providesSaveChecklistDataUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):SaveChecklistDataUseCase {
        return SaveChecklistDataUseCase(interactiveChecklistRepo)
    }
    @Singleton
    @Provides
    fun providesSaveCustomChecklistUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):SaveCustomChecklistUseCase {
        return SaveCustomChecklistUseCase(interactiveChecklistRepo)
    }
    @Singleton
    @Provides
    fun providesSaveInteractiveChecklistConfigUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):SaveInteractiveChecklistConfigUseCase {
        return SaveInteractiveChecklistConfigUseCase(interactiveChecklistRepo)
    }
    @Singleton
    @Provides
    fun providesSaveTaskUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):SaveTaskUseCase {
        return SaveTaskUseCase(interactiveChecklistRepo)
    }
    /**
     * Not the instance held by AllGuideViewRepoUseCases, which builds its own
     * SetCheckListDataUseCase.
     */
    @Singleton
    @Provides
    fun providesSetCheckListDataUseCase(guideViewRepo: GuideViewRepo):SetCheckListDataUseCase {
        return SetCheckListDataUseCase(guideViewRepo)
    }
    @Singleton
    @Provides
    fun providesUpdateChecklistDataUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):UpdateChecklistDataUseCase {
        return UpdateChecklistDataUseCase(interactiveChecklistRepo)
    }

    @Singleton
    @Provides
    fun providesUpdateChecklistNameUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):UpdateChecklistNameUseCase {
        return UpdateChecklistNameUseCase(interactiveChecklistRepo)
    }

    /**
     * Reordering goes through the same repository as the other checklist updates, so all checklist
     * changes pass through one object.
     */
    @Singleton
    @Provides
    fun providesUpdateChecklistWithReorderDataUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):UpdateChecklistWithReorderDataUseCase {
        return UpdateChecklistWithReorderDataUseCase(interactiveChecklistRepo)
    }

    @Singleton
    @Provides
    fun providesUpdateChecklistWithSuggestedItemsUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):UpdateChecklistWithSuggestedItemsUseCase {
        return UpdateChecklistWithSuggestedItemsUseCase(interactiveChecklistRepo)
    }
    /**
     * The last of the nineteen checklist use cases the bundle provider injects. Removing any one
     * of these providers leaves that bundle parameter without a binding and fails the build.
     */
    @Singleton
    @Provides
    fun providesUpdateTaskStateUseCase(interactiveChecklistRepo: InteractiveChecklistRepo):UpdateTaskStateUseCase {
        return UpdateTaskStateUseCase(interactiveChecklistRepo)
    }

}
