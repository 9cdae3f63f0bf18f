/*
 * Builds a CustomerHelperViewModel from three providers. get() pulls one repository and two use
 * cases and passes them to newInstance, which calls the constructor. create() wraps the providers
 * for the injection graph, while newInstance lets callers that already hold the dependencies skip
 * the providers.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase;
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerHelperViewModel_Factory implements Factory<CustomerHelperViewModel> {
  /**
   * Stored as providers so that get() resolves each dependency on every call, not once at
   * construction.
   */
  public final Provider<BookingProviderRepository> repositoryProvider;

  public final Provider<CustomerHelperDataUseCase> customerHelperDataUseCaseProvider;

  public final Provider<GetCustomerHelperConfigUseCase> getCustomerHelperConfigUseCaseProvider;

  public CustomerHelperViewModel_Factory(Provider<BookingProviderRepository> repositoryProvider,
      Provider<CustomerHelperDataUseCase> customerHelperDataUseCaseProvider,
      Provider<GetCustomerHelperConfigUseCase> getCustomerHelperConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerHelperDataUseCaseProvider = customerHelperDataUseCaseProvider;
    this.getCustomerHelperConfigUseCaseProvider = getCustomerHelperConfigUseCaseProvider;
  }

  @Override
  public CustomerHelperViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model;
    // whether the dependencies are shared depends on how each provider is bound.
    return newInstance(repositoryProvider.get(), customerHelperDataUseCaseProvider.get(), getCustomerHelperConfigUseCaseProvider.get());
  }

  public static CustomerHelperViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<CustomerHelperDataUseCase> customerHelperDataUseCaseProvider,
      Provider<GetCustomerHelperConfigUseCase> getCustomerHelperConfigUseCaseProvider) {
    return new CustomerHelperViewModel_Factory(repositoryProvider, customerHelperDataUseCaseProvider, getCustomerHelperConfigUseCaseProvider);
  }

  public static CustomerHelperViewModel newInstance(BookingProviderRepository repository,
      CustomerHelperDataUseCase customerHelperDataUseCase,
      GetCustomerHelperConfigUseCase getCustomerHelperConfigUseCase) {
    // Argument order must match the view model's constructor: repository, then data use case, then
    // config use case.
    return new CustomerHelperViewModel(repository, customerHelperDataUseCase, getCustomerHelperConfigUseCase);
  }
}
