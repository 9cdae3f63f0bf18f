/*
 * Fills the searchFlightData field of a RecentSearchActivity. create wraps a SearchFlightData
 * provider; injectMembers takes one value from it and hands it to the static
 * injectSearchFlightData, which assigns the field directly. That static method can also be called
 * alone with a value already in hand.
 */
package com.callarix.ui_smart_search.ui.activity;

import com.callarix.ui_smart_search.repo.SearchFlightData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RecentSearchActivity_MembersInjector implements MembersInjector<RecentSearchActivity> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public RecentSearchActivity_MembersInjector(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  public static MembersInjector<RecentSearchActivity> create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new RecentSearchActivity_MembersInjector(searchFlightDataProvider);
  }

  @Override
  public void injectMembers(RecentSearchActivity instance) {
    // The provider is asked on every injection, so whether the value is shared depends on its
    // binding.
    injectSearchFlightData(instance, searchFlightDataProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.activity.RecentSearchActivity.searchFlightData")
  public static void injectSearchFlightData(RecentSearchActivity instance,
      SearchFlightData searchFlightData) {
    // A direct assignment with no null check: a null value is stored as given.
    instance.searchFlightData = searchFlightData;
  }
}
