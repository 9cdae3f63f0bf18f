/*
 * Sets the homeInteractor field of a SettingPreferenceViewModel after construction, the same way
 * as the home panel injector. create or the constructor stores a Provider, and injectMembers
 * fetches one HomeInteractor from it and hands it to the static setter.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingPreferenceViewModel_MembersInjector implements MembersInjector<SettingPreferenceViewModel> {
  /**
   * The provider is kept rather than a single instance, so each injection asks it for an
   * interactor again.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public SettingPreferenceViewModel_MembersInjector(
      Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<SettingPreferenceViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new SettingPreferenceViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(SettingPreferenceViewModel instance) {
    // No null check is made, so a null from the provider is written into the field as is.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.SettingPreferenceViewModel.homeInteractor")
  public static void injectHomeInteractor(SettingPreferenceViewModel instance,
      HomeInteractor homeInteractor) {
    // Callers that already hold an interactor can call this directly and skip the provider.
    instance.homeInteractor = homeInteractor;
  }
}
