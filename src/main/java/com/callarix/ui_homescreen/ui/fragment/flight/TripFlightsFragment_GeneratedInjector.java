/*
 * Entry point in FragmentComponent that Hilt_TripFlightsFragment casts its component to so it can
 * inject TripFlightsFragment.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TripFlightsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TripFlightsFragment_GeneratedInjector {
    // Called once from Hilt_TripFlightsFragment.inject, which passes the fragment itself.
    void injectTripFlightsFragment(TripFlightsFragment tripFlightsFragment);
}
