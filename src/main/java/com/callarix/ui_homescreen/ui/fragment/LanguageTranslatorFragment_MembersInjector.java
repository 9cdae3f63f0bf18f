/*
 * Writes a FirebaseAnalyticsHelper into a LanguageTranslatorFragment. Construction only stores the
 * provider. injectMembers later obtains the helper and delegates to the static
 * injectFirebaseAnalyticsHelper, so resolving the dependency waits until a fragment instance is
 * supplied.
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
public final class LanguageTranslatorFragment_MembersInjector implements MembersInjector<LanguageTranslatorFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public LanguageTranslatorFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<LanguageTranslatorFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LanguageTranslatorFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(LanguageTranslatorFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The string names the exact field this setter writes. Renaming the fragment's field without
   * updating this string leaves the two out of step.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(LanguageTranslatorFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Overwrites any value already in the field.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
