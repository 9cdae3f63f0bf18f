/*
 * Fills the FirebaseAnalyticsHelper field of an InAppOfferFragment for Dagger. The provider is
 * stored once at construction. Each injectMembers call asks it for one value and sets the field
 * through the static setter, which other code can also call with a value it already has.
 */
package com.callarix.holidays.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InAppOfferFragment_MembersInjector implements MembersInjector<InAppOfferFragment> {
  /**
   * Asked for a value on every injectMembers call, so it may hand out a new or a shared helper
   * each time.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public InAppOfferFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<InAppOfferFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new InAppOfferFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(InAppOfferFragment instance) {
    // Throws a NullPointerException on a null instance only after the provider has been asked for
    // a value.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Plain assignment: it accepts a null helper and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.InAppOfferFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(InAppOfferFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
