/*
 * Fills the analytics helper field of a TripEssentialFragment from a Dagger provider. The static
 * create factory only stores the provider. Each injectMembers call pulls one value from it and
 * hands that value to the static field setter. The setter can also be called directly with a
 * helper obtained elsewhere.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TripEssentialFragment_MembersInjector implements MembersInjector<TripEssentialFragment> {
  /**
   * Queried on every injectMembers call rather than at construction, so the injector itself holds
   * no helper instance.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TripEssentialFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<TripEssentialFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TripEssentialFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TripEssentialFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.flight.TripEssentialFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(TripEssentialFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field assignment, so the fragment field cannot be private. A null argument is stored
    // as is.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
