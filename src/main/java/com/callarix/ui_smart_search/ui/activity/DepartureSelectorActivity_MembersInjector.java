/*
 * Fills the searchFlightData field of a DepartureSelectorActivity from a SearchFlightData
 * provider. The constructor and create only wrap the provider; injectMembers reads one value from
 * it per call and passes it to the static injectSearchFlightData. That method writes the field
 * directly, so the field has to be visible from this package.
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
public final class DepartureSelectorActivity_MembersInjector implements MembersInjector<DepartureSelectorActivity> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public DepartureSelectorActivity_MembersInjector(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  public static MembersInjector<DepartureSelectorActivity> create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new DepartureSelectorActivity_MembersInjector(searchFlightDataProvider);
  }

  @Override
  public void injectMembers(DepartureSelectorActivity instance) {
    // Each call asks the provider again, so whether the value is shared depends on the provider's
    // binding.
    injectSearchFlightData(instance, searchFlightDataProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity.searchFlightData")
  public static void injectSearchFlightData(DepartureSelectorActivity instance,
      SearchFlightData searchFlightData) {
    instance.searchFlightData = searchFlightData;
  }
}
