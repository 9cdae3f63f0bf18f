/*
 * Supplies the firebaseAnalyticsHelper field of a SettingPreferenceFragment. The injector holds
 * the provider from construction. On injectMembers it fetches a helper and hands it to the static
 * setter, keeping the lookup apart from the field write.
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
public final class SettingPreferenceFragment_MembersInjector implements MembersInjector<SettingPreferenceFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SettingPreferenceFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SettingPreferenceFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SettingPreferenceFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SettingPreferenceFragment instance) {
    // Each call fetches a value from the provider anew. Whether that is a new helper or a shared
    // one depends on how the binding is scoped, not on this class.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SettingPreferenceFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
