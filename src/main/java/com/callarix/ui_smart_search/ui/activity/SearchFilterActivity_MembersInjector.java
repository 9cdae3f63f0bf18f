/*
 * Fills the analytics helper field of a SearchFilterActivity. Each injectMembers call asks the
 * stored provider for an instance and passes it to the static setter, which writes the field
 * directly. The setter can also be called on its own to place a chosen helper without going
 * through a provider.
 */
package com.callarix.ui_smart_search.ui.activity;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterActivity_MembersInjector implements MembersInjector<SearchFilterActivity> {
  // Queried once per injectMembers call, so whether activities share one helper or each get a new
  // one depends only on how the provider is bound.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchFilterActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchFilterActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchFilterActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchFilterActivity instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.activity.SearchFilterActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchFilterActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a plain field write, so the activity's field must be non-private and reachable from
    // this package; the annotation above names that exact field.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
