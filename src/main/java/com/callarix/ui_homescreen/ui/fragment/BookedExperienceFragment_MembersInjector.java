/*
 * Injects the analytics helper into an existing BookedExperienceFragment. create or the
 * constructor stores one provider; each injectMembers call takes a FirebaseAnalyticsHelper from it
 * and hands it to the static setter, which assigns the fragment's field.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookedExperienceFragment_MembersInjector implements MembersInjector<BookedExperienceFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BookedExperienceFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BookedExperienceFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Does the same as calling the constructor; it returns the injector typed as the
    // MembersInjector interface.
    return new BookedExperienceFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BookedExperienceFragment instance) {
    // The provider is read once per call, so injecting the same fragment twice overwrites the
    // field with the second value.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The signature string names the exact field written below; renaming that field means this
   * string and the assignment must change together.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BookedExperienceFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
