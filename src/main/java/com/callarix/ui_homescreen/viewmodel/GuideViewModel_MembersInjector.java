/*
 * Dagger MembersInjector that sets the homeInteractor field of a GuideViewModel. injectMembers
 * asks the held provider for a value on each call and passes it to the static setter, which also
 * accepts a value directly.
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
public final class GuideViewModel_MembersInjector implements MembersInjector<GuideViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public GuideViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<GuideViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new GuideViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(GuideViewModel instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Direct field write, so homeInteractor must not be private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.GuideViewModel.homeInteractor")
  public static void injectHomeInteractor(GuideViewModel instance, HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
