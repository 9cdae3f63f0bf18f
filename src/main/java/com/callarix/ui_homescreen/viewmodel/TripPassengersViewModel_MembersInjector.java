/*
 * Sets the firebaseAnalyticsHelper field on a TripPassengersViewModel that already exists. An
 * injector instance pulls a fresh value from its stored provider on each injectMembers call. The
 * static injectFirebaseAnalyticsHelper performs the assignment itself, and
 * TripPassengersViewModel_Factory calls it directly right after construction.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TripPassengersViewModel_MembersInjector implements MembersInjector<TripPassengersViewModel> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TripPassengersViewModel_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<TripPassengersViewModel> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TripPassengersViewModel_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TripPassengersViewModel instance) {
    // The provider is queried on every call, so injecting twice may assign a different helper
    // object, depending on the provider's scope.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The direct assignment requires the
   * field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(TripPassengersViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
