/*
 * Fills the flight-search data field of a SelectDestinationActivity. injectMembers pulls one value
 * from the stored provider and hands it to the static setter, which assigns the field directly.
 * The static form lets a caller supply its own value without a provider.
 */
package com.callarix.ui_smart_search.ui.activity;

import com.callarix.ui_smart_search.repo.SearchFlightData;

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
public final class SelectDestinationActivity_MembersInjector implements MembersInjector<SelectDestinationActivity> {
  // get() is called again on every injectMembers call, so injecting two activities yields shared
  // or separate data depending on the provider's binding.
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SelectDestinationActivity_MembersInjector(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  public static MembersInjector<SelectDestinationActivity> create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SelectDestinationActivity_MembersInjector(searchFlightDataProvider);
  }

  @Override
  public void injectMembers(SelectDestinationActivity instance) {
    injectSearchFlightData(instance, searchFlightDataProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity.searchFlightData")
  public static void injectSearchFlightData(SelectDestinationActivity instance,
      SearchFlightData searchFlightData) {
    // Direct assignment with no null check: a provider that returns null leaves the field null.
    // The field must be visible from this package.
    instance.searchFlightData = searchFlightData;
  }
}
