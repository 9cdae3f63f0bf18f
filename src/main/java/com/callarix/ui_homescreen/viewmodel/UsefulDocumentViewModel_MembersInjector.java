/*
 * Dagger MembersInjector that sets the homeInteractor field of a UsefulDocumentViewModel.
 * injectMembers asks the held provider for a value on each call and passes it to the static
 * setter, which can also be used on its own with a ready value.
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
public final class UsefulDocumentViewModel_MembersInjector implements MembersInjector<UsefulDocumentViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public UsefulDocumentViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<UsefulDocumentViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new UsefulDocumentViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(UsefulDocumentViewModel instance) {
    // The provider is queried on every call, at injection time, not when the injector is built.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Direct field write, so homeInteractor must not be private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.UsefulDocumentViewModel.homeInteractor")
  public static void injectHomeInteractor(UsefulDocumentViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
