/*
 * Sets the FirebaseAnalyticsHelper field of a SearchHolidayWebViewFragment. create and the
 * constructor only keep the Provider. Each injectMembers call asks it for one helper and hands
 * that helper to the static setter, which writes the field directly.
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
public final class SearchHolidayWebViewFragment_MembersInjector implements MembersInjector<SearchHolidayWebViewFragment> {
  /**
   * A null provider is accepted here and fails with a NullPointerException only once injectMembers
   * calls get.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchHolidayWebViewFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchHolidayWebViewFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchHolidayWebViewFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchHolidayWebViewFragment instance) {
    // get runs first, so a null instance throws only after the provider has been asked.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly with no checks, so the field has to stay non-private and reachable
   * from this package.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchHolidayWebViewFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
