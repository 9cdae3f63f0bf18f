/*
 * Entry point installed in the fragment component, declaring the method through which the
 * component injects members into a FlightSmartSearchFragmentV1 instance.
 */
package com.callarix.ui_flight_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FlightSmartSearchFragmentV1.class
)
@GeneratedEntryPoint
public interface FlightSmartSearchFragmentV1_GeneratedInjector {
  void injectFlightSmartSearchFragmentV1(FlightSmartSearchFragmentV1 flightSmartSearchFragmentV1);
}
