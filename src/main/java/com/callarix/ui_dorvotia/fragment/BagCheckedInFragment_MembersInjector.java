/*
 * Fills BagCheckedInFragment's firebaseAnalyticsHelper field: injectMembers takes a
 * FirebaseAnalyticsHelper from the stored provider and writes it into the fragment through the
 * static setter. The static setter lets other injection code assign the field without building an
 * injector.
 */
package com.callarix.ui_dorvotia.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BagCheckedInFragment_MembersInjector implements MembersInjector<BagCheckedInFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BagCheckedInFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BagCheckedInFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BagCheckedInFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BagCheckedInFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice writes a helper
    // each time, which may be a different object unless the helper's binding is scoped.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_dorvotia.fragment.BagCheckedInFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BagCheckedInFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
