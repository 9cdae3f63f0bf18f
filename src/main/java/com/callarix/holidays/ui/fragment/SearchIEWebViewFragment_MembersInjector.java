/*
 * Fills the FirebaseAnalyticsHelper field of a SearchIEWebViewFragment. The Provider is stored at
 * construction. Each injectMembers call fetches one value and assigns it through the static
 * setter, so repeated calls overwrite the field with a fresh fetch.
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
public final class SearchIEWebViewFragment_MembersInjector implements MembersInjector<SearchIEWebViewFragment> {
  /**
   * Held for the injector's lifetime; get is called on it once per injectMembers call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchIEWebViewFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchIEWebViewFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchIEWebViewFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchIEWebViewFragment instance) {
    // The fetch happens before the write, so a null instance throws after the provider is asked.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Plain assignment that stores null as is; the field must stay non-private and package-visible.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.SearchIEWebViewFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchIEWebViewFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
