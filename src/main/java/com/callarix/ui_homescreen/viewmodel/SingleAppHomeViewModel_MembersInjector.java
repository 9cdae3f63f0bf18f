/*
 * Fills the two injectable fields of an already constructed SingleAppHomeViewModel. The
 * constructor and create only store the providers. Each injectMembers call asks each provider for
 * a value and writes it into the target through the static setters, interactor first and analytics
 * helper second. The static setters can also be called directly when a value is already at hand.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SingleAppHomeViewModel_MembersInjector implements MembersInjector<SingleAppHomeViewModel> {
  /**
   * Asked once per injectMembers call; whether each call yields a fresh or a shared interactor
   * depends on the provider's own scope.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SingleAppHomeViewModel_MembersInjector(Provider<HomeInteractor> homeInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SingleAppHomeViewModel> create(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SingleAppHomeViewModel_MembersInjector(homeInteractorProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SingleAppHomeViewModel instance) {
    // The providers are resolved here, at injection time, not when the injector is created.
    injectHomeInteractor(instance, homeInteractorProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel.homeInteractor")
  public static void injectHomeInteractor(SingleAppHomeViewModel instance,
      HomeInteractor homeInteractor) {
    // Writes the field directly, so it must not be private in SingleAppHomeViewModel.
    instance.homeInteractor = homeInteractor;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SingleAppHomeViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
