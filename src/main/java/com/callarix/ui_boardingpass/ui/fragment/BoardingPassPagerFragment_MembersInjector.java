/*
 * Sets BoardingPassPagerFragment's firebaseAnalyticsHelper field. injectMembers resolves a helper
 * from its provider and forwards it to the static setter. The setter is also usable directly with
 * an existing helper.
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
public final class BoardingPassPagerFragment_MembersInjector implements MembersInjector<BoardingPassPagerFragment> {
  /**
   * The provider is asked again on each injectMembers call, so sharing of the helper depends on
   * its scope.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BoardingPassPagerFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BoardingPassPagerFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BoardingPassPagerFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BoardingPassPagerFragment instance) {
    // The analytics helper is the only member this injector fills.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BoardingPassPagerFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This overwrites any earlier value. The field has to be reachable from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
