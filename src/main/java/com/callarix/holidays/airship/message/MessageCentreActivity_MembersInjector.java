/*
 * Dagger members injector for MessageCentreActivity. create wraps a provider of the analytics
 * helper. injectMembers asks that provider for a helper and writes it into the activity's field
 * through the static helper method.
 */
package com.callarix.holidays.airship.message;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills MessageCentreActivity's analytics field. Provider.get() runs on every injectMembers
 * call, so this class keeps no instance between injections.
 */
@QualifierMetadata
@DaggerGenerated
public final class MessageCentreActivity_MembersInjector implements MembersInjector<MessageCentreActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MessageCentreActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MessageCentreActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MessageCentreActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MessageCentreActivity instance) {
    // Each call fetches from the provider, so whether activities share one helper depends on how
    // that provider is scoped, not on this class.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector; the helper is assigned as given,
   * with no null check.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.activity.MessageCentreActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MessageCentreActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
