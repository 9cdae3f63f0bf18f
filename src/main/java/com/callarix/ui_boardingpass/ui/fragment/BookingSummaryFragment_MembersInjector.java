/*
 * Sets BookingSummaryFragment's firebaseAnalyticsHelper field. injectMembers pulls a helper from
 * the provider and passes it to the static setter. The setter can also be called directly with a
 * ready helper.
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
public final class BookingSummaryFragment_MembersInjector implements MembersInjector<BookingSummaryFragment> {
  /**
   * The provider is resolved per injectMembers call, not cached here.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BookingSummaryFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BookingSummaryFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BookingSummaryFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BookingSummaryFragment instance) {
    // Only this single field is set. The rest of the fragment is left as it was.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BookingSummaryFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This replaces any prior value. The field must be accessible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
