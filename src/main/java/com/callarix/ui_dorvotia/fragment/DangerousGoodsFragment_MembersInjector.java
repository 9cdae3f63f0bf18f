/*
 * Populates DangerousGoodsFragment's firebaseAnalyticsHelper: injectMembers resolves a
 * FirebaseAnalyticsHelper from the held provider, then assigns it through the static
 * injectFirebaseAnalyticsHelper. The field is written directly, so it must stay visible to this
 * package and keep the name recorded in the signature annotation.
 */
package com.callarix.ui_dorvotia.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DangerousGoodsFragment_MembersInjector implements MembersInjector<DangerousGoodsFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public DangerousGoodsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface and
   * not on this class.
   */
  public static MembersInjector<DangerousGoodsFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DangerousGoodsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(DangerousGoodsFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(DangerousGoodsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
