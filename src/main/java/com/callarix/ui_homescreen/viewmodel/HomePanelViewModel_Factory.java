/*
 * Builds HomePanelViewModel objects for Hilt. get constructs the view model from the booking
 * repository and the bundled home-panel use cases, then passes the interactor to
 * HomePanelViewModel_MembersInjector.injectHomeInteractor. Storing the providers in the
 * constructor or in create resolves nothing, and each get returns a new instance.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.AllHomePanelViewModelUseCases;

import com.callarix.ui_homescreen.datasource.HomeInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePanelViewModel_Factory implements Factory<HomePanelViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<AllHomePanelViewModelUseCases> allHomePanelViewModelUseCasesProvider;

  /**
   * Not passed to the constructor; this provider is used only in get, after construction.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public HomePanelViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<AllHomePanelViewModelUseCases> allHomePanelViewModelUseCasesProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.allHomePanelViewModelUseCasesProvider = allHomePanelViewModelUseCasesProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public HomePanelViewModel get() {
    HomePanelViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), allHomePanelViewModelUseCasesProvider.get());
    // Must follow newInstance, since it works on the instance just created. Code in the
    // HomePanelViewModel constructor runs before this step.
    HomePanelViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  public static HomePanelViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<AllHomePanelViewModelUseCases> allHomePanelViewModelUseCasesProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new HomePanelViewModel_Factory(bookingProviderRepositoryProvider, allHomePanelViewModelUseCasesProvider, homeInteractorProvider);
  }

  /**
   * Performs constructor injection only: the interactor is not supplied here, and get adds it
   * afterwards.
   */
  public static HomePanelViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      AllHomePanelViewModelUseCases allHomePanelViewModelUseCases) {
    return new HomePanelViewModel(bookingProviderRepository, allHomePanelViewModelUseCases);
  }
}
