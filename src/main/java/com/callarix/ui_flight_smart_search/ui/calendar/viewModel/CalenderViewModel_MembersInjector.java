/*
 * Sets CalenderViewModel's smartSearchImpl field to a FlightsSearchDataImpl in one of two ways.
 * injectMembers pulls the value from the stored provider. The static injectSmartSearchImpl takes
 * it directly, and CalenderViewModel_Factory calls this method after constructing the view model.
 */
package com.callarix.ui_flight_smart_search.ui.calendar.viewModel;

import com.callarix.ui_flight_smart_search.repo.FlightsSearchDataImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CalenderViewModel_MembersInjector implements MembersInjector<CalenderViewModel> {
  public final Provider<FlightsSearchDataImpl> flightsSearchDataProvider;

  public CalenderViewModel_MembersInjector(
      Provider<FlightsSearchDataImpl> flightsSearchDataProvider) {
    this.flightsSearchDataProvider = flightsSearchDataProvider;
  }

  public static MembersInjector<CalenderViewModel> create(
      Provider<FlightsSearchDataImpl> flightsSearchDataProvider) {
    return new CalenderViewModel_MembersInjector(flightsSearchDataProvider);
  }

  @Override
  public void injectMembers(CalenderViewModel instance) {
    injectSmartSearchImpl(instance, flightsSearchDataProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a repeat call overwrites the earlier value.
   */
  @InjectedFieldSignature("com.callarix.ui_flight_smart_search.ui.calendar.viewModel.CalenderViewModel.smartSearchImpl")
  public static void injectSmartSearchImpl(CalenderViewModel instance,
      FlightsSearchDataImpl smartSearchImpl) {
    instance.smartSearchImpl = smartSearchImpl;
  }
}
