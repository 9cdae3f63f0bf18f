/*
 * Sets DownloadBoardingPassDialog's firebaseAnalyticsHelper field. injectMembers resolves a helper
 * from its provider and forwards it to the static setter. The setter also works alone when a
 * helper already exists.
 */
package com.callarix.ui_boardingpass.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DownloadBoardingPassDialog_MembersInjector implements MembersInjector<DownloadBoardingPassDialog> {
  /**
   * The provider is resolved again each time injectMembers runs, so this injector holds no helper
   * of its own.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public DownloadBoardingPassDialog_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<DownloadBoardingPassDialog> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DownloadBoardingPassDialog_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(DownloadBoardingPassDialog instance) {
    // The analytics helper is the only member set by this injector.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.ui.fragment.DownloadBoardingPassDialog.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(DownloadBoardingPassDialog instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This overwrites any earlier value. The field needs to be visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
