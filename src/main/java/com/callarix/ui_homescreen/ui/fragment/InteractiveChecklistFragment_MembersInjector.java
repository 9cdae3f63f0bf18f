/*
 * Sets the firebaseAnalyticsHelper field of an InteractiveChecklistFragment. The injector keeps
 * one Provider from construction. injectMembers pulls a value from it and routes that value
 * through the static injectFirebaseAnalyticsHelper, which callers can also use directly when they
 * already hold a helper.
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
public final class InteractiveChecklistFragment_MembersInjector implements MembersInjector<InteractiveChecklistFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public InteractiveChecklistFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<InteractiveChecklistFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new InteractiveChecklistFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(InteractiveChecklistFragment instance) {
    // get() runs once per call, so injecting the same fragment twice fetches from the provider
    // twice and overwrites the field.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(InteractiveChecklistFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // There is no null check, so whatever value arrives is stored as is.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
