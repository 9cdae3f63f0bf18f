/*
 * Sets the homeInteractor field of a HomePanelViewModel once the view model has been constructed.
 * injectMembers asks the held Provider for one HomeInteractor and passes it to the static setter,
 * which writes the field directly.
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
public final class HomePanelViewModel_MembersInjector implements MembersInjector<HomePanelViewModel> {
  /**
   * get() runs again on every injectMembers call, so whether view models share an interactor
   * depends on how the provider's binding is scoped.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public HomePanelViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<HomePanelViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new HomePanelViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(HomePanelViewModel instance) {
    // Each call overwrites the field, so injecting the same instance twice keeps only the second
    // interactor.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.HomePanelViewModel.homeInteractor")
  public static void injectHomeInteractor(HomePanelViewModel instance,
      HomeInteractor homeInteractor) {
    // A plain field assignment, so homeInteractor must be reachable from this package.
    instance.homeInteractor = homeInteractor;
  }
}
