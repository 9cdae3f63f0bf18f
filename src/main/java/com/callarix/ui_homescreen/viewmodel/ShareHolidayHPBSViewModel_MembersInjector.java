/*
 * Dagger MembersInjector that sets the homeInteractor field of a ShareHolidayHPBSViewModel.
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
public final class ShareHolidayHPBSViewModel_MembersInjector implements MembersInjector<ShareHolidayHPBSViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public ShareHolidayHPBSViewModel_MembersInjector(
      Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<ShareHolidayHPBSViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new ShareHolidayHPBSViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(ShareHolidayHPBSViewModel instance) {
    // The provider is queried on every call, at injection time, not when the injector is built.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Direct field write, so homeInteractor must not be private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel.homeInteractor")
  public static void injectHomeInteractor(ShareHolidayHPBSViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
