/*
 * Fills BookingAdapter's firebaseAnalyticsHelper field from a provider. injectMembers resolves one
 * helper and hands it to the static setter. The static setter can also be called directly with a
 * ready value.
 */
package com.callarix.ui_boardingpass.ui.adapter;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookingAdapter_MembersInjector implements MembersInjector<BookingAdapter> {
  /**
   * The provider is resolved on each injectMembers call, so injecting two adapters may give them
   * different helpers, depending on the helper's scope.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BookingAdapter_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BookingAdapter> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BookingAdapter_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BookingAdapter instance) {
    // Only this one field is set. The constructor and other members of the adapter are left
    // untouched.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.ui.adapter.BookingAdapter.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BookingAdapter instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This overwrites any value already in the field. It needs the field to be reachable from this
    // package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
