/*
 * Sets the two field-injected dependencies of an existing SideMenuViewModel: mainInteractor first,
 * then homeInteractor. SideMenuViewModel_Factory also calls the static inject methods directly
 * right after construction, and in that path injectMembers does not run.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SideMenuViewModel_MembersInjector implements MembersInjector<SideMenuViewModel> {
  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  /**
   * Keeps both providers without reading them; values are fetched on each injectMembers call.
   */
  public SideMenuViewModel_MembersInjector(Provider<MainInteractor> mainInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<SideMenuViewModel> create(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new SideMenuViewModel_MembersInjector(mainInteractorProvider, homeInteractorProvider);
  }

  @Override
  public void injectMembers(SideMenuViewModel instance) {
    // If mainInteractorProvider.get throws, homeInteractor is never fetched and stays unset.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Plain field assignment with no null check, shared by injectMembers and
   * SideMenuViewModel_Factory.get.
   */
  @InjectedFieldSignature("com.callarix.holidays.viewmodel.SideMenuViewModel.mainInteractor")
  public static void injectMainInteractor(SideMenuViewModel instance,
      MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.SideMenuViewModel.homeInteractor")
  public static void injectHomeInteractor(SideMenuViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
