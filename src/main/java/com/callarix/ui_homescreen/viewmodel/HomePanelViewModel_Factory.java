package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.AllHomePanelViewModelUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds HomePanelViewModel through its constructor only. Both dependencies are resolved afresh
 * for every instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePanelViewModel_Factory implements Factory<HomePanelViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<AllHomePanelViewModelUseCases> allHomePanelViewModelUseCasesProvider;

  public HomePanelViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<AllHomePanelViewModelUseCases> allHomePanelViewModelUseCasesProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.allHomePanelViewModelUseCasesProvider = allHomePanelViewModelUseCasesProvider;
  }

  @Override
  public HomePanelViewModel get() {
    // Argument order follows HomePanelViewModel's constructor: repository first, then the grouped
    // use cases.
    return newInstance(bookingProviderRepositoryProvider.get(), allHomePanelViewModelUseCasesProvider.get());
  }

  public static HomePanelViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<AllHomePanelViewModelUseCases> allHomePanelViewModelUseCasesProvider) {
    return new HomePanelViewModel_Factory(bookingProviderRepositoryProvider, allHomePanelViewModelUseCasesProvider);
  }

  public static HomePanelViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      AllHomePanelViewModelUseCases allHomePanelViewModelUseCases) {
    return new HomePanelViewModel(bookingProviderRepository, allHomePanelViewModelUseCases);
  }
}
