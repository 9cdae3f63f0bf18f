/*
 * Supplies the analytics helper to a CrossSell2Dialog. injectMembers takes one helper from the
 * provider and passes it on to the static setter, which assigns the dialog's field.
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
public final class CrossSell2Dialog_MembersInjector implements MembersInjector<CrossSell2Dialog> {
  /**
   * Not read until injection; get is called once per injectMembers call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CrossSell2Dialog_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<CrossSell2Dialog> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CrossSell2Dialog_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CrossSell2Dialog instance) {
    // The helper is resolved at injection time, so the provider's binding decides whether
    // instances are shared.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation names the field written. The static setter needs no injector instance and
   * overwrites any prior value.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.CrossSell2Dialog.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CrossSell2Dialog instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
