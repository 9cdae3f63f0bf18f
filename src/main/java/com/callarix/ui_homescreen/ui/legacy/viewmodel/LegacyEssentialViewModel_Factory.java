/*
 * Builds LegacyEssentialViewModel objects from two providers, one for the configuration use case
 * and one for the booking provider repository. create wraps the providers once. get resolves both
 * providers on every call. newInstance makes the constructor call that get and any direct caller
 * share.
 */
package com.callarix.ui_homescreen.ui.legacy.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.ui.legacy.usecase.LegacyGetHpbsEssentialConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyEssentialViewModel_Factory implements Factory<LegacyEssentialViewModel> {
  /**
   * Queried again on each get, so the view model shares a use case with others only if this
   * provider's binding returns the same object.
   */
  public final Provider<LegacyGetHpbsEssentialConfigUseCase> getHpbsEssentialConfigUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public LegacyEssentialViewModel_Factory(
      Provider<LegacyGetHpbsEssentialConfigUseCase> getHpbsEssentialConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    this.getHpbsEssentialConfigUseCaseProvider = getHpbsEssentialConfigUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
  }

  @Override
  public LegacyEssentialViewModel get() {
    // Java evaluates arguments left to right, so the use case provider runs before the repository
    // provider, and an exception from the first means the second is never asked.
    return newInstance(getHpbsEssentialConfigUseCaseProvider.get(), bookingProviderRepositoryProvider.get());
  }

  public static LegacyEssentialViewModel_Factory create(
      Provider<LegacyGetHpbsEssentialConfigUseCase> getHpbsEssentialConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    return new LegacyEssentialViewModel_Factory(getHpbsEssentialConfigUseCaseProvider, bookingProviderRepositoryProvider);
  }

  public static LegacyEssentialViewModel newInstance(
      LegacyGetHpbsEssentialConfigUseCase getHpbsEssentialConfigUseCase,
      BookingProviderRepository bookingProviderRepository) {
    return new LegacyEssentialViewModel(getHpbsEssentialConfigUseCase, bookingProviderRepository);
  }
}
