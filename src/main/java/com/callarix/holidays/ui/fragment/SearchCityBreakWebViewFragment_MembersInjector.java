/*
 * Sets the FirebaseAnalyticsHelper field of a SearchCityBreakWebViewFragment. The Provider given
 * at construction is stored. Each injectMembers call fetches one helper from it and assigns it
 * through the static setter, which can also be called directly with a helper already in hand.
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
public final class SearchCityBreakWebViewFragment_MembersInjector implements MembersInjector<SearchCityBreakWebViewFragment> {
  /**
   * Stored unchecked; a null provider fails with a NullPointerException only when injectMembers
   * calls get.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchCityBreakWebViewFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchCityBreakWebViewFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchCityBreakWebViewFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchCityBreakWebViewFragment instance) {
    // Fetch first, then write, so a null instance throws after the provider has been asked.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Direct field write that accepts null; the field must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchCityBreakWebViewFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
