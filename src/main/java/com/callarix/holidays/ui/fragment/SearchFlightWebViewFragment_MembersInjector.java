/*
 * Fills the FirebaseAnalyticsHelper field of a SearchFlightWebViewFragment. The Provider is stored
 * at construction, and every injectMembers call takes one value from it and assigns it through the
 * static setter. Calling injectMembers again asks for a new value and replaces the old one.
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
public final class SearchFlightWebViewFragment_MembersInjector implements MembersInjector<SearchFlightWebViewFragment> {
  /**
   * Kept unchanged for the injector's life and asked once per injectMembers call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchFlightWebViewFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchFlightWebViewFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchFlightWebViewFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchFlightWebViewFragment instance) {
    // The provider is asked before the instance is dereferenced, so a null instance fails after
    // the fetch.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Plain assignment; the field must stay non-private, and a null helper is stored as is.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchFlightWebViewFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
