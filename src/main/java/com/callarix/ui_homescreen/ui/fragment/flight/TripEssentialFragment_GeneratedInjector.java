/*
 * Entry point that Hilt_TripEssentialFragment.inject reaches by casting its
 * FragmentComponent-installed component.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripEssentialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TripEssentialFragment_GeneratedInjector {
  /**
   * Invoked once per fragment instance, behind the injected flag.
   */
  void injectTripEssentialFragment(TripEssentialFragment tripEssentialFragment);
}
