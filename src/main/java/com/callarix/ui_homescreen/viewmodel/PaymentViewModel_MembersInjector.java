/*
 * Sets PaymentViewModel's homeInteractor field after construction. injectMembers pulls a value
 * from the stored provider and delegates to the static injectHomeInteractor.
 * PaymentViewModel_Factory also calls that static method directly with its own provider, so both
 * paths write the field the same way.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public PaymentViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<PaymentViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new PaymentViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(PaymentViewModel instance) {
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.PaymentViewModel.homeInteractor")
  public static void injectHomeInteractor(PaymentViewModel instance,
      HomeInteractor homeInteractor) {
    // Writes the field directly, so homeInteractor must be reachable from this package, and any
    // earlier value is overwritten.
    instance.homeInteractor = homeInteractor;
  }
}
