/*
 * Builds OfflineViewModel in two stages. Three dependencies go to the constructor through
 * newInstance, and then the boarding pass and home interactors are written as fields through the
 * static setters of OfflineViewModel_MembersInjector. Every dependency is pulled from its provider
 * at the moment get runs. Because field injection follows construction, the constructor cannot
 * rely on those two fields.
 */
package com.callarix.holidays.ui.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.holidays.domain.GetFeatureConfigUseCase;
import com.callarix.holidays.usecase.GetOfflineModeConfigUseCase;
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  /**
   * The first three providers feed constructor arguments, in the order newInstance expects them.
   */
  public final Provider<GetOfflineModeConfigUseCase> offlineModeConfigUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetFeatureConfigUseCase> featureConfigUseCaseProvider;

  /**
   * This provider and the home interactor one feed fields rather than the constructor; their
   * values are set only after the object exists.
   */
  public final Provider<BoardingPassInteractor> boardingPassInteractorProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public OfflineViewModel_Factory(
      Provider<GetOfflineModeConfigUseCase> offlineModeConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetFeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.offlineModeConfigUseCaseProvider = offlineModeConfigUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.featureConfigUseCaseProvider = featureConfigUseCaseProvider;
    this.boardingPassInteractorProvider = boardingPassInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public OfflineViewModel get() {
    // Providers are read left to right: offline mode config, booking repository, then feature
    // config.
    OfflineViewModel newInstance = newInstance(offlineModeConfigUseCaseProvider.get(), bookingProviderRepositoryProvider.get(), featureConfigUseCaseProvider.get());
    // This runs only after the constructor has returned, so constructor code or field initialisers
    // in the view model see these two fields not yet assigned by this factory.
    OfflineViewModel_MembersInjector.injectBoardingPassInteractor(newInstance, boardingPassInteractorProvider.get());
    OfflineViewModel_MembersInjector.injectHomeInteractor(newInstance, homeInteractorProvider.get());
    return newInstance;
  }

  public static OfflineViewModel_Factory create(
      Provider<GetOfflineModeConfigUseCase> offlineModeConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetFeatureConfigUseCase> featureConfigUseCaseProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new OfflineViewModel_Factory(offlineModeConfigUseCaseProvider, bookingProviderRepositoryProvider, featureConfigUseCaseProvider, boardingPassInteractorProvider, homeInteractorProvider);
  }

  /**
   * Covers only the constructor arguments; a caller using it alone must set the boarding pass and
   * home interactor fields itself, or they stay unassigned.
   */
  public static OfflineViewModel newInstance(GetOfflineModeConfigUseCase offlineModeConfigUseCase,
      BookingProviderRepository bookingProviderRepository, GetFeatureConfigUseCase featureConfigUseCase) {
    return new OfflineViewModel(offlineModeConfigUseCase, bookingProviderRepository, featureConfigUseCase);
  }
}
