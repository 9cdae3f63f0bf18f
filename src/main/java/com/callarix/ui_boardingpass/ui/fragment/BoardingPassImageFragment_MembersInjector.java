/*
 * Sets BoardingPassImageFragment's firebaseAnalyticsHelper field. injectMembers gets a helper from
 * the provider and passes it to the static setter. The setter can also be used on its own when a
 * helper is already in hand.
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
public final class BoardingPassImageFragment_MembersInjector implements MembersInjector<BoardingPassImageFragment> {
  /**
   * The provider is resolved on every injectMembers call, not once when this injector is built.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BoardingPassImageFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BoardingPassImageFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BoardingPassImageFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BoardingPassImageFragment instance) {
    // Only the analytics helper is injected. No other field of the fragment is touched.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BoardingPassImageFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This replaces whatever the field held before. The field must be visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
