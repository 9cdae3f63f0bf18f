/*
 * Fills the analytics helper field of a web view view model from a provider. This happens either
 * through injectMembers on an instance or by calling the static setter directly.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyJet2WebViewViewModel_MembersInjector implements MembersInjector<MyJet2WebViewViewModel> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2WebViewViewModel_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2WebViewViewModel> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2WebViewViewModel_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2WebViewViewModel instance) {
    // Calls get() afresh on every call, so each instance receives whatever the provider hands out
    // at that moment.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2WebViewViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2WebViewViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, so the field must be reachable from this package; the annotation
    // records which field is written.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
