/*
 * Hilt entry point installed in the fragment component. Casting that component to this interface
 * lets a TripPassengersFragment have its fields filled through the single method.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripPassengersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripPassengersFragment_GeneratedInjector {
  void injectTripPassengersFragment(TripPassengersFragment tripPassengersFragment);
}
