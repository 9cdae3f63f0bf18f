/*
 * Sets the firebaseAnalyticsHelper field of a MyJet2WebViewActivity through Dagger's
 * MembersInjector contract. The injector keeps its provider, injectMembers takes one helper from
 * it per call, and the static setter assigns that helper to the activity.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyJet2WebViewActivity_MembersInjector implements MembersInjector<MyJet2WebViewActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2WebViewActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2WebViewActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2WebViewActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2WebViewActivity instance) {
    // The provider is asked again on each injection; whether the same helper is returned depends
    // on its binding.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private; the annotation string holds the field's
   * full name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2WebViewActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
