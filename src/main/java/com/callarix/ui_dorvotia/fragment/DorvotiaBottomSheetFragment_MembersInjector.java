/*
 * Sets DorvotiaBottomSheetFragment's firebaseAnalyticsHelper field: injectMembers pulls a
 * FirebaseAnalyticsHelper from the stored provider and assigns it through the static setter.
 * Creation goes through create(), which returns the instance under the MembersInjector interface.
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
public final class DorvotiaBottomSheetFragment_MembersInjector implements MembersInjector<DorvotiaBottomSheetFragment> {
  /**
   * Held as a provider rather than as a helper, so the value is looked up at injection time and
   * not when the injector is built.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public DorvotiaBottomSheetFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<DorvotiaBottomSheetFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DorvotiaBottomSheetFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(DorvotiaBottomSheetFragment instance) {
    // The helper is resolved on every call, but Hilt_DorvotiaBottomSheetFragment guards inject() so
    // it runs once per fragment instance.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_dorvotia.fragment.DorvotiaBottomSheetFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(DorvotiaBottomSheetFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct field write, so the field must remain visible within this package and keep the name
    // given in the annotation above.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
