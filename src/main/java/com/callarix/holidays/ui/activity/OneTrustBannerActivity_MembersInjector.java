/*
 * Fills OneTrustBannerActivity's firebaseAnalyticsHelper field. The provider passed to create() or
 * the constructor is kept final. Each injectMembers() call resolves it and writes the result
 * through the static setter.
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
public final class OneTrustBannerActivity_MembersInjector implements MembersInjector<OneTrustBannerActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OneTrustBannerActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OneTrustBannerActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OneTrustBannerActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OneTrustBannerActivity instance) {
    // Resolving at call time rather than at construction lets the provider's binding decide
    // whether the helper is shared or new.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.activity.OneTrustBannerActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OneTrustBannerActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field assignment with no null check, so a null from the provider is stored as it is.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
