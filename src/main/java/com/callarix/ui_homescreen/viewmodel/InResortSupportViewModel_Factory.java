/*
 * Creates InResortSupportViewModel instances from two providers, one for BookingProviderRepository
 * and one for GetInResortSupportConfigUseCase. create() only stores the providers. Each get()
 * pulls a value from both and hands them to newInstance(), which calls the constructor, so every
 * call returns a fresh ViewModel.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.usecase.GetInResortSupportConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InResortSupportViewModel_Factory implements Factory<InResortSupportViewModel> {
  public final Provider<BookingProviderRepository> repositoryProvider;

  /**
   * Held as a provider rather than a value, so the use case is obtained once per get() call.
   */
  public final Provider<GetInResortSupportConfigUseCase> getInResortSupportConfigUseCaseProvider;

  public InResortSupportViewModel_Factory(Provider<BookingProviderRepository> repositoryProvider,
      Provider<GetInResortSupportConfigUseCase> getInResortSupportConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getInResortSupportConfigUseCaseProvider = getInResortSupportConfigUseCaseProvider;
  }

  @Override
  public InResortSupportViewModel get() {
    // Dependencies are fetched at request time in constructor order: repository first, then the
    // support-config use case.
    return newInstance(repositoryProvider.get(), getInResortSupportConfigUseCaseProvider.get());
  }

  public static InResortSupportViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<GetInResortSupportConfigUseCase> getInResortSupportConfigUseCaseProvider) {
    return new InResortSupportViewModel_Factory(repositoryProvider, getInResortSupportConfigUseCaseProvider);
  }

  /**
   * This static entry point builds the ViewModel directly from ready dependencies. The parameter
   * order must match the InResortSupportViewModel constructor.
   */
  public static InResortSupportViewModel newInstance(BookingProviderRepository repository,
      GetInResortSupportConfigUseCase getInResortSupportConfigUseCase) {
    return new InResortSupportViewModel(repository, getInResortSupportConfigUseCase);
  }
}
