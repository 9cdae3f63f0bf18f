/*
 * Entry point in the fragment component; Hilt_FlightPOFNativeDialog casts its component to this
 * type to inject FlightPOFNativeDialog's members when the dialog attaches.
 */
package com.callarix.ui_flight_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FlightPOFNativeDialog.class
)
@GeneratedEntryPoint
public interface FlightPOFNativeDialog_GeneratedInjector {
  void injectFlightPOFNativeDialog(FlightPOFNativeDialog flightPOFNativeDialog);
}
