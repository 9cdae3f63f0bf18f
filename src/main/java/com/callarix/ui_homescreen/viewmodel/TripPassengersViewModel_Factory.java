/*
 * Builds TripPassengersViewModel in two steps. First, the booking provider repository, the
 * passenger config use case and the boarding pass use cases go into the constructor. Then the
 * Firebase analytics helper is assigned to a field through
 * TripPassengersViewModel_MembersInjector. get resolves all four providers on every call and
 * returns the view model only after the field injection. create wires the factory from providers.
 * newInstance covers only the constructor step.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;
import com.callarix.ui_homescreen.domain.GetHpbsPassengerConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripPassengersViewModel_Factory implements Factory<TripPassengersViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetHpbsPassengerConfigUseCase> passengerConfigUseCaseProvider;

  public final Provider<BoardingPassUseCases> boardingPassUseCasesProvider;

  /**
   * This provider is not a constructor input. It feeds only the field injection inside get.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TripPassengersViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsPassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.passengerConfigUseCaseProvider = passengerConfigUseCaseProvider;
    this.boardingPassUseCasesProvider = boardingPassUseCasesProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public TripPassengersViewModel get() {
    // Only three of the four providers feed the constructor here.
    TripPassengersViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), passengerConfigUseCaseProvider.get(), boardingPassUseCasesProvider.get());
    // The field is assigned after construction, so while the constructor runs, this factory has
    // not yet set the helper. Code in the constructor cannot rely on it.
    TripPassengersViewModel_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    return instance;
  }

  public static TripPassengersViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsPassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TripPassengersViewModel_Factory(bookingProviderRepositoryProvider, passengerConfigUseCaseProvider, boardingPassUseCasesProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Builds the view model without the analytics helper. A caller who uses this directly must
   * inject the helper separately, or the field keeps whatever the constructor left in it.
   */
  public static TripPassengersViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      GetHpbsPassengerConfigUseCase passengerConfigUseCase,
      BoardingPassUseCases boardingPassUseCases) {
    return new TripPassengersViewModel(bookingProviderRepository, passengerConfigUseCase, boardingPassUseCases);
  }
}
