/*
 * Sets the firebaseAnalyticsHelper field of a MyJet2PerksFragment through Dagger's MembersInjector
 * contract. The provider passed in at construction is kept, injectMembers takes one helper from it
 * per call, and the static setter writes that helper into the fragment.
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
public final class MyJet2PerksFragment_MembersInjector implements MembersInjector<MyJet2PerksFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2PerksFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2PerksFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2PerksFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2PerksFragment instance) {
    // The provider is queried anew on every injection; whether the same helper comes back is up to
    // its binding.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Direct assignment needs the field to be non-private; the annotation string records the field's
   * full name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.MyJet2PerksFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2PerksFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
