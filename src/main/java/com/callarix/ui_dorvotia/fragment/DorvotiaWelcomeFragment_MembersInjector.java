/*
 * Writes a FirebaseAnalyticsHelper into DorvotiaWelcomeFragment's firebaseAnalyticsHelper field:
 * injectMembers resolves the helper from the stored provider and delegates to the static setter,
 * which assigns the field directly. create() builds the injector from the provider and exposes it
 * only as a MembersInjector.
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
public final class DorvotiaWelcomeFragment_MembersInjector implements MembersInjector<DorvotiaWelcomeFragment> {
  /**
   * Kept as a provider so the helper is looked up only when a fragment is injected, not when this
   * injector is created.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public DorvotiaWelcomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<DorvotiaWelcomeFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DorvotiaWelcomeFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(DorvotiaWelcomeFragment instance) {
    // The helper is resolved on every call; Hilt_DorvotiaWelcomeFragment only triggers this once
    // per instance.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(DorvotiaWelcomeFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct assignment, so the target field must stay reachable from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
