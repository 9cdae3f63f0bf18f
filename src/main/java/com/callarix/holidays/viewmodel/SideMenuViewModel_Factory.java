/*
 * Builds a SideMenuViewModel in two steps. newInstance passes three dependencies to the
 * constructor, then get sets two more fields through the static inject methods of
 * SideMenuViewModel_MembersInjector. All five providers are stored at construction and read only
 * when get runs. As a result, the view model's mainInteractor and homeInteractor fields are still
 * unset while its constructor runs, and both are filled before get returns.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase;
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  /**
   * The first three providers feed the constructor; mainInteractorProvider and
   * homeInteractorProvider feed field injection after construction.
   */
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider;

  public final Provider<AllAirportInformationUseCase> allAirportInformationUseCaseProvider;

  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public SideMenuViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider,
      Provider<AllAirportInformationUseCase> allAirportInformationUseCaseProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.hpbsFeatureConfigDataUsecaseProvider = hpbsFeatureConfigDataUsecaseProvider;
    this.allAirportInformationUseCaseProvider = allAirportInformationUseCaseProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public SideMenuViewModel get() {
    // The three constructor dependencies are fetched first, in newInstance's parameter order; the
    // two field values are fetched only after the object exists.
    SideMenuViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), hpbsFeatureConfigDataUsecaseProvider.get(), allAirportInformationUseCaseProvider.get());
    // Field injection follows construction, so code inside the SideMenuViewModel constructor sees
    // both interactor fields unset. mainInteractor is written before homeInteractor; if its get
    // throws, the instance is never returned.
    SideMenuViewModel_MembersInjector.injectMainInteractor(instance, mainInteractorProvider.get());
    SideMenuViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  /**
   * Takes homeInteractorProvider before mainInteractorProvider, the reverse of the constructor,
   * and swaps them back when forwarding, so each stored field holds the provider its name says.
   * Callers must use this method's order.
   */
  public static SideMenuViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<HPBSFeatureConfigDataUsecase> hpbsFeatureConfigDataUsecaseProvider,
      Provider<AllAirportInformationUseCase> allAirportInformationUseCaseProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<MainInteractor> mainInteractorProvider) {
    return new SideMenuViewModel_Factory(bookingProviderRepositoryProvider, hpbsFeatureConfigDataUsecaseProvider, allAirportInformationUseCaseProvider, mainInteractorProvider, homeInteractorProvider);
  }

  /**
   * Constructs without the two field dependencies. An object made through this method alone has
   * mainInteractor and homeInteractor unset until something injects them.
   */
  public static SideMenuViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      HPBSFeatureConfigDataUsecase hpbsFeatureConfigDataUsecase,
      AllAirportInformationUseCase allAirportInformationUseCase) {
    return new SideMenuViewModel(bookingProviderRepository, hpbsFeatureConfigDataUsecase, allAirportInformationUseCase);
  }
}
