/*
 * Entry point installed in the activity component. The component implements it, so
 * Hilt_FlightRecentSearchActivity can cast its component to this type and call
 * injectFlightRecentSearchActivity.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = FlightRecentSearchActivity.class)
public interface FlightRecentSearchActivity_GeneratedInjector {
    void injectFlightRecentSearchActivity(FlightRecentSearchActivity flightRecentSearchActivity);
}
