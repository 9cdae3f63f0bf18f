/*
 * Wires the boarding-pass feature's object graph into Hilt's singleton component. One
 * Retrofit-backed BookingClientAPI and the StorageIntf feed four repository classes. Those
 * repositories feed interactors and use cases, some of which are grouped into bundle classes.
 * Every provider is @Singleton, so Hilt builds each binding once per application component and
 * reuses it.
 */
package com.callarix.ui_boardingpass.di

import com.callarix.data_module.FeatureConfigRepository
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor
import com.callarix.ui_boardingpass.datasource.BookingInteractor
import com.callarix.ui_boardingpass.datasource.BookingIntfRepoImpl
import com.callarix.ui_boardingpass.datasource.repo.BoardingPassRepo
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo
import com.callarix.ui_boardingpass.datasource.repo.BookingRepo
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases
import com.callarix.ui_boardingpass.usecase.BookingIntfRepoUseCases
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.FeatureConfigDataUsecase
import com.callarix.ui_boardingpass.usecase.GetAllBoardingPassDataUseCase
import com.callarix.ui_boardingpass.usecase.GetBoardingPassByBookingRefUseCase
import com.callarix.ui_boardingpass.usecase.GetBookingDataByBookingRefUseCase
import com.callarix.ui_boardingpass.usecase.GetBookingSummaryUseCase
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.GetFlightBookingDataByBookingRefUseCase
import com.callarix.ui_boardingpass.usecase.GetFlightBookingSummaryUseCase
import com.callarix.ui_boardingpass.usecase.GetFlightPassengerNameFromBookingDataUseCase
import com.callarix.ui_boardingpass.usecase.GetHolidayPassengerNameFromBookingDataUseCase
import com.callarix.ui_boardingpass.usecase.GetPLFStatusUseCase
import com.callarix.ui_boardingpass.usecase.GetPassesUseCase
import com.callarix.ui_boardingpass.usecase.GetRemoveToastConfigUseCase
import com.callarix.ui_boardingpass.usecase.GetSamsungWalletUseCase
import com.callarix.ui_boardingpass.usecase.GetSingleBoardingPassDataUseCase
import com.callarix.ui_boardingpass.usecase.GetWalletBPUseCase
import com.callarix.ui_boardingpass.usecase.GetWalletMultiBPUseCases
import com.callarix.ui_boardingpass.usecase.RemoveBookingDataUseCase
import com.callarix.ui_boardingpass.usecase.SetFlightBookingDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * An object, so Dagger calls the provider functions without creating a module instance;
 * SingletonComponent ties every binding to the application's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object BookingModule {

    /**
     * The HolidayRetrofitClient qualifier selects that specific Retrofit binding, which the graph
     * must supply or compilation fails. Every repository below receives the single service created
     * here.
     */
    @Singleton
    @Provides
    fun getConfigApi(@NetworkModule.HolidayRetrofitClient retrofit: Retrofit): BookingClientAPI =
        retrofit.create(BookingClientAPI::class.java)


    @Singleton
    @Provides
    fun provideBoardingPassUseCases(boardingPassDataRepo: BoardingPassDataRepo): BoardingPassUseCases {
        // All ten use cases wrap the same BoardingPassDataRepo singleton; they are built here by
        // constructor and reach callers through this bundle.
        return BoardingPassUseCases(
            getBoardingPassByBookingRefUseCase = GetBoardingPassByBookingRefUseCase(boardingPassDataRepo),
            getPLFStatusUseCase = GetPLFStatusUseCase(boardingPassDataRepo),
            getBookingDataByBookingRefUseCase = GetBookingDataByBookingRefUseCase(boardingPassDataRepo),
            getFlightBookingDataByBookingRefUseCase = GetFlightBookingDataByBookingRefUseCase(boardingPassDataRepo),
            getPassesUseCase = GetPassesUseCase(boardingPassDataRepo),
            getSamsungWalletUseCases = GetSamsungWalletUseCase(boardingPassDataRepo),
            getWalletBPUseCases = GetWalletBPUseCase(boardingPassDataRepo),
            getWalletMultiBPUseCases = GetWalletMultiBPUseCases(boardingPassDataRepo),
            getHolidayPassengerNameFromBookingDataUseCase = GetHolidayPassengerNameFromBookingDataUseCase(
                boardingPassDataRepo
            ),
            getFlightPassengerNameFromBookingDataUseCase = GetFlightPassengerNameFromBookingDataUseCase(
                boardingPassDataRepo
            ),
        )
    }

    /**
     * Builds seven use cases on the BookingIntfRepo singleton. The providers that follow create
     * separate instances of all seven classes, so a use case taken from this bundle is a different
     * object from the one injected directly, though both share the repository.
     */
    @Singleton
    @Provides
    fun provideBookingIntfRepoUseCases(bookingIntfRepo: BookingIntfRepo): BookingIntfRepoUseCases {
        return BookingIntfRepoUseCases(
            removeBookingDataUseCase = RemoveBookingDataUseCase(bookingIntfRepo),
            getBookingSummaryUseCase = GetBookingSummaryUseCase(bookingIntfRepo),
            getFlightBookingSummaryUseCase = GetFlightBookingSummaryUseCase(bookingIntfRepo),
            setFlightBookingDataUseCase = SetFlightBookingDataUseCase(bookingIntfRepo),
            getSingleBoardingPassDataUseCase = GetSingleBoardingPassDataUseCase(bookingIntfRepo),
            getAllBoardingPassDataUseCase = GetAllBoardingPassDataUseCase(bookingIntfRepo),
            removeToastConfigUseCase = GetRemoveToastConfigUseCase(bookingIntfRepo),
        )
    }

    /**
     * Individual bindings for classes also held in the bundle above, so per-instance state is not
     * shared between the two copies.
     */
    @Singleton
    @Provides
    fun provideGetAllBoardingPassDataUseCase(bookingIntfRepo: BookingIntfRepo): GetAllBoardingPassDataUseCase {
        return GetAllBoardingPassDataUseCase(bookingIntfRepo)
    }

    @Singleton
    @Provides
    fun provideGetBookingSummaryUseCase(bookingIntfRepo: BookingIntfRepo): GetBookingSummaryUseCase {
        return GetBookingSummaryUseCase(bookingIntfRepo)
    }

    @Singleton
    @Provides
    fun provideGetFlightBookingSummaryUseCase(bookingIntfRepo: BookingIntfRepo): GetFlightBookingSummaryUseCase {
        return GetFlightBookingSummaryUseCase(bookingIntfRepo)
    }

    @Singleton
    @Provides
    fun provideGetRemoveToastConfigUseCase(bookingIntfRepo: BookingIntfRepo): GetRemoveToastConfigUseCase {
        return GetRemoveToastConfigUseCase(bookingIntfRepo)
    }

    @Singleton
    @Provides
    fun provideGetSingleBoardingPassDataUseCase(bookingIntfRepo: BookingIntfRepo): GetSingleBoardingPassDataUseCase {
        return GetSingleBoardingPassDataUseCase(bookingIntfRepo)
    }

    @Singleton
    @Provides
    fun provideRemoveBookingDataUseCase(bookingIntfRepo: BookingIntfRepo): RemoveBookingDataUseCase {
        return RemoveBookingDataUseCase(bookingIntfRepo)
    }

    @Singleton
    @Provides
    fun provideSetFlightBookingDataUseCase(bookingIntfRepo: BookingIntfRepo): SetFlightBookingDataUseCase {
        return SetFlightBookingDataUseCase(bookingIntfRepo)
    }


    /**
     * The expression body leaves the return type inferred as BoardingPassInteractor, which is the
     * binding key BoardingPassEntryPoint resolves; changing the expression's type changes what can
     * be injected.
     */
    @Provides
    @Singleton
    fun providesBoardingInteractor(
        boardingPassRepo: BoardingPassRepo
    ) = BoardingPassInteractor(boardingPassRepo)

    /**
     * Bound under the BoardingPassDataRepo interface, so provideBoardingPassUseCases depends only
     * on the interface while BoardingPassDataRepoImpl is the implementation supplied.
     */
    @Provides
    @Singleton
    fun providesBoardingPassDataRepo(
        storageIntf: StorageIntf,
        bookingClientAPI: BookingClientAPI
    ): BoardingPassDataRepo = BoardingPassDataRepoImpl(
        storageIntf,
        bookingClientAPI
    )

    /**
     * Concrete BoardingPassRepo, separate from BoardingPassDataRepo, used only by the interactor;
     * it receives the same storage and API singletons as the other repositories.
     */
    @Provides
    @Singleton
    fun providesBoardingRepository(
        storageIntf: StorageIntf,
        bookingClientAPI: BookingClientAPI
    ): BoardingPassRepo {
        return BoardingPassRepo(
            storageIntf = storageIntf,
            bookingClientAPI = bookingClientAPI
        )
    }

    /**
     * Exposed as the BookingIntfRepo interface; this one instance backs the bundle, the individual
     * use-case providers and the checklist use cases.
     */
    @Provides
    @Singleton
    fun providesBookingIntfRepoImpl(
        storageIntf: StorageIntf,
        bookingClientAPI: BookingClientAPI
    ): BookingIntfRepo {
        return BookingIntfRepoImpl(
            storage = storageIntf,
            bookingClientAPI = bookingClientAPI
        )
    }

    /**
     * The checklist use cases exist only as individual bindings and are not part of
     * BookingIntfRepoUseCases.
     */
    @Provides
    @Singleton
    fun providesDeleteChecklistDataUseCase(bookingIntfRepo: BookingIntfRepo): DeleteChecklistDataUseCase {
        return DeleteChecklistDataUseCase(bookingIntfRepo)
    }

    /**
     * The only provider here that uses neither storage nor the booking API;
     * FeatureConfigRepository must be bound elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun providesFeatureConfigDataUsecase(featureConfigRepository: FeatureConfigRepository): FeatureConfigDataUsecase {
        return FeatureConfigDataUsecase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesGetChecklistDataUseCase(bookingIntfRepo: BookingIntfRepo): GetChecklistDataUseCase {
        return GetChecklistDataUseCase(bookingIntfRepo)
    }


    /**
     * As with providesBoardingInteractor, the inferred return type BookingInteractor is the
     * binding key.
     */
    @Provides
    @Singleton
    fun providesInteractor(
        appRepo: BookingRepo
    ) = BookingInteractor(appRepo)


    @Provides
    @Singleton
    fun providesRepository(
        bookingClientAPI: BookingClientAPI,
        storageIntf: StorageIntf

    ): BookingRepo {
        // bookingAPI is named while storageIntf is passed by position, which Kotlin accepts only
        // while storage is the second constructor parameter; reordering BookingRepo's parameters
        // would break this call.
        return BookingRepo(
            bookingAPI = bookingClientAPI,
            storageIntf
        )
    }


}
