/*
 * Sets the home interactor field on a OneTrustViewModel that already exists. injectMembers reads
 * the provider and passes the result to the static setter, which OneTrustViewModel_Factory also
 * calls right after construction.
 */
package com.callarix.holidays.ui.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OneTrustViewModel_MembersInjector implements MembersInjector<OneTrustViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public OneTrustViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<OneTrustViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new OneTrustViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(OneTrustViewModel instance) {
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * The string names the field this setter writes, and it stays accurate only while the field
   * keeps that name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.viewmodel.OneTrustViewModel.homeInteractor")
  public static void injectHomeInteractor(OneTrustViewModel instance,
      HomeInteractor homeInteractor) {
    // Plain assignment with no null check, so a null interactor is stored as is.
    instance.homeInteractor = homeInteractor;
  }
}
