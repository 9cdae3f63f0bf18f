/*
 * Dagger factory for FlightSmartSearchViewModel that takes the same four dependencies as the
 * FlightSearchViewModel factory. Its providers supply the get, set and delete recent-search use
 * cases and the booking provider repository. get() asks each provider for a value and hands them
 * to newInstance, which runs the constructor. create() is the static way to build the factory from
 * those providers.
 */
package com.callarix.ui_flight_smart_search.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase;
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase;
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FlightSmartSearchViewModel_Factory implements Factory<FlightSmartSearchViewModel> {
    /**
     * Field order differs from the constructor's parameter order, which is the order that wiring
     * must follow.
     */
    public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;
    public final Provider<DeleteFlightsRecentSearchUseCase> deleteFlightsRecentSearchUseCaseProvider;
    public final Provider<GetFlightsRecentSearchUseCase> getFlightsRecentSearchUseCaseProvider;
    public final Provider<SetFlightsMyJet2RecentSearchUseCase> setFlightsMyJet2RecentSearchUseCaseProvider;

    public FlightSmartSearchViewModel_Factory(Provider<GetFlightsRecentSearchUseCase> getFlightsRecentSearchUseCaseProvider, Provider<SetFlightsMyJet2RecentSearchUseCase> setFlightsMyJet2RecentSearchUseCaseProvider, Provider<DeleteFlightsRecentSearchUseCase> deleteFlightsRecentSearchUseCaseProvider, Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
        this.getFlightsRecentSearchUseCaseProvider = getFlightsRecentSearchUseCaseProvider;
        this.setFlightsMyJet2RecentSearchUseCaseProvider = setFlightsMyJet2RecentSearchUseCaseProvider;
        this.deleteFlightsRecentSearchUseCaseProvider = deleteFlightsRecentSearchUseCaseProvider;
        this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    }

    @Override
    public FlightSmartSearchViewModel get() {
        // No instance is cached: each call constructs a new FlightSmartSearchViewModel and pulls
        // one value from each provider, so two calls yield two view models.
        return newInstance(this.getFlightsRecentSearchUseCaseProvider.get(), this.setFlightsMyJet2RecentSearchUseCaseProvider.get(), this.deleteFlightsRecentSearchUseCaseProvider.get(), this.bookingProviderRepositoryProvider.get());
    }

    public static FlightSmartSearchViewModel_Factory create(Provider<GetFlightsRecentSearchUseCase> getFlightsRecentSearchUseCaseProvider, Provider<SetFlightsMyJet2RecentSearchUseCase> setFlightsMyJet2RecentSearchUseCaseProvider, Provider<DeleteFlightsRecentSearchUseCase> deleteFlightsRecentSearchUseCaseProvider, Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
        return new FlightSmartSearchViewModel_Factory(getFlightsRecentSearchUseCaseProvider, setFlightsMyJet2RecentSearchUseCaseProvider, deleteFlightsRecentSearchUseCaseProvider, bookingProviderRepositoryProvider);
    }

    public static FlightSmartSearchViewModel newInstance(GetFlightsRecentSearchUseCase getFlightsRecentSearchUseCase, SetFlightsMyJet2RecentSearchUseCase setFlightsMyJet2RecentSearchUseCase, DeleteFlightsRecentSearchUseCase deleteFlightsRecentSearchUseCase, BookingProviderRepository bookingProviderRepository) {
        // The arguments pass straight into the constructor in its parameter order. Because the
        // four types are distinct, a wrong order is caught at compile time.
        return new FlightSmartSearchViewModel(getFlightsRecentSearchUseCase, setFlightsMyJet2RecentSearchUseCase, deleteFlightsRecentSearchUseCase, bookingProviderRepository);
    }
}
