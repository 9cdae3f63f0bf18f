/*
 * Writes a HomeInteractor into GenericHomePanelViewModel's homeInteractor field once the object
 * exists, because the no-argument constructor takes no dependencies. injectMembers resolves the
 * stored provider. The static injectHomeInteractor takes a ready value, and
 * GenericHomePanelViewModel_Factory calls that form right after construction.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GenericHomePanelViewModel_MembersInjector implements MembersInjector<GenericHomePanelViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public GenericHomePanelViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<GenericHomePanelViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new GenericHomePanelViewModel_MembersInjector(homeInteractorProvider);
  }

  /**
   * Asks the provider for a value on every call, so injecting the same instance twice can replace
   * the first value.
   */
  @Override
  public void injectMembers(GenericHomePanelViewModel instance) {
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. A later call
   * overwrites the earlier value, including with null.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.GenericHomePanelViewModel.homeInteractor")
  public static void injectHomeInteractor(GenericHomePanelViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
