/*
 * Injects a FirebaseAnalyticsHelper into a LanguageFragment. The provider captured at construction
 * is consulted only inside injectMembers, and its result goes to the static setter that writes the
 * field.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public LanguageFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LanguageFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LanguageFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.LanguageFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(LanguageFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a plain field write. The fragment's field must be reachable from this package, so
    // making it private would break compilation here.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
