/*
 * Sets the firebaseAnalyticsHelper field of a NotificationRouterActivity. The provider is captured
 * at construction, through create() or the constructor. injectMembers() resolves it and passes the
 * value to the static setter.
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
public final class NotificationRouterActivity_MembersInjector implements MembersInjector<NotificationRouterActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public NotificationRouterActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<NotificationRouterActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new NotificationRouterActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(NotificationRouterActivity instance) {
    // Each call makes a fresh get(), so injecting the same activity again overwrites the field
    // with whatever the provider returns at that time.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.activity.NotificationRouterActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(NotificationRouterActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
