/*
 * Sets the analytics helper field on a SearchVibeWebViewFragment that already exists, for Dagger.
 * The injector keeps one provider, and each injectMembers call asks it for a helper and passes it
 * to the static setter, which writes the field directly.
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
public final class SearchVibeWebViewFragment_MembersInjector implements MembersInjector<SearchVibeWebViewFragment> {
  /**
   * Read on every injectMembers call; whether repeated calls return the same helper depends on how
   * the provider is bound.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchVibeWebViewFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchVibeWebViewFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchVibeWebViewFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchVibeWebViewFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchVibeWebViewFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain assignment with no null check, so a null helper is stored as is; the field must be
    // visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
