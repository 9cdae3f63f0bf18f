/*
 * Dagger MembersInjector that sets the homeInteractor field of a RetireOSViewModel. injectMembers
 * asks the held provider for a value on each call and passes it to the static setter, which can
 * also be used on its own with a ready value.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RetireOSViewModel_MembersInjector implements MembersInjector<RetireOSViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public RetireOSViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<RetireOSViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new RetireOSViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(RetireOSViewModel instance) {
    // The provider is queried on every call, at injection time.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Direct field write, so homeInteractor must not be private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.RetireOSViewModel.homeInteractor")
  public static void injectHomeInteractor(RetireOSViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
