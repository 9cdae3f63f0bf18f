/*
 * Injects SideMenuActivity's firebaseAnalyticsHelper field from a provider kept since
 * construction. injectMembers() resolves the provider and delegates the write to the static
 * setter, which can also be called on its own.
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
public final class SideMenuActivity_MembersInjector implements MembersInjector<SideMenuActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SideMenuActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SideMenuActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SideMenuActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SideMenuActivity instance) {
    // There is no guard against repeats here: each call resolves the provider and reassigns the
    // field.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.activity.SideMenuActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SideMenuActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // No null check, so a null value is stored unchanged.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
