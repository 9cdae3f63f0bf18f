/*
 * Declares how the fragment-level Hilt component injects FlightsTabFragmentLegacy: installed in
 * FragmentComponent, which therefore implements injectFlightsTabFragmentLegacy.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlightsTabFragmentLegacy.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlightsTabFragmentLegacy_GeneratedInjector {
  void injectFlightsTabFragmentLegacy(FlightsTabFragmentLegacy flightsTabFragmentLegacy);
}
