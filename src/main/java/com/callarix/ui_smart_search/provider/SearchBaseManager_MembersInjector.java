/*
 * Fills the searchFlightData field of an already-built SearchBaseManager instead of constructing
 * one. injectMembers() resolves SearchFlightData from the provider, and the static
 * injectSearchFlightData writes it straight into the field.
 */
package com.callarix.ui_smart_search.provider;

import com.callarix.ui_smart_search.repo.SearchFlightData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchBaseManager_MembersInjector implements MembersInjector<SearchBaseManager> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchBaseManager_MembersInjector(Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  public static MembersInjector<SearchBaseManager> create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchBaseManager_MembersInjector(searchFlightDataProvider);
  }

  @Override
  public void injectMembers(SearchBaseManager instance) {
    injectSearchFlightData(instance, searchFlightDataProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package and the instance
   * must be non-null. Injecting twice simply overwrites the earlier value.
   */
  @InjectedFieldSignature("com.callarix.ui_smart_search.provider.SearchBaseManager.searchFlightData")
  public static void injectSearchFlightData(SearchBaseManager instance,
      SearchFlightData searchFlightData) {
    instance.searchFlightData = searchFlightData;
  }
}
