/*
 * Dagger MembersInjector that fills the homeInteractor and firebaseAnalyticsHelper fields of a
 * BrandNavigationViewModel from two providers. injectMembers calls get on each provider on every
 * injection, homeInteractor first, and passes the values to the static setters. Those setters can
 * also be called directly with ready values.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BrandNavigationViewModel_MembersInjector implements MembersInjector<BrandNavigationViewModel> {
  /**
   * Providers are held instead of instances, so each injectMembers call asks for its values at
   * that moment.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BrandNavigationViewModel_MembersInjector(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BrandNavigationViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BrandNavigationViewModel_MembersInjector(homeInteractorProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BrandNavigationViewModel instance) {
    // Each get runs per call, so injecting two view models performs two lookups per field.
    injectHomeInteractor(instance, homeInteractorProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so the target field must be visible from this package and not
   * private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel.homeInteractor")
  public static void injectHomeInteractor(BrandNavigationViewModel instance,
      HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BrandNavigationViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
