/*
 * Supplies OneTrustReconsentActivity's firebaseAnalyticsHelper field. injectMembers() resolves the
 * provider held since construction and passes the value to the static setter. Callers may also use
 * that setter directly with a helper they already have.
 */
package com.callarix.holidays.ui.activity;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OneTrustReconsentActivity_MembersInjector implements MembersInjector<OneTrustReconsentActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OneTrustReconsentActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OneTrustReconsentActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OneTrustReconsentActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OneTrustReconsentActivity instance) {
    // Each injection asks the provider again instead of caching a helper here.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The signature string ties this setter to its target field by the field's fully qualified name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.activity.OneTrustReconsentActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OneTrustReconsentActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
