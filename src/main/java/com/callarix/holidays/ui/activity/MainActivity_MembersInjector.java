/*
 * Injects MainActivity's firebaseAnalyticsHelper field. injectMembers() pulls a value from the
 * held provider and hands it to the static setter, which writes the field directly.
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MainActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MainActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is bound.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Static so that callers holding a value can set the field without a provider.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.activity.MainActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MainActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
