/*
 * Builds BookingsViewModel for Dagger from four providers that all go to the constructor, with no
 * fields injected afterwards. get() resolves every provider and hands the results to newInstance()
 * in the constructor's parameter order, and create() wraps the providers in a new factory.
 */
package com.callarix.ui_boardingpass.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.BookingIntfRepoUseCases;
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase;
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingsViewModel_Factory implements Factory<BookingsViewModel> {
  /**
   * Held as providers so the use cases and repository are resolved on each get() call rather than
   * when the factory is built.
   */
  public final Provider<BookingIntfRepoUseCases> bookingIntfRepoUseCasesProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider;

  public final Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider;

  public BookingsViewModel_Factory(
      Provider<BookingIntfRepoUseCases> bookingIntfRepoUseCasesProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider) {
    this.bookingIntfRepoUseCasesProvider = bookingIntfRepoUseCasesProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.deleteChecklistDataUseCaseProvider = deleteChecklistDataUseCaseProvider;
    this.getChecklistDataUseCaseProvider = getChecklistDataUseCaseProvider;
  }

  @Override
  public BookingsViewModel get() {
    // The four get() calls run left to right, so the repository use cases are resolved first; if
    // any provider throws, no view model is created.
    return newInstance(bookingIntfRepoUseCasesProvider.get(), bookingProviderRepositoryProvider.get(), deleteChecklistDataUseCaseProvider.get(), getChecklistDataUseCaseProvider.get());
  }

  public static BookingsViewModel_Factory create(
      Provider<BookingIntfRepoUseCases> bookingIntfRepoUseCasesProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider) {
    return new BookingsViewModel_Factory(bookingIntfRepoUseCasesProvider, bookingProviderRepositoryProvider, deleteChecklistDataUseCaseProvider, getChecklistDataUseCaseProvider);
  }

  /**
   * Public and static so code outside the factory can build the view model from ready objects
   * without going through providers.
   */
  public static BookingsViewModel newInstance(
      BookingIntfRepoUseCases bookingIntfRepoUseCases,
      BookingProviderRepository bookingProviderRepository,
      DeleteChecklistDataUseCase deleteChecklistDataUseCase,
      GetChecklistDataUseCase getChecklistDataUseCase) {
    return new BookingsViewModel(bookingIntfRepoUseCases, bookingProviderRepository, deleteChecklistDataUseCase, getChecklistDataUseCase);
  }
}
