/*
 * Writes a HomeInteractor into FlightsViewModel's homeInteractor field after the object already
 * exists. The instance method injectMembers resolves the stored provider. The static
 * injectHomeInteractor takes a ready value, and FlightsViewModel_Factory calls that form right
 * after construction.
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
public final class FlightsViewModel_MembersInjector implements MembersInjector<FlightsViewModel> {
  public final Provider<HomeInteractor> homeInteractorProvider;

  public FlightsViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<FlightsViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider) {
    return new FlightsViewModel_MembersInjector(homeInteractorProvider);
  }

  @Override
  public void injectMembers(FlightsViewModel instance) {
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. Each call
   * replaces any earlier value, including with null.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.FlightsViewModel.homeInteractor")
  public static void injectHomeInteractor(FlightsViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
