/*
 * Builds a PaymentViewModel for Dagger in two steps. The payment-config use case and the booking
 * repository go in through the constructor, and then PaymentViewModel_MembersInjector sets the
 * HomeInteractor field. The three providers are fixed at construction. Each get call asks every
 * provider again, so whether dependencies are shared is decided by the providers, not here.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.domain.GetPaymentConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  public final Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public PaymentViewModel_Factory(
      Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.getPaymentConfigUseCaseProvider = getPaymentConfigUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Constructor arguments come first. The instance is only complete once the next line sets its
    // homeInteractor field, so nothing should use it in between.
    PaymentViewModel instance = newInstance(getPaymentConfigUseCaseProvider.get(), bookingProviderRepositoryProvider.get());
    PaymentViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is called until get.
   */
  public static PaymentViewModel_Factory create(
      Provider<GetPaymentConfigUseCase> getPaymentConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new PaymentViewModel_Factory(getPaymentConfigUseCaseProvider, bookingProviderRepositoryProvider, homeInteractorProvider);
  }

  /**
   * Constructs the view model without the field step, so a caller using newInstance directly must
   * set homeInteractor itself.
   */
  public static PaymentViewModel newInstance(GetPaymentConfigUseCase getPaymentConfigUseCase,
      BookingProviderRepository bookingProviderRepository) {
    return new PaymentViewModel(getPaymentConfigUseCase, bookingProviderRepository);
  }
}
