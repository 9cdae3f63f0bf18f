/*
 * Sets the firebaseAnalyticsHelper field of a MyJet2OffersFragment through Dagger's
 * MembersInjector contract. The stored provider supplies one helper per injectMembers call, and
 * the static setter performs the actual assignment and may also be called directly with any
 * helper.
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
public final class MyJet2OffersFragment_MembersInjector implements MembersInjector<MyJet2OffersFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2OffersFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2OffersFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2OffersFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2OffersFragment instance) {
    // get is invoked on every call, so whether instances share a helper depends on the provider's
    // binding.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The field is written directly and so cannot be private; the annotation string holds its full
   * name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2OffersFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
