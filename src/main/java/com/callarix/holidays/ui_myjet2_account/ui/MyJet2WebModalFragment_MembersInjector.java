/*
 * Sets the firebaseAnalyticsHelper field of a MyJet2WebModalFragment through Dagger's
 * MembersInjector contract. The provider handed to the constructor or create is stored, and each
 * injectMembers call pulls one helper from it and passes it to the static setter.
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
public final class MyJet2WebModalFragment_MembersInjector implements MembersInjector<MyJet2WebModalFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2WebModalFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2WebModalFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2WebModalFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2WebModalFragment instance) {
    // get runs on every call, so sharing one helper across fragments depends on the provider's
    // binding.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The direct write requires the field to be accessible from this package; the annotation string
   * records its full name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2WebModalFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
