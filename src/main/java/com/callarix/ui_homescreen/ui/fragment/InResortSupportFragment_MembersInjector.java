/*
 * Fills the firebaseAnalyticsHelper field of an InResortSupportFragment from a Provider that this
 * injector holds. The constructor or create captures the provider once. Each injectMembers call
 * then asks the provider for a value and hands it to the static setter, which assigns the field
 * directly.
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
public final class InResortSupportFragment_MembersInjector implements MembersInjector<InResortSupportFragment> {
  /**
   * The provider is queried on every injectMembers call, not at construction, so building the
   * injector does not resolve the helper.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public InResortSupportFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<InResortSupportFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new InResortSupportFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(InResortSupportFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.InResortSupportFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(InResortSupportFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Because this is a direct assignment, the field must stay non-private and keep the name that
    // the annotation string above records.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
