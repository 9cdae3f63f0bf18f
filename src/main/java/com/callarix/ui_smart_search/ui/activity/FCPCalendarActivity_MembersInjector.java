/*
 * Sets the firebaseAnalyticsHelper field of an FCPCalendarActivity. create wraps a
 * FirebaseAnalyticsHelper provider in a new injector. injectMembers takes one helper from that
 * provider and hands it to the static injectFirebaseAnalyticsHelper, the only method here that
 * writes the field.
 */
package com.callarix.ui_smart_search.ui.activity;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FCPCalendarActivity_MembersInjector implements MembersInjector<FCPCalendarActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FCPCalendarActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FCPCalendarActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new FCPCalendarActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FCPCalendarActivity instance) {
    // A helper is fetched on every call, so injecting the same activity twice asks the provider
    // twice.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.activity.FCPCalendarActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FCPCalendarActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain assignment with no null check, so whatever the provider returns, null included, is
    // stored.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
