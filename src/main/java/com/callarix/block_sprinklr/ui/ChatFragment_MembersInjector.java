/*
 * Fills ChatFragment's injected fields: injectMembers draws a FirebaseAnalyticsHelper from the
 * held provider and hands it to the static injectFirebaseAnalyticsHelper, which assigns it
 * straight to the fragment's field.
 */
package com.callarix.block_sprinklr.ui;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ChatFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ChatFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A fresh get on each call, so injecting twice writes whatever the provider returns the second
    // time.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.block_sprinklr.ui.ChatFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ChatFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct field write, so firebaseAnalyticsHelper must stay non-private in ChatFragment for
    // this to compile.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
