/*
 * Injects the FirebaseAnalyticsHelper field of an InboxMessageListFragment. create and the
 * constructor only store the Provider. Each injectMembers call then takes one value from it and
 * gives it to the static setter, which assigns the field. Calling injectMembers twice asks the
 * provider twice and leaves the second value in the field.
 */
package com.callarix.holidays.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InboxMessageListFragment_MembersInjector implements MembersInjector<InboxMessageListFragment> {
  /**
   * Stored as given; nothing checks it for null until get is called.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public InboxMessageListFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<InboxMessageListFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new InboxMessageListFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  /**
   * Single step: fetch from the provider, then assign through the static setter.
   */
  @Override
  public void injectMembers(InboxMessageListFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The direct assignment needs the target field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.InboxMessageListFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(InboxMessageListFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
